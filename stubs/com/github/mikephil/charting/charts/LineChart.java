// Stand-in for MPAndroidChart's LineChart (not served by any registry here): a View that draws each
// line it is given, x and y scaled to its size (y from 0 to 100), with the line's label above.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(4f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(32f);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float top = textPaint.getTextSize() + 8f;
        float height = getHeight() - top;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            linePaint.setColor(set.getColor());
            canvas.drawText(set.getLabel(), 8f, textPaint.getTextSize(), textPaint);
            float step = getWidth() / (float) Math.max(1, set.getEntryCount() - 1);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                float x = entry.getX() * step;
                float y = top + height - entry.getY() / 100f * height;
                canvas.drawCircle(x, y, 6f, linePaint);
                if (j > 0) {
                    Entry previous = set.getEntryForIndex(j - 1);
                    canvas.drawLine(previous.getX() * step, top + height - previous.getY() / 100f * height, x, y, linePaint);
                }
            }
        }
    }
}
