/*
 * A ViewPager that, on ACTION_CANCEL, asks its parent to stop intercepting touch events, then
 * dispatches the event normally.
 */
package com.seltavex.laifahuo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager
{

    public MyViewPager(@NonNull Context context)
    {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // ViewGroup passes this request on up through every ancestor.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
