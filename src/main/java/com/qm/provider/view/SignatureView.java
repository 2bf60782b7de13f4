/*
 * A freehand signature pad. Touch down starts a Path, moves extend it with quadratic curves, and
 * lifting the finger draws it onto an off-screen bitmap that keeps all finished strokes. onDraw
 * paints that bitmap and then the stroke in progress. The bitmap and its canvas are created in
 * onSizeChanged, so clear, saveBitmap, onDraw and finishing a stroke throw if called before the
 * view is sized. signatureStarted is set by any move and reset by clear and by resizing.
 */
package com.qm.provider.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.common.ImageSaver;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureView extends View {

    public final Paint paint;
    /**
     * Holds only the stroke being drawn; finished strokes live in resultBitmap.
     */
    public final Path path;
    public float strokeWidth;
    public float lastX;
    public float lastY;
    public final int penColor;
    public final int backgroundColor;
    /**
     * Filled white and replaced on every size change, which discards earlier strokes.
     */
    public Bitmap resultBitmap;
    public Canvas resultCanvas;
    public boolean signatureStarted;

    public SignatureView(Context context) {
        this(context, null, 0);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.path = new Path();
        this.strokeWidth = 10.0F;
        this.penColor = Color.BLACK;
        this.backgroundColor = Color.WHITE;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(this.penColor);
    }

    public final void clear() {
        this.signatureStarted = false;
        Canvas canvas = this.resultCanvas;
        if (canvas != null) {
            // SRC mode replaces every pixel with white, erasing finished strokes; the path of a
            // stroke in progress is left as it is.
            canvas.drawColor(this.backgroundColor, PorterDuff.Mode.SRC);
            this.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mResultCanvas");
        }

    }

    public final void saveBitmap(int id, ImageSaver.Callback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Example: id 7 gives a name of the current milliseconds followed by "_signature_7.jpg".
        String fileName = System.currentTimeMillis() + "_signature_" + id + ".jpg";
        ImageSaver instance =  ImageSaver.instance;
        Bitmap bitmap = this.resultBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
        }
            // Saves only finished strokes, without the stroke in progress, unlike getBitmap.
            instance.saveBitmap(bitmap, fileName, false,   listener  );


    }

    public final void startStroke(MotionEvent event) {
        // Any path not yet committed to the bitmap is dropped.
        this.path.reset();
        this.lastX = event.getX();
        this.lastY = event.getY();
        this.path.moveTo(this.lastX, this.lastY);
    }

    public final void moveStroke(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        float dx = Math.abs(eventX - this.lastX);
        float dy = Math.abs(eventY - this.lastY);
        // Moves under 3 px on both axes are skipped without updating lastX and lastY, so small
        // moves add up until one axis reaches 3.
        int threshold = 3;
        if ((dx >= threshold) || (dy >= threshold)) {
            // Smooth the stroke with a quadratic curve through the midpoint
            float cX = (eventX + this.lastX) / (float) 2;
            float cY = (eventY + this.lastY) / (float) 2;
            // Example: from (0,0) to (10,4), the control point is (0,0) and the curve ends at
            // (5,2); the next move continues from that midpoint.
            this.path.quadTo(this.lastX, this.lastY, cX, cY);
            this.lastX = eventX;
            this.lastY = eventY;
        }

    }

    public final boolean isSignatureStarted() {
        return this.signatureStarted;
    }

    public final Bitmap getBitmap() {
        // Renders the whole view through the drawing cache, so the result includes the stroke in
        // progress.
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        // A copy, since turning the cache off below recycles the cached bitmap.
        Bitmap bitmap = this.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        this.setDrawingCacheEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            Bitmap bitmap = this.resultBitmap;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
            }

            // Finished strokes are drawn first and the live path on top of them.
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.paint);
            canvas.drawPath(this.path, this.paint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the new width and height; a zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(widt\u2026 Bitmap.Config.ARGB_8888)");
        this.resultBitmap = bitmap;
        bitmap = this.resultBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
        }

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(this.backgroundColor);
        this.resultCanvas = canvas;
        // Resizing wipes the pad, so the flag goes back to false.
        this.signatureStarted = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // Still returns true so that the gesture is consumed.
            return true;
        } else {
            Canvas canvas;
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.startStroke(event);
                    break;
                case MotionEvent.ACTION_UP:
                    canvas = this.resultCanvas;
                    if (canvas != null) {
                        // The path is reset after committing it so that onDraw does not draw it
                        // twice.
                        canvas.drawPath(this.path, this.paint);
                        this.path.reset();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mResultCanvas");
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only a move marks the pad as signed; a tap without movement leaves the flag
                    // unchanged.
                    this.signatureStarted = true;
                    this.moveStroke(event);
            }

            // Redraws after every event so the live path follows the finger.
            this.invalidate();
            // Returning true keeps move and up events coming for this gesture.
            return true;
        }

    }

  /**
   * Lets callers set the flag directly, independently of any drawing.
   */
  public final void  setSignatureStart(boolean  started){
      this.signatureStarted=started;
    }
}
