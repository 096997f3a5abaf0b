/*
 * Manuscript detail with ids, a title, a body and the media list in urls; StringUtil.geturl splits
 * that list, returning an empty array when it is blank.
 */
package com.evnetia.xingju.bean;

public class ManuscriptDetailsBean {

    private String id;
    private String applyId;
    private String urls; // 图片/视频，逗号分隔
    private String manuscriptTitle;
    private String manuscriptBody;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getManuscriptTitle() {
        return manuscriptTitle;
    }

    public String getManuscriptBody() {
        return manuscriptBody;
    }
}
