/*
 * Models a wallet: two balances held as strings and a CaptialDescList with a list of
 * CaptialDescListBean records. Both nested classes are static, so they can be built without a
 * WalletBean instance. Balances are text while each record's capitalMoney is a double, so callers
 * convert between the two.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class WalletBean {

    /**
     * Public and also exposed by accessors, so it can change either way; null until set.
     */
    public CaptialDescList captialDescList;
    /**
     * Stored as text exactly as given; parse before any sum or comparison.
     */
    private String availableBalance;
    private String extractableBalance;

    public CaptialDescList getCaptialDescList() {
        return captialDescList;
    }

    public void setCaptialDescList(CaptialDescList captialDescList) {
        this.captialDescList = captialDescList;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getExtractableBalance() {
        return extractableBalance;
    }

    public void setExtractableBalance(String extractableBalance) {
        this.extractableBalance = extractableBalance;
    }

    public static class CaptialDescList {

        private List<CaptialDescListBean> records;

        /**
         * Named getRecordst and setRecordst over the records field; JavaBeans introspection
         * derives a property called recordst from these names.
         */
        public List<CaptialDescListBean> getRecordst() {
            return records;
        }

        public void setRecordst(List<CaptialDescListBean> records) {
            this.records = records;
        }

        public static class CaptialDescListBean {

            private String uid;
            private int tradeType;
            /**
             * A double cannot hold most decimal fractions exactly, for example 0.1 + 0.2 gives
             * 0.30000000000000004, so round before showing or comparing amounts.
             */
            private double capitalMoney;
            /**
             * A long here, unlike the String modifiedTime in MssgBean.
             */
            private long modifiedTime;
            private String balanceModifiedDesc;
            /**
             * Defaults to 0 on a new object; the int codes are stored as given without range
             * checks.
             */
            private int auditStatus;
            private String rollbackDesc;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public double getCapitalMoney() {
                return capitalMoney;
            }

            public void setCapitalMoney(double capitalMoney) {
                this.capitalMoney = capitalMoney;
            }

            public long getModifiedTime() {
                return modifiedTime;
            }

            public void setModifiedTime(long modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public String getBalanceModifiedDesc() {
                return balanceModifiedDesc;
            }

            public void setBalanceModifiedDesc(String balanceModifiedDesc) {
                this.balanceModifiedDesc = balanceModifiedDesc;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getRollbackDesc() {
                return rollbackDesc;
            }

            public void setRollbackDesc(String rollbackDesc) {
                this.rollbackDesc = rollbackDesc;
            }
        }
    }
}
