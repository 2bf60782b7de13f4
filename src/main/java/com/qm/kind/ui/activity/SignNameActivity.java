/*
 * Hosts a signature pad with reset and confirm actions and a toolbar back arrow. onCreate sets the
 * layout before any lookup through getCachedView, then wires the buttons. Confirm is handled by
 * SignConfirmAction, which reaches the pad through this activity's cache.
 */
package com.qm.kind.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseActivity;
import com.qm.provider.view.SignatureView;

import app.ext.ExtensionsKt;
import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class SignNameActivity extends BaseActivity {
    /**
     * Id-to-view map that SignConfirmAction and SignUploadTask also read, by calling getCachedView
     * on this activity.
     */
    public HashMap viewCache;

    public final void initButtons() {
        TextView tvReset = (TextView) getCachedView(ViewIds.tvReset);
        ExtensionsKt.onDoubleClick(tvReset, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            // Clears the drawing in place; the screen stays open.
            public final void invokeUnit() {
                ((SignatureView) SignNameActivity.this.getCachedView(ViewIds.signView)).clear();
            }
        });
        TextView tvConfirm = (TextView) getCachedView(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, new SignConfirmAction(this));
    }

    /**
     * Found views are kept in the map; an id that finds nothing is stored as null and searched
     * again on each later call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come first, because every getCachedView call searches this layout.
        setContentView(R.layout.activity_sing_name);
        ((Toolbar) getCachedView(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SignNameActivity.this.onBackPressed();
            }
        });
        initButtons();
    }
}
