/*
 * An empty subclass of the JPush common service that adds no behaviour of its own.
 */
package com.evnetia.xingju.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
