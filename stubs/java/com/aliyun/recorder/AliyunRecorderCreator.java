// Stand-in for the Aliyun short-video recorder SDK (com.aliyun.recorder / com.aliyun.svideo): it is
// not served by the Maven registry. The camera is a device, so this is a plain stand-in that lets
// the app run: it opens no camera and draws no preview.
// - takePicture: hands back a picture of the MediaInfo size (720x1280 unless set): the image file
//   named by the system property qmzb.camera.picture, scaled to that size, else a plain grey one.
// - startRecording/stopRecording: time a part on the main looper (onProgress every 100 ms, the part
//   ends by itself at the clip manager's max duration with onMaxDuration), then onComplete.
// - finishRecording: when the parts add up to at least the min duration, writes outputPath (a copy
//   of the file named by the system property qmzb.camera.video, else a small placeholder file) and
//   calls onFinish(outputPath); else onError(ERROR_TOO_SHORT). A write failure gives
//   onError(ERROR_WRITE).
// Every callback runs on the main looper.
package com.aliyun.recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class AliyunRecorderCreator {
    public static final int ERROR_TOO_SHORT = -1;
    public static final int ERROR_WRITE = -2;

    /**
     * The context is not used here, and each call builds a separate recorder with its own parts
     * and callback.
     */
    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    private static final class Recorder implements AliyunIRecorder, AliyunIClipManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaInfo mediaInfo = new MediaInfo();
        private RecordCallback callback;
        private String outputPath;
        private final List<Integer> parts = new ArrayList<>();
        private int minDuration;
        private int maxDuration = Integer.MAX_VALUE;
        private long partStart = -1;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (partStart < 0) {
                    return;
                }
                long elapsed = SystemClock.uptimeMillis() - partStart;
                if (callback != null) {
                    callback.onProgress(elapsed);
                }
                if (getDuration() + elapsed >= maxDuration) {
                    if (callback != null) {
                        callback.onMaxDuration();
                    }
                    endPart(maxDuration - getDuration());
                } else {
                    handler.postDelayed(this, 100);
                }
            }
        };

        @Override
        public void setDisplayView(SurfaceView surfaceView) {
        }

        @Override
        public void setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        /**
         * The camera choice is dropped, unlike the SDK, which switches between the front and back
         * cameras.
         */
        @Override
        public void setCamera(CameraType cameraType) {
        }

        @Override
        public int getCameraCount() {
            return Camera.getNumberOfCameras();
        }

        /**
         * This setter and the bitrate, quality, exposure, focus, beauty, filter, picture-preview
         * and rotation ones below keep nothing, so none of them changes the picture or the written
         * file; the SDK applies them to its camera and encoder.
         */
        @Override
        public void setGop(int gop) {
        }

        @Override
        public void setVideoBitrate(int bitrate) {
        }

        @Override
        public void setVideoQuality(VideoQuality quality) {
        }

        @Override
        public void setExposureCompensationRatio(float ratio) {
        }

        @Override
        public void setFocusMode(int mode) {
        }

        @Override
        public void setBeautyStatus(boolean on) {
        }

        @Override
        public void applyFilter(EffectFilter filter) {
        }

        @Override
        public void setTakePicturePreview(boolean takePicturePreview) {
        }

        @Override
        public void setRotation(int rotation) {
        }

        @Override
        public void setOutputPath(String path) {
            this.outputPath = path;
        }

        @Override
        public void setRecordCallback(RecordCallback callback) {
            this.callback = callback;
        }

        @Override
        public AliyunIClipManager getClipManager() {
            return this;
        }

        @Override
        public void startPreview() {
        }

        @Override
        public void stopPreview() {
        }

        @Override
        public void takePicture(final boolean needBitmap) {
            handler.post(() -> {
                Bitmap picture = picture();
                if (callback == null) {
                    return;
                }
                if (needBitmap) {
                    callback.onPictureBack(picture);
                } else {
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    callback.onPictureDataBack(jpeg.toByteArray());
                }
            });
        }

        private Bitmap picture() {
            int width = mediaInfo.getVideoWidth();
            int height = mediaInfo.getVideoHeight();
            String source = System.getProperty("qmzb.camera.picture");
            Bitmap decoded = source == null ? null : BitmapFactory.decodeFile(source);
            if (decoded != null) {
                return Bitmap.createScaledBitmap(decoded, width, height, true);
            }
            Bitmap plain = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            plain.eraseColor(0xFF808080);
            return plain;
        }

        @Override
        public void startRecording() {
            if (partStart >= 0) {
                return;
            }
            partStart = SystemClock.uptimeMillis();
            handler.postDelayed(tick, 100);
        }

        @Override
        public void stopRecording() {
            if (partStart >= 0) {
                endPart((int) Math.min(SystemClock.uptimeMillis() - partStart, maxDuration - getDuration()));
            }
        }

        private void endPart(final int duration) {
            handler.removeCallbacks(tick);
            partStart = -1;
            if (duration > 0) {
                parts.add(duration);
            }
            handler.post(() -> {
                if (callback != null) {
                    callback.onComplete(duration > 0, duration);
                }
            });
        }

        @Override
        public void cancelRecording() {
            handler.removeCallbacks(tick);
            partStart = -1;
        }

        @Override
        public void finishRecording() {
            final String path = outputPath;
            int error = 0;
            if (getDuration() < minDuration || path == null) {
                error = ERROR_TOO_SHORT;
            } else {
                try {
                    writeVideo(new File(path));
                } catch (IOException e) {
                    error = ERROR_WRITE;
                }
            }
            final int code = error;
            handler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (code == 0) {
                    callback.onFinish(path);
                } else {
                    callback.onError(code);
                }
            });
        }

        private void writeVideo(File target) throws IOException {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            String source = System.getProperty("qmzb.camera.video");
            if (source != null && new File(source).isFile()) {
                Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return;
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(("stand-in recording of " + getDuration() + " ms, " + mediaInfo.getVideoWidth()
                        + "x" + mediaInfo.getVideoHeight() + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }

        @Override
        public void destroy() {
            cancelRecording();
            handler.removeCallbacksAndMessages(null);
            callback = null;
        }

        @Override
        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        @Override
        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public int getDuration() {
            int total = 0;
            for (int part : parts) {
                total += part;
            }
            return total;
        }

        @Override
        public void deleteAllPart() {
            parts.clear();
        }
    }
}
