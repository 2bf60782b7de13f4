// Stand-in for Matisse (com.zhihu.matisse, media picker): the Maven registry does not serve it.
// The picking is handed to the system picker (ACTION_GET_CONTENT) and its result Intent is read
// back; only the members the app uses, in own code.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** How a picker loads its thumbnails and images (the app gives one backed by Glide). */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
