package com.seltavex.laifahuo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView
{

    public MyGridView(Context context)
    {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public MyGridView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        int i1 = j;
        if (getLayoutParams().height == -2)
        {
            i1 = android.view.View.MeasureSpec.makeMeasureSpec(0x1fffffff, 0x80000000);
        }
        super.onMeasure(i, i1);
    }
}
