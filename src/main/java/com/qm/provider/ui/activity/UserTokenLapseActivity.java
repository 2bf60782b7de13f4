/*
 * A dialog-sized screen, routed at "/provider/tokenLapse", that shows a message from the "content"
 * extra and offers two buttons. One runs NavigateToMainAction, which finishes all activities and
 * opens the main route. The other opens "/user/login" and closes this screen. onCreate inflates
 * the layout and centers the window with a width of 80% of the display and wrapping height. Only
 * then does it fill the text and wire the buttons, because both steps look up views. onNewIntent
 * refreshes the message when the activity receives a new intent.
 */
package com.qm.provider.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qm.base.ui.activity.BaseActivity;

import app.ext.ExtensionsKt;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

@Route(
        path = "/provider/tokenLapse"
)
public final class UserTokenLapseActivity extends BaseActivity {

    /**
     * A lazily created map from view id to the View found, filled by findCachedViewById.
     */
    public HashMap findViewCache;

    static {
        new Companion(null);
    }

    public final void showContent() {
        // Reads the text from the intent that started the activity.
        TextView contentView = (TextView) findCachedViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "tvContent");
        contentView.setText(this.getIntent().getStringExtra("content"));
    }

    public final void setupButtons() {
        TextView noLoginView = (TextView) findCachedViewById(ViewIds.tvNoLogin);
        Intrinsics.checkNotNullExpressionValue(noLoginView, "tvNoLogin");
        // The shared singleton is used here, so no new action object is created for each setup.
        ExtensionsKt.onDoubleClick(noLoginView, NavigateToMainAction.INSTANCE);
        TextView reLoginView = (TextView) findCachedViewById(ViewIds.tvReLogin);
        Intrinsics.checkNotNullExpressionValue(reLoginView, "tvReLogin");
        final class ReLoginClickAction extends Lambda<Unit> implements Function0<Unit> {
            public ReLoginClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                // Opens login first and then finishes, so this screen does not remain under the
                // login page.
                ARouter.getInstance().build("/user/login").navigation();
                UserTokenLapseActivity.this.finish();
            }
        }
        ExtensionsKt.onDoubleClick(reLoginView, new ReLoginClickAction());
    }

    /**
     * Looks an id up once and reuses the stored View afterwards. A null lookup is searched again
     * on later calls because get returns null for it.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_token_lapse);
        Point screenSize = new Point();
        WindowManager windowManager = this.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        // Only the x component of the display size is used below, to size the window width.
        windowManager.getDefaultDisplay().getSize(screenSize);
        this.getWindow().setGravity(Gravity.CENTER);
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The decor view's padding is cleared so the window content can use the full computed
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "window.attributes");
        // The width is 80% of the display width, e.g. 1080 px gives 864 px.
        layoutParams.width = (int) ((double) screenSize.x * 0.8D);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window attributesWindow = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(attributesWindow, "window");
        // Changes to the LayoutParams only take effect once they are set back on the window.
        attributesWindow.setAttributes(layoutParams);
        // Must follow setContentView, because both calls look up views in the inflated layout.
        this.showContent();
        this.setupButtons();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TextView contentView = (TextView) findCachedViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "tvContent");
        // Reads the new intent directly. getIntent is not updated here, so showContent would still
        // see the first intent's text. A null intent leaves the text view with null text.
        contentView.setText(intent != null ? intent.getStringExtra("content") : null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
