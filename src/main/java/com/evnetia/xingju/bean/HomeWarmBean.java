/*
 * Wraps a list of WramList entries, each pairing a WramFriendBean with relation flags and one
 * task's reward figures. WramList is a non-static inner class, so each instance holds a reference
 * to an enclosing HomeWarmBean and can only be created through one, as in outer.new WramList().
 * Flag fields are stored as int codes; only isClick is turned into a boolean, by its getter.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class HomeWarmBean {

    /**
     * Null until setWarmList runs or the field is otherwise filled, so iterate only after a null
     * check.
     */
    private List<WramList> warmList;

    public List<WramList> getWarmList() {
        return warmList;
    }

    public void setWarmList(List<WramList> warmList) {
        this.warmList = warmList;
    }

    /**
     * Has no explicit constructor, so every int field starts at 0 and every reference at null.
     */
    public class WramList {
        private WramFriendBean warmInitVO;
        private int isFriend;//是否为好友关系 1：好友 0：非好友
        private int isMySelf;//是否为本人
        private int isClick;//是否点过赞  1：点过 0：未点

        /**
         * Returns the raw code; compare with 1 rather than treating any non-zero value as a
         * friend.
         */
        public int getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public int getIsMySelf() {
            return isMySelf;
        }

        public void setIsMySelf(int isMySelf) {
            this.isMySelf = isMySelf;
        }

        public WramFriendBean getWarmInitVO() {
            return warmInitVO;
        }

        public void setWarmInitVO(WramFriendBean warmInitVO) {
            this.warmInitVO = warmInitVO;
        }

        private String uid;// 用户ID 发送暖暖人Id
        /**
         * Amounts are ints, so only whole units fit; a fractional amount cannot be held in these
         * fields.
         */
        private int rewardCount;// 金额
        private int remainCount;//剩余金额
        private int remainCountSum;//发单总数
        private String warmTaskId;//暖暖任务id
        private int type;//类型说明：1现金;2留言;3点赞;4收藏;5带图评论;客户端字段
        private String noteImageUrl;// 图片
        private String title;//title截图标题
        /**
         * Held as text beside the int rewardCount; the two are set independently and nothing here
         * keeps them consistent.
         */
        private String rewardCountShow;//返利值
        /**
         * One integral value per action kind, praise, collection, comments and focus, each with
         * its own accessor pair.
         */
        private int praiseIntegralCount;//返利值(积分)
        private int collectionIntegralCount;//返利值(积分)
        private int commentsIntegralCount;//返利值(积分)
        private int focusIntegralCount;//返利值(积分)

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        public int getRemainCountSum() {
            return remainCountSum;
        }

        public void setRemainCountSum(int remainCountSum) {
            this.remainCountSum = remainCountSum;
        }

        public String getWarmTaskId() {
            return warmTaskId;
        }

        public void setWarmTaskId(String warmTaskId) {
            this.warmTaskId = warmTaskId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNoteImageUrl() {
            return noteImageUrl;
        }

        public void setNoteImageUrl(String noteImageUrl) {
            this.noteImageUrl = noteImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRewardCountShow() {
            return rewardCountShow;
        }

        public void setRewardCountShow(String rewardCountShow) {
            this.rewardCountShow = rewardCountShow;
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

        /**
         * True only when the stored code is exactly 1; for example 0, 2 or -1 all give false.
         */
        public boolean isClick() {
            return isClick == 1;
        }

        /**
         * Takes the raw int code, not a boolean, so setClick(1) makes isClick() true while
         * setClick(2) leaves it false.
         */
        public void setClick(int click) {
            isClick = click;
        }

        public int getFocusIntegralCount() {
            return focusIntegralCount;
        }

        public void setFocusIntegralCount(int focusIntegralCount) {
            this.focusIntegralCount = focusIntegralCount;
        }
    }

}
