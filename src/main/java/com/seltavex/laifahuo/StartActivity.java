package com.seltavex.laifahuo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.fragment.MyFragmentActivity;
import com.seltavex.laifahuo.view.AgreeDialog;

/**
 * 启动页：首次启动先同意用户协议并看引导页，之后取接口地址、校验登录
 */
public class StartActivity extends BaseActivity implements AgreeDialog.AgreeListener {

    String versionCode;
    String versionName;
    String versionDesc;
    String versionPath;
    String forceUpdate;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("start", MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            retry();
        } else {
            showAgreement();
        }
    }

    /**
     * 用户协议与隐私政策
     */
    private void showAgreement() {
        String content = "欢迎使用来发货！请您阅读并同意《服务条款》和《隐私政策》后开始使用。";
        SpannableString text = new SpannableString(content);
        int terms = content.indexOf("《服务条款》");
        int privacy = content.indexOf("《隐私政策》");
        text.setSpan(new TermsOfServiceSpan(this, this), terms, terms + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PrivacyPolicySpan(this, this), privacy, privacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AgreeDialog agreeDialog = new AgreeDialog(this);
        agreeDialog.setOnAgreeListener(this);
        agreeDialog.showAgreement(text);
    }

    /**
     * 同意后进入引导页
     */
    @Override
    public void onAgree() {
        preferences.edit().putBoolean("agreed", true).apply();
        startActivity(new Intent(this, MyFragmentActivity.class));
        finish();
    }

    /**
     * 有网络时请求接口地址，否则提示重试
     */
    void retry() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("网络连接失败，请检查网络后重试")
                    .setCancelable(false)
                    .setPositiveButton("重试", new RetryDialogListener(this))
                    .setNegativeButton("退出", new ExitDialogListener(this))
                    .show();
            return;
        }
        new Api.GetUrl(this).execute(new GetUrlCallback(this));
    }

    /**
     * 取得接口地址后校验 token
     */
    void onUrlLoaded() {
        String token = PrefHelper.getToken(this);
        if (token != null && !token.isEmpty()) {
            new Api.CheckToken(this).execute(new StartupCallback(this));
        } else {
            // token 为空，说明没有登录过
            AppConfig.isLogin = false;
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("mVersion_code", versionCode);
            intent.putExtra("mVersion_name", versionName);
            intent.putExtra("mVersoin_desc", versionDesc);
            intent.putExtra("mVersoin_path", versionPath);
            intent.putExtra("forceUpdate", forceUpdate);
            startActivity(intent);
            finish();
        }
    }
}
