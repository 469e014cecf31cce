package com.seltavex.laifahuo.view;

import android.app.Dialog;
import android.view.View;

class DismissClickListener
    implements android.view.View.OnClickListener
{

    final AgreeDialog agreeDialog;
    final Dialog dialog;

    DismissClickListener(AgreeDialog agreedialog, Dialog dialog)
    {
        this.agreeDialog = agreedialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
