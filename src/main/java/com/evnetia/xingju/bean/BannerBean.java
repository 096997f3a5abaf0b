/*
 * Banner list holder: records carries one entry per banner with an image URL, a skipType for the
 * tap action, a task id, a note type, and name and description text. Among an entry's fields only
 * noteType and taskId have setters.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class BannerBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * An unset skipType reads 0, the value listed for no navigation.
     */
    public static class RecordsBean {

        private String imageUrl;
        private int skipType; // 0 不跳转 1 互暖 2 积分 3 分享 4 任务
        private int noteType; // 4 免费试用
        private String taskId;
        private String advertisingName;
        private String description;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSkipType() {
            return skipType;
        }

        public int getNoteType() {
            return noteType;
        }

        public void setNoteType(int noteType) {
            this.noteType = noteType;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getAdvertisingName() {
            return advertisingName;
        }

        public String getDescription() {
            return description;
        }
    }
}
