// Stand-in for JPush (cn.jpush.android): a vendor push service the Maven registry does not serve,
// so this is a plain stand-in that only keeps state; no message ever comes from a server.
// - init(context) gives the device a registration id (kept) and sends the app, as the push
//   service would, the broadcast ACTION_REGISTRATION_ID with EXTRA_REGISTRATION_ID, limited to the
//   app's own package (its manifest receiver, e.g. QMZBJPshReceiver, logs it).
// - setAlias / deleteAlias keep or clear the alias (an empty alias is refused: nothing changes).
// State lives in the SharedPreferences file "jpush_stand_in": keys registration_id, alias,
// alias_sequence, debug_mode.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The flag reaches preferences only at the next init, and nothing here logs more when it is
     * on.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
        prefs.edit().putString("registration_id", id).putBoolean("debug_mode", debugMode).apply();
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        context.sendBroadcast(intent);
    }

    /**
     * Real JPush reports the outcome with this sequence through
     * JPushMessageReceiver.onAliasOperatorResult; here the sequence is only stored and no result
     * is sent.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        if (alias == null || alias.isEmpty()) {
            return;
        }
        prefs(context).edit().putString("alias", alias).putInt("alias_sequence", sequence).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").putInt("alias_sequence", sequence).apply();
    }
}
