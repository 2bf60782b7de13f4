/*
 * Receives JPush broadcast intents, logs their extras, and routes to a store-details screen
 * through ARouter when a notification is opened. onReceive first flattens the extras with
 * bundleToString for a debug log, then branches on the intent action. Only the opened-notification
 * branch does more than log. Any exception inside the handler, including malformed extra JSON, is
 * caught and reported through AppLogger.
 */
package com.qm.provider.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class QMZBJPshReceiver extends BroadcastReceiver {
    public final String tag = "JIGUANG-Example";

    /**
     * Builds one newline-prefixed line per key. The notification id is read as an int and the
     * connection flag as a boolean. Other keys use bundle.get. The EXTRA string is expanded into
     * one line per JSON field; for example, {"type":"1","id":"42"} yields
     * "key:cn.jpush.android.EXTRA, value: [type - 1]" and "key:cn.jpush.android.EXTRA, value: [id
     * - 42]".
     */
    public final String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Iterator keys = bundle.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (Intrinsics.areEqual(key, "cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (Intrinsics.areEqual(key, "cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (Intrinsics.areEqual(key, "cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds no lines and skips straight to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(this.tag, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator it = json.keys();

                    while (it.hasNext()) {
                        String myKey = (String) it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON only logs an error. Lines already added from the same object
                    // stay in the output, and the loop goes on.
                    Log.e(this.tag, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }

        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a context, navigation is impossible, so the broadcast is ignored.
        if (context == null) {
            return;
        }

        try {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                // Intents carrying no extras are dropped before any logging.
                if (bundle == null) {
                    return;
                }
                Log.d(this.tag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + this.bundleToString(bundle));
                if (Intrinsics.areEqual("cn.jpush.android.intent.REGISTRATION", intent.getAction())) {
                    String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                    Log.d(this.tag, "[MyReceiver] 接收Registration Id : " + regId);
                } else if (Intrinsics.areEqual("cn.jpush.android.intent.MESSAGE_RECEIVED", intent.getAction())) {
                    Log.d(this.tag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                } else if (Intrinsics.areEqual("cn.jpush.android.intent.NOTIFICATION_RECEIVED", intent.getAction())) {
                    Log.d(this.tag, "[MyReceiver] 接收到推送下来的通知");
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    Log.d(this.tag, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                } else if (Intrinsics.areEqual("cn.jpush.android.intent.NOTIFICATION_OPENED", intent.getAction())) {
                    Log.d(this.tag, "[MyReceiver] 用户点击打开了通知");
                    // A missing or malformed EXTRA throws here, and the outer catch logs it.
                    JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    if (jsonObject.has("type")) {
                        // Only type "1" is acted on, and only when an id is present. For example,
                        // {"type":"1","id":"42"} opens /kind/storeDetails with id "42". Any other
                        // type, or no type at all, does nothing.
                        switch (jsonObject.getString("type")) {
                            case "1":
                                if (jsonObject.has("id")) {
                                    ARouter.getInstance().build("/kind/storeDetails").withString("id", jsonObject.getString("id")).navigation(context);
                                }

                                return;
                        }
                    }

                } else if (Intrinsics.areEqual("cn.jpush.android.intent.CONNECTION", intent.getAction())) {
                    // Read from the intent rather than the bundle, with false when the flag is
                    // absent.
                    boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                    Log.w(this.tag, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                } else {
                    Log.d(this.tag, "[MyReceiver] Unhandled intent - " + intent.getAction());
                }
            }
        } catch (Exception e) {
            // The catch covers every branch, so parsing or routing failures end in this log line.
            AppLogger.logError("通知解析错误：：：：：：：" + e);
        }

    }
}
