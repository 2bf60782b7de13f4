/*
 * Connects the banner library's image-loading hook to the app's rounded-corner loader, using a
 * corner radius of 8.
 */
package app.main.home.ui.footer

import android.content.Context
import android.widget.ImageView

class ImageLoader : com.youth.banner.loader.ImageLoader() {
    override fun displayImage(context: Context?, o: Any?, view: ImageView?) {
        if (view != null) {
            // The banner item must be a non-null String, or this cast throws.
            app.util.ImageLoader.INSTANCE.loadRounded(view, o as String, 8)
        }
    }

}
