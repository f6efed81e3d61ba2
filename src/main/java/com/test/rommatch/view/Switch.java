/*
 * Draws a two-state switch straight onto the canvas: the track fills the whole view with ends
 * rounded by half its height, and the thumb is a circle at one end. setChecked and setColors only
 * store values and call invalidate, so a change appears on the next onDraw; the view handles no
 * touches itself.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch drawn as a rounded track with a round thumb: on the right when checked, on the left when not.
 */
public class Switch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private int onTrackColor = 0xFF2E7D32;
    private int offTrackColor = 0xFFBDBDBD;
    private int onThumbColor = 0xFFFFFFFF;
    private int offThumbColor = 0xFF616161;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setColors(int onTrackColor, int offTrackColor, int onThumbColor, int offThumbColor) {
        this.onTrackColor = onTrackColor;
        this.offTrackColor = offTrackColor;
        this.onThumbColor = onThumbColor;
        this.offThumbColor = offThumbColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(checked ? onTrackColor : offTrackColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(checked ? onThumbColor : offThumbColor);
        // The thumb's centre sits one radius in from the chosen end, and its radius is 80% of the
        // track's, e.g. a 100×40 view gives a circle of radius 16 centred at x=80 when checked or
        // x=20 when not.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }
}
