package com.evnetia.xingju.bean;

import java.io.Serializable;

public class BankInfoBean implements Serializable {

    private String bankAccount;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
