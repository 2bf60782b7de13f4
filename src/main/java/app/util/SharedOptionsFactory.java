/*
 * Zero-argument function that ImageLoader's lazy sharedOptions delegate calls to build its single
 * RequestOptions. The options use center crop, a white placeholder and error colour, and
 * DiskCacheStrategy.ALL, which keeps both the original data and the transformed images on disk.
 */
package app.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Lambda;

public final class SharedOptionsFactory extends Lambda<RequestOptions> implements kotlin.jvm.functions.Function0<RequestOptions> {
    public static final SharedOptionsFactory INSTANCE = new SharedOptionsFactory();

    public SharedOptionsFactory() {
        super(0);
    }


    @Override
    public final RequestOptions invoke() {

        return (new RequestOptions()).centerCrop().placeholder(android.R.color.white).error(android.R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

    }
    
}
