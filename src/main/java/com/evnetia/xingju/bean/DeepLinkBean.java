/*
 * Holds one deep-link string with plain accessors; it is null until set.
 */
package com.evnetia.xingju.bean;

public class DeepLinkBean {

    String deeplink;

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

}
