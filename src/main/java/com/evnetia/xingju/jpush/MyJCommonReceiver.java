/*
 * An empty JPush message receiver subclass, so every callback keeps its inherited behaviour.
 */
package com.evnetia.xingju.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJCommonReceiver extends JPushMessageReceiver {
}
