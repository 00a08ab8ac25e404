package com.ixtelor.digitoll.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Drawing helpers for the map.
 */
public final class MapsUtils {

    private static final float MARKER_SIZE_DP = 32f;
    private static final int MARKER_COLOR = Color.rgb(0x0D, 0x47, 0xA1);

    private MapsUtils() {
    }

    /**
     * A round marker with the text in white in its centre, for the waypoint numbers.
     */
    public static Bitmap createCustomMarker(Context context, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(MARKER_SIZE_DP * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(MARKER_COLOR);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size / 2f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits below the centre by half the glyph height.
        float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, size / 2f, baseline, textPaint);

        return bitmap;
    }
}
