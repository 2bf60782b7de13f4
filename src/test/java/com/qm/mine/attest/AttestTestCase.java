/*
 * Base for the certification tests. newUser registers a fresh phone through the app's own login
 * and user APIs, reads the SMS code the backend issued, logs in and caches the profile, so each
 * test starts from an empty account. clickAgain waits out the app's one-second repeat-click guard.
 * review posts the operator's decision straight to the backend's admin endpoint over OkHttp.
 */
package com.qm.mine.attest;

import app.api.LoginApi;
import app.common.UserCache;
import app.user.api.UserApi;

import backend.Backend;

import com.qm.mine.MineTestCase;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the certification tests: a new account per test, and the operator's review. */
public abstract class AttestTestCase extends MineTestCase {
    /**
     * Counter appended to each phone. It is static, so it keeps rising across tests in one JVM,
     * and two accounts made in the same second still differ.
     */
    private static int phones;

    /** Signs a new account up and in with the app's own calls, keeps its profile as the mine tab does. */
    protected static String newUser() {
        // The phone is 137, then the Unix seconds mod 10000 as four digits, then the counter as
        // four digits: seconds ending 4321 on the third call give 13743210003.
        String phone = String.format("137%04d%04d", (System.currentTimeMillis() / 1000) % 10000, ++phones);
        // The code must be requested first, because register takes the code the backend last
        // issued to this phone.
        server(LoginApi.holder.getApi().sendSmsCode(phone));
        server(UserApi.holder.getApi().register(phone, "123456", Backend.lastSmsCode(baseUrl, phone), ""));
        login(phone);
        // The profile is cached the way the mine tab caches it, so screens that read UserCache
        // find this account.
        UserCache.instance.saveStoreInfo(server(api().getUserInfo()));
        return phone;
    }

    /** Clicks a view again: the app ignores a second click on a view within a second. */
    protected static void clickAgain(android.view.View view) throws InterruptedException {
        Thread.sleep(1000);
        click(view);
    }

    /** The operator approves (1) or refuses (3) the account's submission on the replacement. */
    protected static void review(String phone, int state) throws Exception {
        Request request = new Request.Builder().url(baseUrl + "admin/review?phone=" + phone + "&state=" + state)
                .post(RequestBody.create(new byte[0])).build();
        // The response is closed unread and its status is not checked.
        new OkHttpClient().newCall(request).execute().close();
    }
}
