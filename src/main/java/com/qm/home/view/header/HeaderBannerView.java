/*
 * Inflates view_header_banner into itself, finds the banner and gives it an ImageLoader at
 * construction; setData maps each BannerBean to its image string, in order, and starts the banner
 * with that list.
 */
package com.qm.home.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.qm.provider.bean.BannerBean;
import com.qm.qmzb.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.main.home.ui.footer.ImageLoader;
import app.res2.ViewIds;

/**
 * Home list header 1: the banner carousel, images loaded with 8dp rounded corners.
 */
public final class HeaderBannerView extends FrameLayout {
    public final Banner banner;

    public HeaderBannerView(Context context) {
        this(context, null);
    }

    public HeaderBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header_banner, this);
        banner = findViewById(ViewIds.banner);
        banner.setImageLoader(new ImageLoader());
    }

    /**
     * Only each bean's img is used, and an empty list gives the banner no images. Each call
     * replaces the images and calls start again.
     */
    public final void setData(List<BannerBean> list) {
        List<String> images = new ArrayList<>();
        for (BannerBean bean : list) {
            images.add(bean.getImg());
        }
        banner.setImages(images);
        banner.start();
    }
}
