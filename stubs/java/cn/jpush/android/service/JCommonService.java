// Stand-in for JPush (cn.jpush.android): a vendor push service the Maven registry does not serve.
// The app's subclass adds nothing: a service that binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
