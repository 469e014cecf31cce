package com.seltavex.laifahuo.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息：token、会员id、身份
 */
public class PrefHelper {

    private static final String PREFS_NAME = "laifahuo";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER = "member_id";
    public static final String KEY_TYPE = "me_type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static String getMemberId(Context context) {
        return prefs(context).getString(KEY_USER, "");
    }

    // 身份：0 未选择，1 司机，2 货主
    public static int getUserType(Context context) {
        return prefs(context).getInt(KEY_TYPE, 0);
    }

    public static void saveMemberInfo(Context context, String memberId, String token) {
        prefs(context).edit().putString(KEY_USER, memberId).putString(KEY_TOKEN, token).apply();
    }

    public static void saveType(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
