/*
 * A ViewPager that paints a wide background bitmap behind its pages and moves it more slowly than
 * the pages scroll. The bitmap is drawn in dispatchDraw before the children, and it is only drawn
 * after setBackgroundBitmap has supplied one.
 */
package com.seltavex.laifahuo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class GuideViewPager extends ViewPager
{

    private Bitmap background;
    private Paint paint;

    public GuideViewPager(Context context)
    {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public GuideViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        int bitmapHeight;
        if (background != null)
        {
            int bitmapWidth = background.getWidth();
            bitmapHeight = background.getHeight();
            int pageCount = getAdapter().getCount();
            int left = getScrollX();
            // The source slice keeps the view's aspect ratio at the bitmap's full height.
            int sourceWidth = getWidth() * bitmapHeight / getHeight();
            // Spreads the leftover bitmap width across the gaps between pages. For example, a
            // 1500x1000 bitmap in a 300x600 view gives a slice width of 500. With 3 pages each
            // page step is 500, so scrollX 300 (page two) starts the slice at 500.
            int pageShift = pageCount > 1 ? (bitmapWidth - sourceWidth) / (pageCount - 1) : 0;
            int width = getWidth();
            left = pageShift * left / width;
            // The destination follows scrollX so that the slice always covers the visible area.
            canvas.drawBitmap(background, new Rect(left, 0, left + sourceWidth, bitmapHeight), new Rect(getScrollX(), 0, getScrollX() + getWidth(), getHeight()), paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setBackgroundBitmap(Bitmap bitmap)
    {
        background = bitmap;
        paint.setFilterBitmap(true);
    }
}
