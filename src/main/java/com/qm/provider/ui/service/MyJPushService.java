/*
 * Extends the JPush JCommonService with no overrides, so all of its behaviour is inherited.
 */
package com.qm.provider.ui.service;

import cn.jpush.android.service.JCommonService;

public final class MyJPushService extends JCommonService {
}
