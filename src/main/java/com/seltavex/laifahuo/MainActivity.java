package com.seltavex.laifahuo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.seltavex.laifahuo.activity.index.IndexFragment;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;

/**
 * 主页面：首页、运单、我的 三个标签页
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static TextView titleView;
    String versionCode;
    String versionName;
    String versionDesc;
    String versionPath;
    String forceUpdate;
    private RadioGroup tabGroup;
    private final String[] titles = {"来发货", "运单", "我的"};
    // 标签页对应的页面：0 首页，1 运单，2 我的
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        versionCode = intent.getStringExtra("mVersion_code");
        versionName = intent.getStringExtra("mVersion_name");
        versionDesc = intent.getStringExtra("mVersoin_desc");
        versionPath = intent.getStringExtra("mVersoin_path");
        forceUpdate = intent.getStringExtra("forceUpdate");

        titleView = (TextView) findViewById(R.id.tv_title);
        tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        tabGroup.setOnCheckedChangeListener(this);
        initFragments();
        showTab(0);

        // 检查新版本
        new Api.VersionGetMember(this).execute(new VersionCheckCallback(this));
    }

    /**
     * 各标签页的页面，每页一行：fragments[0] 首页 IndexFragment，fragments[1] 运单 WaybillTabFragment，
     * fragments[2] 我的 PersonalCenterFragment
     */
    private void initFragments() {
        fragments[0] = new IndexFragment(this);
        fragments[1] = new com.seltavex.laifahuo.activity.waybill.WaybillTabFragment(this);
        fragments[2] = new com.seltavex.laifahuo.activity.user.PersonalCenterFragment(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    /**
     * 切换标签页
     */
    private void showTab(int index) {
        titleView.setText(titles[index]);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragments[index];
        if (fragment != null) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_content, fragment);
            }
            transaction.show(fragment);
        }
        transaction.commit();
    }
}
