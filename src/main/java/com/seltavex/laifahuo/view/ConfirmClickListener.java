/*
 * Click handler for a dialog's confirm button. It calls the AgreeDialog's agreeListener when one
 * is set, then dismisses the dialog in either case.
 */
package com.seltavex.laifahuo.view;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener
    implements View.OnClickListener
{

    final AgreeDialog agreeDialog;
    final Dialog dialog;

    @Override
    public void onClick(View view)
    {
        AgreeDialog.AgreeListener agreeListener = agreeDialog.agreeListener;
        if (agreeListener != null)
        {
            agreeListener.onAgree();
        }
        dialog.dismiss();
    }

    ConfirmClickListener(AgreeDialog agreeDialog, Dialog dialog)
    {
        this.agreeDialog = agreeDialog;
        this.dialog = dialog;
    }
}
