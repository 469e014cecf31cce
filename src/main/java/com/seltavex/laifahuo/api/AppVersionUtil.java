/*
 * Checks a server for a newer build and offers it to the user. requestVersionInfo posts to
 * requestUrl; VersionCheckCallback copies the reply into latestVersionCode, title, description,
 * downloadUrl and releaseDate on this object and calls showUpdateDialog, which asks isNewerVersion
 * whether to open the update dialog or show a toast. downloadApk starts DownloadService once
 * storage permission is held. Each constructor sets one of activity and context, and methods use
 * activity when it is non-null, else context.
 */
package com.seltavex.laifahuo.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.seltavex.laifahuo.update.DownloadService;
import com.seltavex.laifahuo.view.VersionUpdateDialog;

/**
 * 检查更新版本
 * 例：
 * AppVersionUtil updater = new AppVersionUtil(this, requestUrl);
 * updater.requestVersionInfo();
 */
public class AppVersionUtil {

    // 存储权限请求码
    private static int REQUEST_CODE = 110;
    //最新版本号，与当前应用的 versionCode 比较
    String latestVersionCode;
    //新版本更新信息配置
    String title;
    String description;
    String downloadUrl;
    String releaseDate;
    private String requestUrl = null;
    private boolean forceUpdate = false;
    VersionUpdateDialog.UpdateCallback listener = new UpdateDialogAdapter(this);
    Activity activity;
    // 应用程序上下文
    Context context;

    /**
     * The server string is parsed as a double and the installed versionCode is widened to match,
     * so "12" against 11 gives true and equal values give false. A null or non-numeric
     * latestVersionCode throws NumberFormatException, so the callback must fill it first.
     */
    public boolean isNewerVersion() {
        // 比较当前版本与获取的最新版本，返回是否为新版本
        double latestVersion = Double.parseDouble(latestVersionCode);
        double appVersionCode;

        try {
            PackageInfo packageInfo = activity != null
                    ? activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0)
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to 1.0, so any server code above 1 then counts as newer.
            appVersionCode = 1.0; // 默认值为1.0
        }

        // 服务器版本号大于当前版本号时有新版本
        if (latestVersion > appVersionCode) {
            // 有新版本
            return true;
        } else {
            // 已是最新版本
            return false;
        }
    }

    /**
     * An Activity argument selects this overload because it is the more specific type, which
     * leaves context null.
     */
    public AppVersionUtil(Activity activity, String requestUrl) {
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    /**
     * With a plain context, downloadApk can request permission only if that context is itself an
     * Activity.
     */
    public AppVersionUtil(Context context, String requestUrl) {
        this.context = context;
        this.requestUrl = requestUrl;
    }

    /**
     * The request is asynchronous and is tagged with this instance; the reply is handled by
     * VersionCheckCallback.
     */
    public void requestVersionInfo() {
        OkGo.<String>post(requestUrl).tag(this).params("", "").execute(new VersionCheckCallback(this));
    }
    /**
     * 有新版本时显示更新弹窗，否则提示已是最新版本
     */
    final void showUpdateDialog() {
        // Any exception, such as a failed parse in isNewerVersion, is swallowed here, so the user
        // then sees neither a dialog nor a toast.
        try {
            if (isNewerVersion()) {
                VersionUpdateDialog dialog = new VersionUpdateDialog(activity != null ? activity : context);
                dialog.setContent(title, latestVersionCode , description, releaseDate);
                dialog.setUpdateCallback(listener);
                dialog.show();
            } else {
                // 提示已经是最新版本
                Toast.makeText(activity != null ? activity : context, "已经是最新版本", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // 忽略弹窗异常
        }
    }

    /**
     * 下载apk文件，无存储权限时先申请权限
     *
     * @param url 下载地址
     */
    public void downloadApk(String url) throws Exception {
        //判断使用activity还是context
        boolean isActivity = (activity != null);

        // GINGERBREAD is API level 9; older devices get an ACTION_VIEW intent for the URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Intent intent = new Intent(isActivity ? activity : context, DownloadService.class);
            intent.putExtra("url", url);
            // Without storage permission this call only requests it and starts nothing. The answer
            // goes to the activity's onRequestPermissionsResult under REQUEST_CODE.
            if (ContextCompat.checkSelfPermission(isActivity ? activity : context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (isActivity) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                } else if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            } else {
                // 已有权限则启动下载服务
                if (isActivity) {
                    activity.startService(intent);
                } else {
                    context.startService(intent);
                }
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    /**
     * 返回应用程序版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty name rather than null.
            versionName = "";
            e.printStackTrace();
        }
        return versionName;
    }

    // 检查是否强制更新
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    // 设置是否强制更新
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
