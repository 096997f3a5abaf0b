/*
 * Serializable holder of a bank account string, exposed read-only.
 */
package com.evnetia.xingju.bean;

import java.io.Serializable;

public class BankInfoBean implements Serializable {

    private String bankAccount;

    public String getBankAccount() {
        return bankAccount;
    }
}
