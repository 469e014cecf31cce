/*
 * Clickable text span that opens BrowserActivity with a type extra naming the privacy policy page.
 * The Intent is built from the passed Context but started through the StartActivity.
 */
package com.seltavex.laifahuo;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.seltavex.laifahuo.activity.BrowserActivity;

class PrivacyPolicySpan extends ClickableSpan {
    final StartActivity activity;
    final Context context;

    PrivacyPolicySpan(StartActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("type", "隐私政策");
        activity.startActivity(intent);
    }
}
