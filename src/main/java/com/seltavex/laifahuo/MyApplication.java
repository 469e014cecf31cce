package com.seltavex.laifahuo;

import android.app.Application;

/**
 * 应用入口
 */
public class MyApplication extends Application {
}
