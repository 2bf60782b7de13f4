// Stand-in for ToastUtil of the Aliyun short-video SDK's common utils (com.aliyun.common.utils):
// not served by the Maven registry. Shows a short toast.
package com.aliyun.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
