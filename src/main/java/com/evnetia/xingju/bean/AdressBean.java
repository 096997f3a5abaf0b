/*
 * Serializable address holder with province, city, area and a details line, each a plain string
 * with getter and setter and null until set; being Serializable it can travel as an Intent or
 * Bundle extra.
 */
package com.evnetia.xingju.bean;

import java.io.Serializable;

public class AdressBean implements Serializable {

    private String provinceName;
    private String cityName;
    private String areaName;
    private String details;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
