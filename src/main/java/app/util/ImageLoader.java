package app.util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import i.y.d.j_2;
import i.y.d.o_2;
import i.y.d.s;

/**
 * Request options here must match those built in SharedOptionsFactory.
 */
public final class ImageLoader {
    public static final i.a0.h_2[] $$delegatedProperties;

    public static final ImageLoader INSTANCE;

    public static final i.c_2 sharedOptions$delegate;

    /**
     * Built once, on first call, from SharedOptionsFactory.
     */
    public final d.e.a.s.f_2 getSharedOptions() {
        i.c_2 delegate = sharedOptions$delegate;
        i.a0.h_2 property = $$delegatedProperties[0];
        return (d.e.a.s.f_2) delegate.getValue();
    }

    /**
     * Builds new options on each call instead of using getSharedOptions().
     */
    public final d.e.a.s.f_2 createRequestOptions() {
        d.e.a.s.a options = ((d.e.a.s.f_2) new d.e.a.s.f_2().b().c(android.R.color.white).a(android.R.color.white)).a(d.e.a.o.o.j_2.a_4);
        j_2.a(options, "RequestOptions()\n       \u2026cheStrategy.ALL\n        )");
        return (d.e.a.s.f_2) options;
    }

    public final void loadWithPlaceholder(ImageView view, String imgUrl, @DrawableRes int placeholder) {
        j_2.b(view, "view");
        j_2.b(imgUrl, "imgUrl");
        d.e.a.s.f_2 cloneOptions = createRequestOptions();
        d.e.a.c_2.e(view.getContext()).a(imgUrl).a(((d.e.a.s.f_2) cloneOptions.c(placeholder)).a(placeholder)).a(view);
    }

    /**
     * When bit 4 of mask is set, crop defaults to false and the passed value is ignored.
     */
    public static void loadWithCrop$default(ImageLoader loader, ImageView view, String imgUrl, boolean crop, int mask, Object handler) {
        if ((mask & 4) != 0) {
            crop = false;
        }

        loader.loadWithCrop(view, imgUrl, crop);
    }

    public final void loadWithCrop(ImageView view, String imgUrl, boolean crop) {
        j_2.b(view, "view");
        j_2.b(imgUrl, "imgUrl");
        d.e.a.c_2.e(view.getContext()).a(imgUrl).a(this.getSharedOptions().a(crop)).a(view);
    }

    /**
     * radiusDp and the fixed 2dp are both converted to pixels before use.
     */
    public final void loadRounded(ImageView view, String imgUrl, int radiusDp) {
        j_2.b(view, "view");
        j_2.b(imgUrl, "imgUrl");
        d.e.a.o.h_2 transformation = new d.e.a.o.h_2<>(new d.e.a.o.q.c.g_2(),
                new h.a.a.a.b(DensityUtils.dpToPx(radiusDp), DensityUtils.dpToPx(2.0F), h.a.a.a.b.b_2.ALL));
        d.e.a.c_2.e(view.getContext()).a(imgUrl).a(this.createRequestOptions().a(transformation)).a(view);
    }

    /**
     * Uses a fixed 15dp radius and 0dp second value; only the corner type varies.
     */
    public final void loadTransformed(String url, ImageView imageView, h.a.a.a.b.b_2 type) {
        j_2.b(url, "url");
        j_2.b(imageView, "imageView");
        j_2.b(type, "type");
        d.e.a.o.h_2 transformation = new d.e.a.o.h_2<>(new d.e.a.o.q.c.g_2(), new h.a.a.a.b(DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(0.0F), type));
        d.e.a.c_2.e(imageView.getContext()).a(url).a(this.createRequestOptions().a(transformation)).a(imageView);
    }

    public ImageLoader() {
    }

    static {
        // $$delegatedProperties must be filled before sharedOptions$delegate, which
        // getSharedOptions reads alongside it.
        i.a0.h_2[] properties = new i.a0.h_2[1];
        o_2 sharedOptionsProperty = new o_2(s.a(ImageLoader.class), "sharedOptions", "getSharedOptions()Lcom/bumptech/glide/request/RequestOptions;");
        s.a(sharedOptionsProperty);
        properties[0] = sharedOptionsProperty;
        $$delegatedProperties = properties;
        INSTANCE = new ImageLoader();
        sharedOptions$delegate = i.e_2.a(SharedOptionsFactory.INSTANCE);
    }
}
