/*
 * Loads image URLs into ImageViews with Glide, with center crop, a white placeholder and error
 * colour, and full disk caching. loadWithCrop reuses one RequestOptions that SharedOptionsFactory
 * builds lazily. The other loaders get fresh options from createRequestOptions and add their own
 * placeholder or corner rounding. Corner sizes are given in dp and converted with DensityUtils.
 */
package app.util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ImageLoader {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    public static final ImageLoader INSTANCE;

    public static final kotlin.Lazy sharedOptions$delegate;

    /**
     * Returns the one lazily built options object; the first call runs SharedOptionsFactory.
     */
    public final RequestOptions getSharedOptions() {
        kotlin.Lazy delegate = sharedOptions$delegate;
        return (RequestOptions) delegate.getValue();
    }

    /**
     * Builds a new options object on every call, with the same settings as SharedOptionsFactory,
     * so changes made for one request stay with that request.
     */
    public final RequestOptions createRequestOptions() {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(android.R.color.white).error(android.R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        Intrinsics.checkExpressionValueIsNotNull(options, "RequestOptions()\n       \u2026cheStrategy.ALL\n        )");
        return options;
    }

    public final void loadWithPlaceholder(ImageView view, String imgUrl, @DrawableRes int placeholder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(imgUrl, "imgUrl");
        // Fresh options mean the caller's placeholder, which is also used on error, replaces the
        // white colour only for this load.
        RequestOptions cloneOptions = createRequestOptions();
        Glide.with(view.getContext()).load(imgUrl).apply(cloneOptions.placeholder(placeholder).error(placeholder)).into(view);
    }

    /**
     * When bit 4 of mask is set, skipMemoryCache defaults to false and the passed value is ignored.
     */
    public static void loadWithCrop$default(ImageLoader loader, ImageView view, String imgUrl, boolean skipMemoryCache, int mask, Object marker) {
        // Value 4 in mask marks skipMemoryCache as left out, so mask 4 loads with the memory cache
        // in use and mask 0 honours the passed flag; marker is never read.
        if ((mask & 4) != 0) {
            skipMemoryCache = false;
        }

        loader.loadWithCrop(view, imgUrl, skipMemoryCache);
    }

    public final void loadWithCrop(ImageView view, String imgUrl, boolean skipMemoryCache) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(imgUrl, "imgUrl");
        Glide.with(view.getContext()).load(imgUrl).apply(this.getSharedOptions().skipMemoryCache(skipMemoryCache)).into(view);
    }

    public final void loadRounded(ImageView view, String imgUrl, int radiusDp) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(imgUrl, "imgUrl");
        // CenterCrop runs first and the corners are rounded on the cropped bitmap; both radiusDp
        // and the fixed 2 dp margin are converted to pixels.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(),
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(DensityUtils.dpToPx(radiusDp), DensityUtils.dpToPx(2.0F), jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL));
        Glide.with(view.getContext()).load(imgUrl).apply(this.createRequestOptions().transform(transformation)).into(view);
    }

    public final void loadTransformed(String url, ImageView imageView, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType type) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Uses a fixed 15 dp radius with no margin, and type chooses which corners are rounded.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(0.0F), type));
        Glide.with(imageView.getContext()).load(url).apply(this.createRequestOptions().transform(transformation)).into(imageView);
    }

    public ImageLoader() {
    }

    static {
        // Static setup runs in this order: the property reference table, then INSTANCE, then the
        // lazy delegate, which is not evaluated until getSharedOptions is first called.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl sharedOptionsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageLoader.class), "sharedOptions", "getSharedOptions()Lcom/bumptech/glide/request/RequestOptions;");
        Reflection.property1(sharedOptionsProperty);
        properties[0] = sharedOptionsProperty;
        $$delegatedProperties = properties;
        INSTANCE = new ImageLoader();
        sharedOptions$delegate = kotlin.LazyKt.lazy(SharedOptionsFactory.INSTANCE);
    }
}
