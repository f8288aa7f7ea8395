// Stand-in for the weather view library's view: plain rain drops falling while the kind is RAIN.
package com.github.matteobattilana.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class WeatherView extends View {
    private final Paint paint = new Paint();
    private PrecipType type = PrecipType.CLEAR;
    private int frame;

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99FFFFFF);
        paint.setStrokeWidth(3f);
    }

    public void setWeatherData(PrecipType type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type != PrecipType.RAIN || getHeight() == 0) {
            return;
        }
        // The same drops every frame, each moved further down and wrapped at the bottom.
        Random random = new Random(1);
        for (int i = 0; i < 60; i++) {
            float x = random.nextFloat() * getWidth();
            float y = (random.nextFloat() * getHeight() + frame * 20f) % getHeight();
            canvas.drawLine(x, y, x - 4f, y + 30f, paint);
        }
        frame++;
        postInvalidateOnAnimation();
    }
}
