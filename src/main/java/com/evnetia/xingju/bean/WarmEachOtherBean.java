/*
 * Describes one warm task: its id, owner uid, validity window, title and image, a status code and
 * per-action tallies and reward values. Each action kind, praise, collection, comments and focus,
 * appears as a count received, a count of its own and an integral value. Every field has one plain
 * getter and setter with no derived logic. type is the only field with a non-zero default, 1; all
 * other ints start at 0.
 */
package com.evnetia.xingju.bean;

public class WarmEachOtherBean {

    private String uid;//用户iD 发送暖暖人iD
    private String id;
    /**
     * validTimeStart and validTimeEnd are long values set independently; nothing here checks that
     * start comes before end.
     */
    private long validTimeStart;
    private String title; //截图标题
    private long validTimeEnd;
    private String noteImageUrl; //图片
    /**
     * An unset object has status 0, so it reads as ended until setStatus(1) is called.
     */
    private int status;  //1活动中 0为结束
    private int praisedNum; //点赞被暖
    private int collectionedNum;//收藏被暖
    private int commentedNum;//带图评论被暖
    private int focusedNum;  //加关注
    /**
     * An object built without calling setType reports type 1.
     */
    private int type = 1;

    /**
     * focus, praiseCount, collectionCount and commentsCount sit beside focusedNum, praisedNum,
     * collectionedNum and commentedNum; each has its own setter and none is derived from another
     * here.
     */
    private int focus;//加关注次数
    private int praiseCount; //点赞计数
    private int collectionCount;//收藏计数
    private int commentsCount;//带图评论计数

    /**
     * These flags are ints, not booleans, and values other than 0 and 1 are stored unchanged.
     */
    private int timeOut;//1表示超时   0没有超时
    private int makeCancel; //1表示显示   0 或其它情况不显示
    private int makeDelete;//1表示显示   0 或其它情况不显示
    /**
     * Sense is inverted against the other flags: 1 keeps and 0 deletes, so a freshly built object,
     * with the int default 0, reads as deleted until set.
     */
    private int isDelete;//1 不删除   0删除


    /**
     * One integral value per action kind; each is independent of the matching count, and no total
     * across them is computed here.
     */
    private int commentsIntegralCount;//返利值(积分)
    private int collectionIntegralCount;//返利值(积分)
    private int praiseIntegralCount;//返利值(积分)
    private int focusIntegralCount;//返利值(积分)

    public int getFocusIntegralCount() {
        return focusIntegralCount;
    }

    public void setFocusIntegralCount(int focusIntegralCount) {
        this.focusIntegralCount = focusIntegralCount;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setValidTimeEnd(long validTimeEnd) {
        this.validTimeEnd = validTimeEnd;
    }

    public int getFocusedNum() {
        return focusedNum;
    }

    public void setFocusedNum(int focusedNum) {
        this.focusedNum = focusedNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setNoteImageUrl(String noteImageUrl) {
        this.noteImageUrl = noteImageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getValidTimeEnd() {
        return validTimeEnd;
    }

    public String getNoteImageUrl() {
        return noteImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    public int getMakeCancel() {
        return makeCancel;
    }

    public void setMakeCancel(int makeCancel) {
        this.makeCancel = makeCancel;
    }

    public int getMakeDelete() {
        return makeDelete;
    }

    public void setMakeDelete(int makeDelete) {
        this.makeDelete = makeDelete;
    }


    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public long getValidTimeStart() {
        return validTimeStart;
    }

    public void setValidTimeStart(long validTimeStart) {
        this.validTimeStart = validTimeStart;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }


    public int getPraisedNum() {
        return praisedNum;
    }

    public void setPraisedNum(int praisedNum) {
        this.praisedNum = praisedNum;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getCollectionedNum() {
        return collectionedNum;
    }

    public void setCollectionedNum(int collectionedNum) {
        this.collectionedNum = collectionedNum;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getCommentedNum() {
        return commentedNum;
    }

    public void setCommentedNum(int commentedNum) {
        this.commentedNum = commentedNum;
    }

    public int getPraiseIntegralCount() {
        return praiseIntegralCount;
    }

    public void setPraiseIntegralCount(int praiseIntegralCount) {
        this.praiseIntegralCount = praiseIntegralCount;
    }

    public int getCollectionIntegralCount() {
        return collectionIntegralCount;
    }

    public void setCollectionIntegralCount(int collectionIntegralCount) {
        this.collectionIntegralCount = collectionIntegralCount;
    }

    public int getCommentsIntegralCount() {
        return commentsIntegralCount;
    }

    public void setCommentsIntegralCount(int commentsIntegralCount) {
        this.commentsIntegralCount = commentsIntegralCount;
    }
}
