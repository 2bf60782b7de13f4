// Stand-in for youth banner 1.x (com.youth.banner): the Maven registry does not serve 1.x (the
// served 2.x has another API). What Banner asks to put one item (a path or URL) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
