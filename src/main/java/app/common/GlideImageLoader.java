/*
 * Implements Matisse's ImageEngine with Glide, so the picker can draw full images, GIFs and
 * thumbnails into its ImageViews. Each method starts a Glide request on the given context, applies
 * size, priority or placeholder options, and loads the URI into the view. Full images are fitted
 * within width by height at high priority. Thumbnails are center-cropped into a square with
 * maxHeight on each side, and the placeholder shows until they load.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideImageLoader implements ImageEngine {
    @Override
    public void loadGifImage(@NotNull Context context, int width, int height, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // The GIF decoder is chosen before load, so the request yields an animated GifDrawable
        // rather than a still frame.
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder.load(uri);
        requestBuilder
                .apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadImage(@NotNull Context context, int width, int height, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Unlike the GIF path, this uses Glide's default Drawable decoding, so the content of the
        // URI decides what is drawn.
        Glide.with(context).load(uri).apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter()).into(imageView);
    }

    @Override
    public void loadThumbnail(@NotNull Context context, int maxHeight, @NotNull Drawable placeholder, @NotNull ImageView imageView, @Nullable Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder
                .apply(new RequestOptions().override(maxHeight, maxHeight).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(@NotNull Context context, int maxHeight, @NotNull Drawable placeholder, @NotNull ImageView imageView, @NotNull Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // A GIF thumbnail is decoded with asBitmap, so only a still frame is shown, not the
        // animation.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder
                .apply(new RequestOptions().override(maxHeight, maxHeight).placeholder(placeholder).centerCrop())
                .into(imageView);
    }
}
