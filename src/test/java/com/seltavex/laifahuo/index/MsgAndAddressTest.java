package com.seltavex.laifahuo.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Accounts;
import backend.Locations;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.index.ContactMationActivity;
import com.seltavex.laifahuo.activity.index.MsgAndAddressActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.UnreadQuantityBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgAndAddressTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private Accounts.Member shipper;

    @Before
    public void signIn() {
        shipper = rule.signIn("13800000006", 2);
    }

    private Intent addressBook() {
        return new Intent(app, MsgAndAddressActivity.class).putExtra("type", "address").putExtra("address_type", "1");
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** The row at a position, laid out. */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        list(activity).measure(0, 0);
        list(activity).layout(0, 0, 1080, 1920);
        return list(activity).findViewHolderForAdapterPosition(position);
    }

    private static String text(Activity activity, int position, int id) {
        RecyclerView.ViewHolder row = row(activity, position);
        TextView view = row == null ? null : (TextView) row.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void fill(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens the contact form that the last click started. */
    private static ContactMationActivity openedForm(Activity from) {
        return Robolectric.buildActivity(ContactMationActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void contactIsAddedEditedAndDeleted() {
        ActivityController<MsgAndAddressActivity> controller = Robolectric.buildActivity(MsgAndAddressActivity.class, addressBook()).setup();
        MsgAndAddressActivity book = controller.get();

        book.findViewById(R.id.tv_add).performClick();
        ContactMationActivity form = openedForm(book);
        fill(form, R.id.et_name, "张三");
        fill(form, R.id.et_phone, "13900000001");
        fill(form, R.id.et_city, "深圳市南山区");
        fill(form, R.id.et_address, "科技园1号");
        form.findViewById(R.id.btn_save).performClick();
        ServerRule.await(form::isFinishing);
        controller.pause().resume();
        ServerRule.await(() -> "张三".equals(text(book, 0, R.id.tv_name)));
        assertEquals("深圳市南山区科技园1号", text(book, 0, R.id.tv_address));

        row(book, 0).itemView.findViewById(R.id.llt_edit).performClick();
        ContactMationActivity edit = openedForm(book);
        ServerRule.await(() -> "13900000001".equals(((EditText) edit.findViewById(R.id.et_phone)).getText().toString()));
        fill(edit, R.id.et_phone, "13900000002");
        edit.findViewById(R.id.btn_save).performClick();
        ServerRule.await(edit::isFinishing);
        controller.pause().resume();
        ServerRule.await(() -> "13900000002".equals(text(book, 0, R.id.tv_phone)));

        row(book, 0).itemView.findViewById(R.id.llt_edit).performClick();
        ContactMationActivity delete = openedForm(book);
        delete.findViewById(R.id.tv_delete).performClick();
        ServerRule.await(delete::isFinishing);
        controller.pause().resume();
        ServerRule.await(() -> list(book).getAdapter().getItemCount() == 1);
        assertTrue(rule.server.locations.locations.isEmpty());
    }

    @Test
    public void pickedContactIsReturnedToTheAddressForm() {
        Locations.Location contact = new Locations.Location();
        contact.id = 1;
        contact.memberId = shipper.id;
        contact.type = 1;
        contact.name = "李四";
        contact.phone = "13900000003";
        contact.city = "广州市天河区";
        contact.address = "体育西路2号";
        rule.server.locations.locations.add(contact);

        MsgAndAddressActivity book = Robolectric.buildActivity(MsgAndAddressActivity.class, addressBook()).setup().get();
        ServerRule.await(() -> "李四".equals(text(book, 0, R.id.tv_name)));
        row(book, 0).itemView.performClick();

        assertTrue(book.isFinishing());
        assertEquals(112, shadowOf(book).getResultCode());
        Intent result = shadowOf(book).getResultIntent();
        assertEquals("李四", result.getStringExtra("name"));
        assertEquals("13900000003", result.getStringExtra("phone"));
        assertEquals("广州市天河区", result.getStringExtra("city"));
        assertEquals("体育西路2号", result.getStringExtra("address"));
    }

    private int unread(Activity activity) {
        int[] total = {-1};
        new Api.LetterOneTotal(activity).execute(new Api.ApiCallback() {
            @Override
            public void onSuccess(String msg, String data) {
                total[0] = new Gson().fromJson(data, UnreadQuantityBean.class).getTotal();
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
        ServerRule.await(() -> total[0] >= 0);
        return total[0];
    }

    @Test
    public void aNewMessageArrivesUnreadAndListingItLowersTheUnreadCount() {
        MsgAndAddressActivity centre = Robolectric.buildActivity(MsgAndAddressActivity.class).create().get();
        assertEquals(0, unread(centre));
        rule.server.letters.write(shipper.id, "新的报价", "您的订单收到了司机的报价");
        assertEquals(1, unread(centre));

        centre = Robolectric.setupActivity(MsgAndAddressActivity.class);
        MsgAndAddressActivity shown = centre;
        ServerRule.await(() -> "新的报价".equals(text(shown, 0, R.id.tv_headline)));
        assertEquals("您的订单收到了司机的报价", text(centre, 0, R.id.tv_content));
        // it arrives as it was, unread, and is read once listed
        assertEquals(Color.parseColor("#55333333"), ((TextView) row(centre, 0).itemView.findViewById(R.id.tv_headline)).getCurrentTextColor());
        assertEquals(0, unread(centre));
    }

    @Test
    public void recreatedMessageCentreListsItsMessagesAgain() {
        rule.server.letters.write(shipper.id, "新的报价", "您的订单收到了司机的报价");
        ActivityController<MsgAndAddressActivity> controller = Robolectric.buildActivity(MsgAndAddressActivity.class).setup();
        ServerRule.await(() -> "新的报价".equals(text(controller.get(), 0, R.id.tv_headline)));

        controller.recreate();
        MsgAndAddressActivity centre = controller.get();
        ServerRule.await(() -> "新的报价".equals(text(centre, 0, R.id.tv_headline)));
        assertEquals("您的订单收到了司机的报价", text(centre, 0, R.id.tv_content));
    }

    @Test
    public void contactWithoutPhoneIsRefused() {
        ContactMationActivity form = Robolectric.buildActivity(ContactMationActivity.class,
                new Intent(app, ContactMationActivity.class).putExtra("address_type", "1")).setup().get();
        fill(form, R.id.et_name, "张三");
        fill(form, R.id.et_city, "深圳市南山区");
        fill(form, R.id.et_address, "科技园1号");
        form.findViewById(R.id.btn_save).performClick();

        assertEquals("请先完善信息", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.locations.locations.isEmpty());
    }
}
