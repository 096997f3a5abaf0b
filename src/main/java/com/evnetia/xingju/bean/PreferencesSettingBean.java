/*
 * Describes one preference domain: its id, name, two image strings and a local boolean selection
 * flag. The flag starts false and changes only through setSelect, apart from the fields that
 * arrive with the data.
 */
package com.evnetia.xingju.bean;

public class PreferencesSettingBean {

    private String id;
    private String domainName;
    private String domainImage;
    private String domainImageSelect;
    private boolean select; // 本地选中状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainImage() {
        return domainImage;
    }

    public String getDomainImageSelect() {
        return domainImageSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PreferencesSettingBean() {
    }

    /**
     * Fills only id and name; both image strings stay null and select stays false.
     */
    public PreferencesSettingBean(String id, String domainName) {
        this.id = id;
        this.domainName = domainName;
    }
}
