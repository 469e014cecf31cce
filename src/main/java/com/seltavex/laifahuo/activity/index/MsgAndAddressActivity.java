package com.seltavex.laifahuo.activity.index;

import com.seltavex.laifahuo.base.BaseActivity;

/**
 * 消息与地址簿（type=address 时选择联系人）
 */
public class MsgAndAddressActivity extends BaseActivity {
}
