package app.main.home.ui.footer

import android.content.Context
import android.widget.ImageView
import d.q.a.h.a

class ImageLoader : a() {
    /**
     * o is cast to String, so other types throw; a null view loads nothing.
     */
    override fun a(context: Context?, o: Any?, view: ImageView?) {
        if (view != null) {
            app.main.base.util.ImageLoader.loadRounded(view, o as String, 8)
        }
    }

}
