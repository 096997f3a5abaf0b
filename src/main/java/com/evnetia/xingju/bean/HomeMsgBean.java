/*
 * Groups three home-screen counters, stored as strings, with a list of MssgBean records and an
 * ItemMsgBean page.
 */
package com.evnetia.xingju.bean;

import java.util.ArrayList;

public class HomeMsgBean {

    /**
     * Package-private, so classes in this package can read and write these counters directly
     * besides the accessors; parse them before any arithmetic.
     */
    String warmCountNew;
    String addFocusCountNew;
    String addApplyCountNew;

    /**
     * Has a getter but no setter, so it stays null unless the field is filled directly.
     */
    private ArrayList<MssgBean> records;
    private ItemMsgBean msgPage;

    public HomeMsgBean() {
    }

    public ArrayList<MssgBean> getRecords() {
        return records;
    }

    public ItemMsgBean getMsgPage() {
        return msgPage;
    }

    public void setMsgPage(ItemMsgBean msgPage) {
        this.msgPage = msgPage;
    }

    public String getWarmCountNew() {
        return warmCountNew;
    }

    public void setWarmCountNew(String warmCountNew) {
        this.warmCountNew = warmCountNew;
    }

    public String getAddFocusCountNew() {
        return addFocusCountNew;
    }

    public void setAddFocusCountNew(String addFocusCountNew) {
        this.addFocusCountNew = addFocusCountNew;
    }

    public String getAddApplyCountNew() {
        return addApplyCountNew;
    }

    public void setAddApplyCountNew(String addApplyCountNew) {
        this.addApplyCountNew = addApplyCountNew;
    }
}
