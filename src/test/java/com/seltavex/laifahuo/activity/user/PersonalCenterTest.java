package com.seltavex.laifahuo.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Accounts;
import backend.Remarks;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.waybill.FullEvaluationActivity;
import com.seltavex.laifahuo.api.PrefHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** The main screen on its 'mine' tab. */
    private ActivityController<MainActivity> openCentre() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.rb_mine)).setChecked(true);
        ServerRule.await(() -> main.get().findViewById(R.id.tv_name) != null);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the picture view and picks a new image as the photo picker would. */
    private static void pickPhoto(Activity activity, int viewId, String name) throws Exception {
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File image = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void changingMyNameShowsTheNewNameInThePersonalCentre() {
        Accounts.Member member = rule.signIn("13800000001", 2);
        ActivityController<MainActivity> main = openCentre();
        ServerRule.await(() -> "身份未认证".equals(text(main.get(), R.id.tv_name)));
        assertEquals("我是货主", text(main.get(), R.id.tv_userType));

        main.get().findViewById(R.id.llt_personalData).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, next).setup().get();
        ServerRule.await(() -> !data.loadingDialog.isShowing());
        data.findViewById(R.id.llt_info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText nameEdit = (EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        nameEdit.setText("李四");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(() -> "李四".equals(data.nameText.getText().toString()));
        assertEquals("李四", member.name);

        main.pause().resume();
        ServerRule.await(() -> "李四".equals(text(main.get(), R.id.tv_name)));
    }

    @Test
    public void aPersonalCentreTheSystemRestoresShowsTheMember() {
        rule.signIn("13800000001", 2);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // as the fragment manager brings a fragment back after the activity was recreated
        Fragment restored = Fragment.instantiate(main, PersonalCenterFragment.class.getName());
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, restored).commitNow();

        TextView name = (TextView) restored.getView().findViewById(R.id.tv_name);
        ServerRule.await(() -> "身份未认证".equals(name.getText().toString()));
        assertEquals("我是货主", ((TextView) restored.getView().findViewById(R.id.tv_userType)).getText().toString());
    }

    @Test
    public void anUploadedAvatarShowsInThePersonalCentreOnReturn() throws Exception {
        rule.signIn("13800000001", 2);
        ActivityController<MainActivity> main = openCentre();
        main.get().findViewById(R.id.llt_personalData).performClick();
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> !data.loadingDialog.isShowing());
        pickPhoto(data, R.id.llt_header, "avatar");
        ServerRule.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        main.pause().resume();
        ImageView head = (ImageView) main.get().findViewById(R.id.iv_header);
        ServerRule.await(() -> head.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void myEvaluationsTotalOpensMyRatingsNewestFirst() {
        Accounts.Member member = rule.signIn("13800000001", 1);
        for (int i = 1; i <= 2; i++) {
            Remarks.Remark remark = new Remarks.Remark();
            remark.id = i;
            remark.by_member_id = member.id;
            remark.grade = 2 + i;
            remark.add_time = "1700000000";
            remark.content = "评价" + i;
            rule.server.remarks.remarks.add(remark);
        }
        ActivityController<MainActivity> main = openCentre();
        ServerRule.await(() -> "2".equals(text(main.get(), R.id.tv_total)));

        main.get().findViewById(R.id.llt_total).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(member.id, next.getIntExtra("by_id", 0));
        FullEvaluationActivity ratings = Robolectric.buildActivity(FullEvaluationActivity.class, next).setup().get();
        ServerRule.await(() -> "3.5".equals(text(ratings, R.id.tv_avgs)));
        RecyclerView list = (RecyclerView) ratings.findViewById(R.id.rv_evaluate);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("评价2", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void submittingIdentityDataWithTwoPhotosTurnsTheVerifiedStateOn() throws Exception {
        Accounts.Member member = rule.signIn("13800000001", 1);
        member.header_url = "uploads/header/1.jpg";
        AuthenticationActivity auth = Robolectric.setupActivity(AuthenticationActivity.class);
        ServerRule.await(() -> auth.verifyKey != null);
        assertEquals(View.VISIBLE, auth.cardStatusView.getVisibility());
        pickPhoto(auth, R.id.iv_cardFront, "front");
        pickPhoto(auth, R.id.iv_cardBack, "back");

        auth.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(auth::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", rule.server.personal.cards.get(member.id).realname);

        AuthenticationActivity again = Robolectric.setupActivity(AuthenticationActivity.class);
        ServerRule.await(() -> again.cardInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals(rule.server.personal.cards.get(member.id).idcard, again.idNumberText.getText().toString());
    }

    @Test
    public void verifyingWithoutAnAvatarLeadsToMyData() {
        rule.signIn("13800000001", 1);
        AuthenticationActivity auth = Robolectric.setupActivity(AuthenticationActivity.class);
        ServerRule.await(auth::isFinishing);
        assertEquals("请先设置头像", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackReachesTheServerAndEmptyFeedbackIsRefused() {
        Accounts.Member member = rule.signIn("13800000001", 2);
        FeedBackActivity feedback = Robolectric.setupActivity(FeedBackActivity.class);
        feedback.contentEdit.setText("希望增加夜间配送");
        feedback.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("希望增加夜间配送", rule.server.personal.feedbacks.get(0).content);
        assertEquals(member.id, rule.server.personal.feedbacks.get(0).memberId);
        assertEquals("", feedback.contentEdit.getText().toString());

        feedback.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rule.server.personal.feedbacks.size());
    }

    @Test
    public void serviceCentreDialsTheServicePhone() {
        ServiceCenterActivity service = Robolectric.setupActivity(ServiceCenterActivity.class);
        service.findViewById(R.id.llt_phone).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + service.getString(R.string.service_phone), dial.getDataString());
    }

    @Test
    public void switchingFromShipperToDriverChangesTheIdentity() {
        Accounts.Member member = rule.signIn("13800000001", 2);
        SwitchIdentityActivity identity = Robolectric.setupActivity(SwitchIdentityActivity.class);
        assertEquals("当前身份：货主", identity.identityText.getText().toString());
        identity.findViewById(R.id.tv_driver).performClick();
        ServerRule.await(() -> "当前身份：司机".equals(identity.identityText.getText().toString()));
        assertEquals(1, member.type);
        assertEquals(1, PrefHelper.getUserType(identity));

        ActivityController<MainActivity> main = openCentre();
        assertEquals("我是司机", text(main.get(), R.id.tv_userType));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.llt_myCar).getVisibility());
    }

    @Test
    public void aSignedOutUserTappingMyDataIsSentToLogin() {
        ActivityController<MainActivity> main = openCentre();
        assertEquals("未登录", text(main.get(), R.id.tv_name));
        main.get().findViewById(R.id.llt_personalData).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
