/*
 * Read-only holder of one checkIdea string; no setter is declared.
 */
package com.evnetia.xingju.bean;

public class CheckLogBean {

    private String checkIdea; // 审核意见

    public String getCheckIdea() {
        return checkIdea;
    }
}
