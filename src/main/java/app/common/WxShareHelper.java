/*
 * Builds a WeChat webpage share request and sends it through the API object held by the WeChatApi
 * singleton. shareWebpage first calls checkWxInstalled, which only shows a toast when the app is
 * absent, then fills a WXWebpageObject and WXMediaMessage, takes the thumbnail bytes from
 * compressBitmap and sends a SendMessageToWX.Req. The one shared INSTANCE is built in the static
 * initializer, and the class holds no other state.
 */
package app.common;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.qm.base.common.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public final class WxShareHelper {

    public static final WxShareHelper INSTANCE;

    // Produces the PNG thumbnail bytes (100x100) for the share message; recycles the source bitmap.
    public final ByteArrayOutputStream compressBitmap(Bitmap bitmap) {
        Bitmap shareBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int byteCount = com.bumptech.glide.util.Util.getBitmapByteSize(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Quality comes from the source's ARGB_8888 size, four bytes per pixel. A 2000x1000 bitmap
        // is 8,000,000 bytes, so 6291456/8000000*100 truncates to 78. A 4000x3000 bitmap gives 13,
        // which the check below raises to 75. Sizes up to 6291456 bytes get 90.
        int quality = byteCount > 6291456 ? ((int) (((6.291456E6f / byteCount) * 100))) : 90;
        if (quality < 75) {
            quality = 75;
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, output);
        // Resetting drops the bytes written above, so the returned stream holds only the 100x100
        // thumbnail.
        output.reset();
        shareBitmap.compress(Bitmap.CompressFormat.PNG, 85, output);
        // The caller's bitmap is unusable after this. The thumbnail is encoded first because
        // createScaledBitmap can return the source itself when it is already 100x100.
        bitmap.recycle();
        return output;
    }

    // scene: true sends with scene 1 (timeline), false with scene 0 (chat session)
    public final void shareWebpage(String url, String title, String describe, Bitmap bitmap, boolean scene) {
        checkWxInstalled();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = describe;
        message.thumbData = compressBitmap(bitmap).toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = message;
        req.transaction = String.valueOf(System.currentTimeMillis());
        WeChatApi.companion.getInstance().getApi().sendReq(req);
    }

    public final void checkWxInstalled() {
        boolean installed = WeChatApi.companion.getInstance().getApi().isWXAppInstalled();
        if (!installed) {
            Toast.makeText(BaseApplication.contextHolder.getAppContext(), "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    static {
        INSTANCE = new WxShareHelper();
    }

}
