package com.seltavex.laifahuo.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 无额外功能的页面基类（城市选择）
 */
public class BaseSimpleActivity extends AppCompatActivity {
}
