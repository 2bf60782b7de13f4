package com.qm.provider.ui.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Subclasses the JPush message receiver without overriding anything, so the base-class behavior
 * applies unchanged.
 */
public final class MyJPushReceiver extends JPushMessageReceiver {
}
