/*
 * Keeps the current colour as an HSV triple plus a separate alpha, draws it in onDraw and changes
 * it in onTouchEvent. onSizeChanged lays out the square and the hue bar and builds the bar's
 * gradient shader; onDraw rebuilds the square's shader from the current hue each time. A touch
 * first chooses the area it drags by its x position. Each down and move event after that writes
 * the hue, or the saturation and brightness, then redraws and sends the ARGB colour to every
 * subscribed observer.
 */
package com.calsanor.lib.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hue/saturation/brightness picker: a saturation (left to right) by brightness (top to bottom)
 * square and a hue bar on its right. Touching either picks a colour, which goes to the observers;
 * the alpha of the initial colour is kept.
 */
public class ColorPickerView extends View {

    /**
     * The gradient stops are spaced evenly from top to bottom of the hue bar, because
     * onSizeChanged passes null positions.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private final List<ColorObserver> observers = new ArrayList<>();
    /**
     * Hue in degrees, saturation and value in 0..1. The default, saturation 0 and value 1, is
     * white.
     */
    private final float[] hsv = {0f, 0f, 1f};
    /**
     * Kept apart because HSV has no alpha. Touches never change it; only setInitialColor does.
     */
    private int alpha = 0xFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private Shader hueShader;
    /**
     * Fixed at construction from the density. onMeasure and onSizeChanged subtract both the bar
     * width and the gap from the width.
     */
    private final float barWidth;
    private final float gap;
    // 0: no drag, 1: dragging in the square, 2: dragging on the hue bar
    private int dragging;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 24 * density;
        gap = 12 * density;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.WHITE);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    /** Shows the colour without telling the observers. */
    public void setInitialColor(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (300 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // The square is as tall as it is wide, unless the height is given.
        int height = resolveSize((int) (width - barWidth - gap), heightMeasureSpec);
        // Example: at density 2 with no constraint, the width is 600 px and the height is 600 − 48
        // − 24 = 528 px, the square's width when padding is zero.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Padding applies on all sides. The square gets everything left of the gap and the bar,
        // and the bar shares the square's top and bottom.
        svRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight() - barWidth - gap, h - getPaddingBottom());
        hueRect.set(svRect.right + gap, svRect.top, w - getPaddingRight(), svRect.bottom);
        // Built here rather than in onDraw, because the bar's vertical gradient depends only on
        // its position and height.
        hueShader = new LinearGradient(0, hueRect.top, 0, hueRect.bottom, HUES, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both rects are empty before the first onSizeChanged, or when the padding leaves no room.
        if (svRect.width() <= 0 || svRect.height() <= 0) return;
        // The pure hue at full saturation and value is the colour of the square's right edge.
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader saturation = new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        Shader brightness = new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // Multiplying a white-to-hue gradient across by a white-to-black gradient down makes the
        // top row the saturation ramp and the bottom row black.
        paint.setShader(new ComposeShader(saturation, brightness, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);
        paint.setShader(hueShader);
        canvas.drawRect(hueRect, paint);

        float x = svRect.left + hsv[1] * svRect.width();
        // Value 1 is at the top, so y is inverted: value 0.25 in a square 400 px tall sits 300 px
        // below the top.
        float y = svRect.top + (1f - hsv[2]) * svRect.height();
        canvas.drawCircle(x, y, barWidth / 3, markPaint);
        // Hue maps linearly onto the bar, so 180 degrees lands halfway down.
        float hy = hueRect.top + hsv[0] / 360f * hueRect.height();
        canvas.drawRect(hueRect.left, hy - 2, hueRect.right, hy + 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The split point is the middle of the gap. Later moves stay with the chosen area
                // even if the finger crosses over.
                dragging = x < svRect.right + gap / 2 ? 1 : 2;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return true;
                break;
            default:
                // Up, cancel and every other action end the drag and change nothing.
                dragging = 0;
                return true;
        }
        // Fraction of the way down, clamped to 0..1. The bar shares the square's top and height,
        // so this value serves both branches.
        float fy = clamp((y - svRect.top) / svRect.height());
        // Example in the square: a touch 25% across and 10% down gives saturation 0.25 and value
        // 0.9.
        if (dragging == 1) {
            hsv[1] = clamp((x - svRect.left) / svRect.width());
            hsv[2] = 1f - fy;
        } else {
            // 360 is the same hue as 0; keep it below so colorToHSV round trips stay in range.
            hsv[0] = Math.min(fy * 360f, 359.9f);
        }
        invalidate();
        // The stored alpha is applied, so a half-transparent initial colour stays
        // half-transparent.
        int color = Color.HSVToColor(alpha, hsv);
        for (ColorObserver observer : observers) {
            observer.onColor(color, true, true);
        }
        return true;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
