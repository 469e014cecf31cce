/*
 * A LinearLayout that, in a horizontal row with an exact width, caps the width of its one
 * ellipsizing TextView so that the visible children fit. Every other case goes straight to
 * LinearLayout.
 */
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

    public EllipsizeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // In an exact-width horizontal row, shrink the single ellipsizing TextView so all children fit.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
        {
            int childCount = getChildCount();
            TextView ellipsizedText = null;
            int index = 0;
            boolean skip = false;
            int totalWidth = 0;
            // The loop stops early once skip is set, because a second ellipsizing TextView or any
            // weighted child makes trimming inapplicable.
            while (index < childCount && !skip)
            {
                View view = getChildAt(index);
                if (view != null && view.getVisibility() != View.GONE)
                {
                    if (view instanceof TextView)
                    {
                        TextView childText = (TextView)view;
                        if (childText.getEllipsize() != null)
                        {
                            if (ellipsizedText == null)
                            {
                                // Clears the cap left from an earlier pass so the text is measured
                                // at its natural width.
                                childText.setMaxWidth(Integer.MAX_VALUE);
                                ellipsizedText = childText;
                            } else
                            {
                                skip = true;
                            }
                        }
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
                    skip |= layoutParams.weight > 0.0F;
                    // Each visible child is measured against the full width with no space used, so
                    // totalWidth adds up natural widths plus horizontal margins but not the
                    // layout's padding.
                    measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    totalWidth += view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
                index++;
            }

            // Trimming is also skipped when there is no ellipsizing child or when nothing had
            // width.
            skip |= ellipsizedText == null || totalWidth == 0;
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (!skip && totalWidth > size)
            {
                // For example, with size 300, totalWidth 380 and the text measured at 200, the
                // text is capped at 200 - 80 = 120. An overflow larger than the text's own width
                // clamps the cap to 0.
                int maxWidth = ellipsizedText.getMeasuredWidth() - (totalWidth - size);
                ellipsizedText.setMaxWidth(maxWidth < 0 ? 0 : maxWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
