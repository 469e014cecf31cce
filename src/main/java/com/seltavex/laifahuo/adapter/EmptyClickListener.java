/*
 * Click listener tied to an EvaluationAdapter whose onClick returns without acting.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final EvaluationAdapter target;

    EmptyClickListener(EvaluationAdapter target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {

    }

}
