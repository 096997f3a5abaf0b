/*
 * Carries one message record: ids, timestamps, display text and int status codes such as read
 * state and warmBack. Most fields have a getter and setter; msgType and userNickname have only
 * getters, so code outside the class cannot assign them through these methods. time and createTime
 * are long values while modifiedTime is a String, so the three cannot be compared without
 * conversion.
 */
package com.evnetia.xingju.bean;

public class MssgBean {

    /*消息类型，warmBack特定类型，可为空。undealdAdminMsg未处理信息，unread未读消息，undealdHostMsg贵宾消息
   * adminTalkMsg对话消息，systemMsg系统消息，groupMsg群聊消息  applyFriMsg申请好友消息  intelligenceMsg情报
    warmBack：noticeType，3：被点赞;4：被收藏;   5：被评论*/
    private String msgType;
    /**
     * time and createTime are separate fields with independent setters; nothing here keeps them
     * equal.
     */
    private long time;
    private String topic;
    private String id;
    private String uid; // 用户id
    private long createTime;
    private String modifiedTime;
    private String msgTitle; // 消息标题
    private String msgIco; // 消息图标
    private String msgBody; // 消息body
    private String msgTopic; // 消息主题
    /**
     * The accessors follow the boolean bean pattern, isAdminMsg() and setAdminMsg(); a new object
     * holds false.
     */
    private boolean isAdminMsg; // true为管理员消息
    /**
     * One field holds either kind of value, and nothing here records which was stored, so the
     * reader must tell a URL from body text.
     */
    private String imgUrlOrMsgContent; // 暖暖界面消息item中的图片或msgBody；
    // 这个是有些地方没有图片则显示msgBody，有图片则显示图片
    private int warmBack; // 1:是暖暖了,0:未暖暖
    /**
     * A new object starts with msgStatus 0 and warmBack 0, the int default, so it reads as unread
     * and not warmed until set.
     */
    private int msgStatus; // 1:已读，0:未读
    private int noteType;//warmBack：是暖暖和系统通知数据中的，noteType，3：被点赞, 4：被收藏, 5: 被评论
    /**
     * A String although its codes are numeric, so compare with "0" or "1" via equals, not ==, and
     * not with int literals.
     */
    private String taskId;//0 表示暖暖    1表示通知  2表示群聊   3申请为好友  4 清单
    private String userNickname;




    public String getMsgType() {
        return msgType;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getUserNickname() {
        return userNickname;
    }


    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setWarmBack(int warmBack) {
        this.warmBack = warmBack;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getWarmBack() {
        return warmBack;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getImgUrlOrMsgContent() {
        return imgUrlOrMsgContent;
    }

    public void setImgUrlOrMsgContent(String imgUrlOrMsgContent) {
        this.imgUrlOrMsgContent = imgUrlOrMsgContent;
    }

    public boolean isAdminMsg() {
        return isAdminMsg;
    }

    public void setAdminMsg(boolean adminMsg) {
        isAdminMsg = adminMsg;
    }

    public String getMsgTopic() {
        return msgTopic;
    }

    public void setMsgTopic(String msgTopic) {
        this.msgTopic = msgTopic;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgIco() {
        return msgIco;
    }

    public void setMsgIco(String msgIco) {
        this.msgIco = msgIco;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }
}
