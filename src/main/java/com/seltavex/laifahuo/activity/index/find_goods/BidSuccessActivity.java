/*
 * Shows the bid-success screen. Its back image is the only control handled here, and tapping it
 * closes the activity.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;

public class BidSuccessActivity extends BaseActivity implements View.OnClickListener {

    ImageView backButton;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_success);

        initViews();
    }

    /**
     * This must run after setContentView, because findViewById searches the inflated layout and
     * would otherwise return null.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is matched, so clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
