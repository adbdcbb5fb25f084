/*
 * An empty subclass of JPush's common service that adds no behavior of its own.
 */
package com.ixvodor.house_print.jpush;

import cn.jpush.android.service.JCommonService;

public class AppJPushService extends JCommonService {
}
