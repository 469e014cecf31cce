/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it is focused and
 * holds text, and empties itself when a touch is released over that icon. The icon is the right
 * drawable from the layout, or a default resource, and it is kept in a field. Focus and text
 * listeners show or hide it by swapping only the right drawable, leaving the other three slots
 * untouched.
 */
package com.seltavex.laifahuo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.seltavex.laifahuo.R;

public class ClearEditText extends EditText
    implements View.OnFocusChangeListener, TextWatcher
{

    /**
     * Kept separately because the right slot is set to null while the icon is hidden.
     */
    private Drawable clearIcon;
    private boolean hasFocus;

    public ClearEditText(Context context)
    {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs)
    {
        // Passing editTextStyle as the default style keeps the normal EditText appearance, which a
        // default of 0 would lose.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon()
    {
        // Index 2 of the compound drawables is the right slot, in the order left, top, right,
        // bottom.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null)
        {
            clearIcon = getResources().getDrawable(R.mipmap.comm_icon_delete);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set before the
        // icon is first shown.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view registers itself as its own focus listener, so any later
        // setOnFocusChangeListener call replaces it and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onFocusChange(View view, boolean focused)
    {
        // Remembered so that onTextChanged shows the icon only while the field has focus.
        hasFocus = focused;
        if (focused)
        {
            boolean hasText;
            if (getText().length() > 0)
            {
                hasText = true;
            } else
            {
                hasText = false;
            }
            setClearIconVisible(hasText);
            return;
        } else
        {
            setClearIconVisible(false);
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
        if (hasFocus)
        {
            boolean hasText;
            if (text.length() > 0)
            {
                hasText = true;
            } else
            {
                hasText = false;
            }
            setClearIconVisible(hasText);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The right slot is non-null only while the icon is visible, so touching where a hidden
        // icon would be does not clear the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null)
        {
            float x = event.getX();
            int width = getWidth();
            // The icon spans from width minus the total right padding (drawable plus padding) to
            // width minus the plain right padding. For example, with width 300, total padding 60
            // and padding 10, an x between 240 and 290 clears the text.
            int totalPaddingRight = getTotalPaddingRight();
            boolean onClearIcon;
            // The touch lands on the clear icon at the right edge.
            if (x > (float)(width - totalPaddingRight) && x < (float)(getWidth() - getPaddingRight()))
            {
                onClearIcon = true;
            } else
            {
                onClearIcon = false;
            }
            if (onClearIcon)
            {
                setText("");
            }
        }
        // Always passed on, so normal cursor and focus handling still runs after a clear.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible)
    {
        Drawable drawable;
        if (visible)
        {
            drawable = clearIcon;
        } else
        {
            drawable = null;
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }
}
