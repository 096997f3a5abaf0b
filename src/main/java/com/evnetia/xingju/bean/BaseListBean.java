/*
 * Generic holder of a records list whose element type T the caller picks.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class BaseListBean<T> {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
