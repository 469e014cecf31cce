/*
 * Sends the user to get the app, either as a background download handed to DownloadService or as a
 * view of this app's store page with a web address as fallback.
 */
package com.seltavex.laifahuo.api;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.seltavex.laifahuo.update.DownloadService;

import java.util.List;

/**
 * 通过应用商店或备用地址打开APP下载页面
 */
public class AppDownloader {

    // 后台下载新版本安装包
    public static void download(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    // 打开应用商店，
    public static void openAppMarket(Context context, String fallbackUrl) {
        // The store link carries this app's package name, so it opens this app's own entry.
        Uri uri = Uri.parse("market://details?id=" + getAppPackageName(context));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // Checking resolvability first sends devices without a store app to the fallback
            // address instead of failing.
            if (isIntentResolvable(context, intent)) {
                context.startActivity(intent);
            } else {
                // 无法打开应用商店时，打开备用地址
                Uri fallbackUri = Uri.parse(fallbackUrl);
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
                context.startActivity(fallbackIntent);
            }
        } catch (ActivityNotFoundException e) {
            // Reached when the fallback address has no handler either; the error is only printed.
            e.printStackTrace();
        }
    }

    // 获取当前应用程序的包名
    public static String getAppPackageName(Context context) {
        try {
            // Returns this package's name via its PackageInfo; null only if that lookup throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent().setPackage(packageName);

        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        // Installed means at least one activity resolves for an intent limited to that package.
        return (resolveInfos != null && resolveInfos.size() >= 1);
    }

    // 判断Intent是否有可响应的Activity
    @SuppressLint("WrongConstant")
    public static boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return activities.size() > 0;
    }
}
