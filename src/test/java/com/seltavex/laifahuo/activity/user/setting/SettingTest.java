package com.seltavex.laifahuo.activity.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import backend.Accounts;
import backend.Orders;
import backend.SettingEndpoints;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MessageEvent posted;

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        posted = event;
    }

    @Test
    public void loggingOutForgetsTheTokenAndTheServerRefusesIt() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        String token = member.token;
        EventBus.getDefault().register(this);
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        ServerRule.await(() -> "13800000001".equals(setting.tvPhone.getText().toString()));

        setting.findViewById(R.id.btn_logout).performClick();
        ServerRule.await(setting::isFinishing);
        EventBus.getDefault().unregister(this);
        assertFalse(AppConfig.isLogin);
        assertEquals(1, posted.getStatus());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        String[] answer = new String[1];
        PrefHelper.saveMemberInfo(setting, String.valueOf(member.id), token);
        new Api.CheckToken(setting).execute(new Api.ApiCallback() {
            @Override
            public void onSuccess(String msg, String data) {
                answer[0] = "success";
            }

            @Override
            public void onFailure(String msg, String data) {
                answer[0] = msg;
            }
        });
        ServerRule.await(() -> answer[0] != null);
        assertEquals("登录已失效，请重新登录", answer[0]);
    }

    @Test
    public void invitePageSharesAQrCodeOfTheInviteLink() throws Exception {
        Accounts.Member member = rule.signIn("13800000001", 0);
        Accounts.Member friend = rule.server.accounts.signIn("13900000009");
        friend.type = 1;
        rule.server.setting.invites.put(member.id, Collections.singletonList(friend.id));
        Orders.Order carried = new Orders.Order();
        carried.driver_id = friend.id;
        rule.server.orders.orders.add(carried);
        InviteActivity invite = Robolectric.setupActivity(InviteActivity.class);
        ServerRule.await(() -> "1".equals(invite.tvAffirm.getText().toString()));
        assertEquals("1", invite.tvInvites.getText().toString());
        assertEquals("1", invite.tvOrderTotal.getText().toString());
        ServerRule.await(() -> invite.tvNotice.getText().toString().startsWith("138****0001成功邀请1人"));

        invite.findViewById(R.id.btn_invite).performClick();
        ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        Bitmap image = ((BitmapDrawable) ((ImageView) Shadows.shadowOf(board).getView()).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals(SettingEndpoints.inviteLink(member.id), text);

        Shadows.shadowOf(board).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        rule.server.startup.version = "9.0.0";
        VersionUpdateActivity version = Robolectric.setupActivity(VersionUpdateActivity.class);

        version.findViewById(R.id.btn_check).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
    }

    @Test
    public void aServerVersionOfTwoPartsIsTheLatest() {
        rule.server.startup.version = "1.0";
        VersionUpdateActivity version = Robolectric.setupActivity(VersionUpdateActivity.class);

        version.findViewById(R.id.btn_check).performClick();
        ServerRule.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
