/*
 * Opens the phone's dialer prefilled with a number, launched from a fragment.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class Dialer {
    public final void dial(@NotNull Fragment fragment, @NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        // Spaces are stripped before the tel: URI is built, so "123 456" becomes tel:123456. The
        // DIAL action only fills in the dialer and places no call.
        Intent dialerIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + StringsKt.replace(phone, " ", "", false)));
        dialerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(dialerIntent);
    }

    public static final Dialer instance = new Dialer();
}
