/*
 * Holds responseList, a list of records each with a modelString, an int integralString and a
 * createTime stored as a long; only createTime has a setter.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class IntegralListBean {

    private List<ResponseListBean> responseList;

    public List<ResponseListBean> getResponseList() {
        return responseList;
    }

    public static class ResponseListBean {

        private String modelString;
        private int integralString; // 积分变动，负数为支出
        private long createTime;

        public String getModelString() {
            return modelString;
        }

        public int getIntegralString() {
            return integralString;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
