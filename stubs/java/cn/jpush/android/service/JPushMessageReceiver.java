// Stand-in for JPush (cn.jpush.android): a vendor push service the Maven registry does not serve.
// The app's subclass overrides nothing and the stand-in sends it nothing: a receiver that ignores
// what it gets.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty, unlike JPush, whose receiver dispatches the intents it gets to the callback methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
