/*
 * Click handler that only dismisses the given dialog; it stores the AgreeDialog but does not use
 * it on click.
 */
package com.seltavex.laifahuo.view;

import android.app.Dialog;
import android.view.View;

class DismissClickListener
    implements View.OnClickListener
{

    final AgreeDialog agreeDialog;
    final Dialog dialog;

    DismissClickListener(AgreeDialog agreeDialog, Dialog dialog)
    {
        this.agreeDialog = agreeDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
