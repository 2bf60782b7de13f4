/*
 * Draws the scanner overlay: a dark mask around a centered rectangle, then four L-shaped red
 * corner marks on that rectangle's edges. The rectangle is computed once in the constructor from
 * the screen's display metrics, not from the view's size, so it lines up only when the view spans
 * the screen from its top-left corner. onDraw paints the mask first and the corners second, so the
 * corners sit on top. The corner paint's width and the corner offsets share cornerStrokeWidth,
 * which keeps the marks inside the frame.
 */
package com.qm.mine.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * 扫码中心的背景视图
 */
public final class ViewFinderView extends View {

    //屏幕中心的四个角
    public final float cornerStrokeWidth;
    /**
     * Half the stroke width: a stroke is centered on its path, so with width 10 a line at left+5
     * covers left to left+10 and stays inside the frame.
     */
    public final float cornerOffset;
    /**
     * Length of each corner arm, in pixels.
     */
    public final float cornerLength;

    public final int maskColor = Color.parseColor("#99000000");
    public final int frameColor = Color.parseColor("#FF5E59");
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The shown code assigns this only in the constructor, so a resize or rotation does not move
     * it.
     */
    public Rect framingRect;

    public ViewFinderView(Context context) {
        this(context, null, 0);
    }

    public ViewFinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewFinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Raw pixel values with no density scaling, so the marks keep the same pixel size on every
        // screen.
        cornerStrokeWidth = 10F;
        cornerOffset = cornerStrokeWidth / 2;
        cornerLength = 50F;
        maskPaint.setColor(maskColor);
        fillPaint.setColor(frameColor);
        framePaint.setColor(frameColor);
        // STROKE makes drawPath draw lines of cornerStrokeWidth instead of filling the path.
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(cornerStrokeWidth);
        framingRect = computeFramingRect();
    }

    // 计算中心矩形框的大小
    public final Rect computeFramingRect() {
        Resources resources = getContext().getResources();
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        int screenHeight = resources.getDisplayMetrics().heightPixels;
        // Multiplying before dividing keeps integer precision; for 1080x1920 this gives 720x1152,
        // and the rect becomes left 180, top 384, right 900, bottom 1536.
        int width = 2 * screenWidth / 3;
        int height = 3 * screenHeight / 5;
        return new Rect((screenWidth - width) / 2, (screenHeight - height) / 2, (screenWidth - width) / 2 + width, (screenHeight - height) / 2 + height);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
        drawCorners(canvas);
    }

    public final void drawCorners(Canvas canvas) {
        Rect frame = framingRect;
        // The path is never reset, so each drawPath call also strokes the corners added before it,
        // and the last call draws all four.
        Path path = new Path();
        // Top-left corner: a vertical arm ending at the top edge, then a horizontal arm starting
        // at the left edge, both shifted inward by cornerOffset.
        path.moveTo((float) frame.left + cornerOffset, (float) frame.top + cornerLength);
        path.lineTo((float) frame.left + cornerOffset, (float) frame.top);
        path.moveTo((float) frame.left, (float) frame.top + cornerOffset);
        path.lineTo((float) frame.left + cornerLength, (float) frame.top + cornerOffset);
        canvas.drawPath(path, framePaint);

        // The +1 on the right side places the stroke at right-4, covering right-9 to right+1,
        // which meets the mask that starts at right+1.
        path.moveTo((float) frame.right - cornerOffset + 1, (float) frame.top + cornerLength);
        path.lineTo((float) frame.right - cornerOffset + 1, (float) frame.top);
        path.moveTo((float) frame.right, (float) frame.top + cornerOffset);
        path.lineTo((float) frame.right - cornerLength, (float) frame.top + cornerOffset);
        canvas.drawPath(path, framePaint);

        path.moveTo((float) frame.right - cornerOffset + 1, (float) frame.bottom - cornerLength);
        path.lineTo((float) frame.right - cornerOffset + 1, (float) frame.bottom);
        // Same +1 shift on the bottom edge, so the horizontal arm reaches bottom+1, where the
        // lower mask begins.
        path.moveTo((float) frame.right, (float) frame.bottom - cornerOffset + 1);
        path.lineTo((float) frame.right - cornerLength, (float) frame.bottom - cornerOffset + 1);
        canvas.drawPath(path, framePaint);

        path.moveTo((float) frame.left + cornerOffset, (float) frame.bottom - cornerLength);
        path.lineTo((float) frame.left + cornerOffset, (float) frame.bottom);
        path.moveTo((float) frame.left, (float) frame.bottom - cornerOffset + 1);
        path.lineTo((float) frame.left + cornerLength, (float) frame.bottom - cornerOffset + 1);
        canvas.drawPath(path, framePaint);
    }

    /**
     * Four rectangles sized to the view's own width and height cover everything outside the frame:
     * a full-width top band, left and right strips from top to bottom+1, and a full-width band
     * below. Columns from left to right and rows from top to bottom stay uncovered.
     */
    public final void drawMask(Canvas canvas) {
        Rect frame = framingRect;
        // 为屏幕的四个区域进行阴影绘制
        // 绘制上部区域
        canvas.drawRect(0f, 0f, (float) getWidth(), (float) frame.top, maskPaint);
        // 绘制左部区域
        canvas.drawRect(0f, (float) frame.top, (float) frame.left, (float) (frame.bottom + 1), maskPaint);
        // 绘制右部区域
        canvas.drawRect((float) (frame.right + 1), (float) frame.top, (float) getWidth(), (float) (frame.bottom + 1), maskPaint);
        // 绘制下部区域
        canvas.drawRect(0f, (float) (frame.bottom + 1), (float) getWidth(), (float) getHeight(), maskPaint);
    }
}
