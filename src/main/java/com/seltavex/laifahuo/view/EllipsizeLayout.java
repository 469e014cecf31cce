package com.seltavex.laifahuo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EllipsizeLayout extends LinearLayout
{

    public EllipsizeLayout(Context context)
    {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        // In an exact-width horizontal row, shrink the single ellipsizing TextView so all children fit.
        if (getOrientation() == 0 && android.view.View.MeasureSpec.getMode(i) == 0x40000000)
        {
            int childCount = getChildCount();
            TextView textview = null;
            int index = 0;
            boolean skip = false;
            int totalWidth = 0;
            while (index < childCount && !skip)
            {
                View view = getChildAt(index);
                if (view != null && view.getVisibility() != 8)
                {
                    if (view instanceof TextView)
                    {
                        TextView textview1 = (TextView)view;
                        if (textview1.getEllipsize() != null)
                        {
                            if (textview == null)
                            {
                                textview1.setMaxWidth(0x7fffffff);
                                textview = textview1;
                            } else
                            {
                                skip = true;
                            }
                        }
                    }
                    android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)view.getLayoutParams();
                    skip |= layoutparams.weight > 0.0F;
                    measureChildWithMargins(view, i, 0, j, 0);
                    totalWidth += view.getMeasuredWidth() + layoutparams.leftMargin + layoutparams.rightMargin;
                }
                index++;
            }

            skip |= textview == null || totalWidth == 0;
            int size = android.view.View.MeasureSpec.getSize(i);
            if (!skip && totalWidth > size)
            {
                int maxWidth = textview.getMeasuredWidth() - (totalWidth - size);
                textview.setMaxWidth(maxWidth < 0 ? 0 : maxWidth);
            }
        }
        super.onMeasure(i, j);
    }
}
