/*
 * Profile summary holding a face URL, real name, counts for follow, warm, integral, money and
 * tasks all kept as strings, a level number with its icon, premium and tost text, and the bound
 * accounts in urlList. Only integral and tost have setters, so the other fields are filled only by
 * whatever populates the instance.
 */
package com.evnetia.xingju.bean;

import java.util.HashMap;
import java.util.List;

public class MyInfoBean {

    private String faceUrl;
    private String realName;
    private String follow;
    private String warmNum;
    private String integral;
    private String money;
    private String taskNum;
    private List<HashMap<String, String>> urlList; // 绑定的账号 [{"0":url}]
    /**
     * An unset leve reads as 0.
     */
    private int leve;
    private String premium;
    private String tost;
    private String leveIcon;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getFollow() {
        return follow;
    }

    public String getWarmNum() {
        return warmNum;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMoney() {
        return money;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public List<HashMap<String, String>> getUrlList() {
        return urlList;
    }

    public int getLeve() {
        return leve;
    }

    public String getPremium() {
        return premium;
    }

    public String getTost() {
        return tost;
    }

    public void setTost(String tost) {
        this.tost = tost;
    }

    public String getLeveIcon() {
        return leveIcon;
    }
}
