/*
 * Holds a status string and a read-only reason; status is text, so compare it with "1", not with
 * the int 1.
 */
package com.evnetia.xingju.bean;

public class SignStatusBean {

    private String status; // 0 未认证 1 已认证 2 审核中 3 未通过
    private String reason;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }
}
