/*
 * Builds and shows a modal agreement dialog from the agree_dialog layout, with a link-aware
 * message, a cancel button and a complete button. Each showAgreement call inflates a fresh Dialog
 * and passes it, along with this object, to both button listeners. The listener set through
 * setOnAgreeListener is kept in the public agreeListener field, where those listeners can reach
 * it.
 */
package com.seltavex.laifahuo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seltavex.laifahuo.R;

public class AgreeDialog {

    private TextView messageView;

    private Context context;
    private Activity activity;
    public AgreeListener agreeListener;

    public AgreeDialog(Context context) {
        this.context = context;
    }

    public void showAgreement(CharSequence content){
        final Dialog dialog = new Dialog(context, R.style.mydialog_style);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.agree_dialog, null);
        // Get views
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button completeButton = (Button) dialogView.findViewById(R.id.btn_complete);
        // The message view is kept in a field and replaced on every call, so it refers to the most
        // recently shown dialog.
        messageView = (TextView) dialogView.findViewById(R.id.tv_message);
        // Bind events
        cancelButton.setOnClickListener(new DismissClickListener(this,dialog));
        completeButton.setOnClickListener(new ConfirmClickListener(this,dialog));
        messageView.setText(content);
        // LinkMovementMethod makes clickable spans in the content respond to taps; without it,
        // links in a Spanned agreement text would show but not react.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.setContentView(dialogView);
        // Touching outside does not cancel the dialog, so the user must answer with a button; the
        // back key is left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public interface AgreeListener{
        void onAgree();
    }

    public void setOnAgreeListener(AgreeListener listener){
        agreeListener = listener;
    }

}
