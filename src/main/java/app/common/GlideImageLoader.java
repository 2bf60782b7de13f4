package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The two size-based methods differ only in the builder used. The two placeholder methods use
 * maxHeight for both size arguments, so 300 requests 300x300.
 */
public final class GlideImageLoader implements d.r.a.l.a {
    @Override
    public void a(@NotNull Context context, int width, int height, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        d.e.a.i_2<GifDrawable> requestBuilder = d.e.a.c_2.e(context).f();
        requestBuilder.a(uri);
        requestBuilder
                .a(((d.e.a.s.f_2) new d.e.a.s.f_2().a(width, height).a(d.e.a.g_2.HIGH)).c())
                .a(imageView);
    }

    @Override
    public void b(@NotNull Context context, int width, int height, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        d.e.a.c_2.e(context).a(uri).a(((d.e.a.s.f_2) new d.e.a.s.f_2().a(width, height).a(d.e.a.g_2.HIGH)).c()).a(imageView);
    }

    @Override
    public void a(@NotNull Context context, int maxHeight, @NotNull Drawable placeholder, @NotNull ImageView imageView, @Nullable Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        d.e.a.i_2<Bitmap> requestBuilder = d.e.a.c_2.e(context).d();
        requestBuilder.a(uri);
        requestBuilder
                .a(((d.e.a.s.f_2) new d.e.a.s.f_2().a(maxHeight, maxHeight).a(placeholder)).b())
                .a(imageView);
    }

    @Override
    public void b(@NotNull Context context, int maxHeight, @NotNull Drawable placeholder, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        d.e.a.i_2<Bitmap> requestBuilder = d.e.a.c_2.e(context).d();
        requestBuilder.a(uri);
        requestBuilder
                .a(((d.e.a.s.f_2) new d.e.a.s.f_2().a(maxHeight, maxHeight).a(placeholder)).b())
                .a(imageView);
    }
}
