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
    implements android.view.View.OnFocusChangeListener, android.text.TextWatcher
{

    private Drawable clearIcon;
    private boolean hasFocus;

    public ClearEditText(Context context)
    {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attributeset)
    {
        this(context, attributeset, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        initClearIcon();
    }

    private void initClearIcon()
    {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null)
        {
            clearIcon = getResources().getDrawable(R.mipmap.comm_icon_delete);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        hasFocus = flag;
        if (flag)
        {
            boolean flag1;
            if (getText().length() > 0)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            setClearIconVisible(flag1);
            return;
        } else
        {
            setClearIconVisible(false);
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        if (hasFocus)
        {
            boolean flag;
            if (charsequence.length() > 0)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            setClearIconVisible(flag);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        boolean flag1 = true;
        if (motionevent.getAction() == 1 && getCompoundDrawables()[2] != null)
        {
            float f = motionevent.getX();
            int i = getWidth();
            int j = getTotalPaddingRight();
            boolean flag;
            // The touch lands on the clear icon at the right edge.
            if (f > (float)(i - j) && f < (float)(getWidth() - getPaddingRight()))
            {
                flag = flag1;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                setText("");
            }
        }
        return super.onTouchEvent(motionevent);
    }

    protected void setClearIconVisible(boolean flag)
    {
        Drawable drawable;
        if (flag)
        {
            drawable = clearIcon;
        } else
        {
            drawable = null;
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }
}
