/*
 * Holds a list of configs, each pairing an integer type with an integral amount; both Config
 * fields have setters and read 0 when unset.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class IntegralConfigBean {

    private List<Config> configs;

    public List<Config> getConfigs() {
        return configs;
    }

    public static class Config {

        private int type;
        private int integral;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
