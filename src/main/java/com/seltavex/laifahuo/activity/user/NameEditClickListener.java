/*
 * Sends the edit field's text as an EditAddress request from the activity when a dialog button is
 * pressed, and passes this listener to the UpdateNameCallback that handles the result.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api.EditAddress;
import com.seltavex.laifahuo.view.ClearEditText;

class NameEditClickListener implements DialogInterface.OnClickListener{

    final PersonalDataActivity activity;
    final ClearEditText editText;

    NameEditClickListener(PersonalDataActivity activity, ClearEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so it includes whatever the user typed after the dialog
        // opened.
        new EditAddress(activity, editText.getText().toString())
                .execute(new UpdateNameCallback(this));
    }
}
