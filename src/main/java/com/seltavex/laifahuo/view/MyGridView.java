/*
 * A GridView that, when its height is wrap_content, measures with a very large AT_MOST height so
 * it takes the height of all its rows instead of being clipped to the parent's limit.
 */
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

    public MyGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int expandedHeightSpec = heightMeasureSpec;
        if (getLayoutParams().height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            // Replaces the parent's height limit, so GridView's own measuring sees room for every
            // row.
            expandedHeightSpec = MeasureSpec.makeMeasureSpec(0x1fffffff, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}
