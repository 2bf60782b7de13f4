/*
 * Launch screen that decides between a first-run agreement dialog and the main screen. 300 ms
 * after creation it reads the stored launch count. At 0 it shows AgreeMentDialogFragment;
 * otherwise it increments the count, finishes every activity through AppManager and routes to
 * "/app/main". The dialog reports back through AgreementListener: agreeing increments the count
 * and opens IndexActivity, closing finishes all activities. The count only moves past 0 on agree,
 * so a user who closes the dialog sees it again on the next launch.
 */
package com.qm.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qm.base.ui.activity.BaseActivity;
import com.qm.user.ui.dialog.AgreeMentDialogFragment;

import app.util.AppManager;
import app.util.SpUtils;
import com.qm.qmzb.R;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SplashActivity extends BaseActivity implements AgreeMentDialogFragment.Factory.AgreementListener {
    public int launchCount;  // 启动次数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        decideNextScreen();
    }

    @Override
    public void onClose() {
        // The count is left unchanged, so the agreement is asked for again on the next launch.
        AppManager.Companion.getInstance().finishAll();
    }

    @Override
    public void onAgree() {
        // The runnable loaded 0 before the dialog was shown, so this stores 1.
        saveLaunchCount();
        AnkoInternals.internalStartActivity(this, IndexActivity.class, new Pair[0]);
        // Called right after starting IndexActivity so the animations apply to that transition.
        overridePendingTransition(R.anim.user_login_in, R.anim.user_splash_out);
        finish();
    }
    public AgreeMentDialogFragment dialogFragment;

    public final void decideNextScreen() {
        // A fresh dialog instance is built on each call, although only the first-launch branch
        // uses it.
        dialogFragment = AgreeMentDialogFragment.factory.newInstance();
        // The Handler is created on the main thread in onCreate, so the runnable and its fragment
        // transactions run there 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Loaded before either branch, because saveLaunchCount increments this field
                // rather than rereading storage; for example, a stored 3 becomes 4.
                SplashActivity.setLaunchCount(SplashActivity.this, SpUtils.getInt("appStartCount"));
                // the first launch shows the agreement dialog
                if(SplashActivity.getLaunchCount(SplashActivity.this) == 0) {
                    // An earlier instance (the one restored after a rotation) is removed first,
                    // so one dialog shows. The user may have left within the delay: allowing
                    // state loss, the dialog still shows on return, and after destroy the
                    // transactions are dropped.
                    Fragment earlier = getSupportFragmentManager().findFragmentByTag(SplashActivity.getDialogFragment(SplashActivity.this).getClass().getName());
                    if(earlier != null) {
                        getSupportFragmentManager().beginTransaction().remove(earlier).commitAllowingStateLoss();
                    }
                    getSupportFragmentManager().beginTransaction().add(SplashActivity.getDialogFragment(SplashActivity.this),
                            SplashActivity.getDialogFragment(SplashActivity.this).getClass().getName()).commitAllowingStateLoss();
                } else {
                    SplashActivity.callSaveLaunchCount(SplashActivity.this);
                    AppManager.Companion.getInstance().finishAll();
                    ARouter.getInstance().build("/app/main").navigation();
                }
            }
        }, 300L);
    }

    /**
     * Increments the in-memory count and writes it back under the same key that decideNextScreen
     * reads.
     */
    public final void saveLaunchCount() {
        launchCount++;
        SpUtils.putInt("appStartCount", launchCount);
    }

    public static final void callSaveLaunchCount(SplashActivity activity) {
        activity.saveLaunchCount();
    }

    public static final void setLaunchCount(SplashActivity activity, int launchCount) {
        activity.launchCount = launchCount;
    }
    public static final int getLaunchCount(SplashActivity activity) {
        return activity.launchCount;
    }
    public static final AgreeMentDialogFragment getDialogFragment(SplashActivity activity) {
        return activity.dialogFragment;
    }
}
