package com.evnetia.xingju.bean;

import java.io.Serializable;

public class ChannelInfosBean implements Serializable {

    private String channelType; // 0 小红书
    private String channelUrl;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}
