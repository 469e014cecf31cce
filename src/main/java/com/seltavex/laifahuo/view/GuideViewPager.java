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
        paint = new Paint(1);
    }

    public GuideViewPager(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        paint = new Paint(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        int j;
        if (background != null)
        {
            int i = background.getWidth();
            j = background.getHeight();
            int k = getAdapter().getCount();
            int l = getScrollX();
            int i1 = getWidth() * j / getHeight();
            int j1 = k > 1 ? (i - i1) / (k - 1) : 0;
            int k1 = getWidth();
            l = j1 * l / k1;
            canvas.drawBitmap(background, new Rect(l, 0, l + i1, j), new Rect(getScrollX(), 0, getScrollX() + getWidth(), getHeight()), paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setBackGroud(Bitmap bitmap)
    {
        background = bitmap;
        paint.setFilterBitmap(true);
    }
}
