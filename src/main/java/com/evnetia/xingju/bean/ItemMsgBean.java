/*
 * Wraps an ArrayList of MssgBean records, exposed with a getter and setter.
 */
package com.evnetia.xingju.bean;

import java.util.ArrayList;

public class ItemMsgBean {

    private ArrayList<MssgBean> records;

    public ArrayList<MssgBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<MssgBean> records) {
        this.records = records;
    }
}
