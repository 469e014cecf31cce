package com.seltavex.laifahuo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends android.support.v4.view.ViewPager
{

    public MyViewPager(@NonNull Context context)
    {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionevent)
    {
        if (motionevent.getAction() == 3)
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionevent);
    }
}
