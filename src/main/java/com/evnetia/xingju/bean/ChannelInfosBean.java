/*
 * Declares no fields or methods; it only provides a Serializable type.
 */
package com.evnetia.xingju.bean;

import java.io.Serializable;

public class ChannelInfosBean implements Serializable {
}
