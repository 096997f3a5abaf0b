/*
 * Holds one int integral value with plain accessors; a new object holds 0.
 */
package com.evnetia.xingju.bean;

public class InteraBean {

    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
