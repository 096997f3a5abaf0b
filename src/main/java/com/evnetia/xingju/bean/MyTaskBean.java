/*
 * Holds one of the user's task sign-ups: ids, int status and submit flags, several long
 * timestamps, a note type, and a nested TaskInfoBean carrying the task's name and media urls. id,
 * taskId, status, createTime, modifiedTime and noteType have setters. taskInfo can only be read,
 * so it stays null unless code that writes fields directly fills it.
 */
package com.evnetia.xingju.bean;

public class MyTaskBean {

    private String id; // 报名id
    private String taskId;
    private int status;
    /**
     * Exposed as the raw int through getIsSubmit, unlike isWrite, which the getter below turns
     * into a boolean.
     */
    private int isSubmit;
    private int isWrite; // 1 可填写阅读反馈
    private long createTime;
    private long modifiedTime;
    private long manuscriptModifiedTime;
    private long scheduleStartTime;
    private long scheduleEndTime;
    private int noteType;
    private TaskInfoBean taskInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false, including the default
     * 0 when the field was never filled.
     */
    public boolean isWrite() {
        return isWrite == 1;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getManuscriptModifiedTime() {
        return manuscriptModifiedTime;
    }

    public long getScheduleStartTime() {
        return scheduleStartTime;
    }

    public long getScheduleEndTime() {
        return scheduleEndTime;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public TaskInfoBean getTaskInfo() {
        return taskInfo;
    }

    /**
     * Carries just the urls string and the task name; urls has a setter so callers can replace it,
     * while taskName is read-only.
     */
    public static class TaskInfoBean {

        private String urls;
        private String taskName;

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public String getTaskName() {
            return taskName;
        }
    }
}
