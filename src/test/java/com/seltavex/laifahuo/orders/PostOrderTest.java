package com.seltavex.laifahuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.Accounts;
import backend.Locations;
import backend.Orders;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.CityPickerActivity2;
import com.seltavex.laifahuo.activity.index.ConfirmationOrdersActivity;
import com.seltavex.laifahuo.activity.index.ContactMationActivity;
import com.seltavex.laifahuo.activity.index.FillInAddressActivity;
import com.seltavex.laifahuo.activity.index.FillInInformationActivity;
import com.seltavex.laifahuo.activity.index.MsgAndAddressActivity;
import com.seltavex.laifahuo.activity.index.TakeTalkActivity;
import com.seltavex.laifahuo.activity.index.TypeOfGoodsActivity;
import com.seltavex.laifahuo.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PostOrderTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Accounts.Member shipper;

    @Before
    public void signIn() {
        shipper = rule.signIn("13900000002", 2);
    }

    @After
    public void reset() {
        AppConfig.cargoType = AppConfig.remarks = AppConfig.trainType = AppConfig.trainLong = "";
        AppConfig.loadingDate = AppConfig.loadingTime = AppConfig.delivery = AppConfig.deliveryPhone = "";
        AppConfig.deliveryProvince = AppConfig.deliveryCity = AppConfig.deliveryAddress = "";
        AppConfig.shipper = AppConfig.shipperPhone = AppConfig.shipperProvince = AppConfig.shipperCity = AppConfig.shipperAddress = "";
        AppConfig.images.clear();
    }

    @Test
    public void postingAnOrderWithTwoTruckTypesAndAPhotoStoresItForTheShipper() throws Exception {
        // goods type, remarks and a photo, as the home tab opens them
        TypeOfGoodsActivity types = Robolectric.setupActivity(TypeOfGoodsActivity.class);
        RecyclerView typeList = (RecyclerView) types.findViewById(R.id.recyclerview);
        ServerRule.await(() -> typeList.getAdapter().getItemCount() > 0);
        layout(typeList);
        typeList.getChildAt(1).performClick();
        AppConfig.cargoType = Shadows.shadowOf(types).getResultIntent().getStringExtra("type");

        TakeTalkActivity talk = Robolectric.setupActivity(TakeTalkActivity.class);
        ((EditText) talk.findViewById(R.id.et_talk)).setText("轻拿轻放");
        talk.findViewById(R.id.selectImage).performClick();
        Intent picked = new Intent().setData(Uri.fromFile(photo()));
        Shadows.shadowOf(talk).receiveResult(Shadows.shadowOf(talk).getNextStartedActivity(), Activity.RESULT_OK, picked);
        talk.findViewById(R.id.btn_confirm).performClick();

        // vehicles and loading time
        FillInInformationActivity info = Robolectric.setupActivity(FillInInformationActivity.class);
        ServerRule.await(() -> !AppConfig.truckTypes.isEmpty());
        choose(info, R.id.llt_carModel, 0, 2);
        choose(info, R.id.llt_carLength, 1);
        info.findViewById(R.id.llt_loadingDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 5);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        info.findViewById(R.id.llt_specificTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        info.findViewById(R.id.btn_order).performClick();

        // shipper and receiver
        FillInAddressActivity address = Robolectric.buildActivity(FillInAddressActivity.class,
                Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        address.findViewById(R.id.llt_shipper).performClick();
        Dialog shipperDialog = ShadowDialog.getLatestDialog();
        ((EditText) shipperDialog.findViewById(R.id.et_senderName)).setText("王经理");
        ((EditText) shipperDialog.findViewById(R.id.et_senderPhone)).setText("13900000002");
        shipperDialog.findViewById(R.id.llt_city).performClick();
        pickCity(address, "浙江省", "杭州市", "全市");
        ((EditText) shipperDialog.findViewById(R.id.et_senderAddress)).setText("西湖区文三路1号");
        shipperDialog.findViewById(R.id.btn_complete).performClick();
        ((EditText) address.findViewById(R.id.et_name)).setText("李先生");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13700000003");
        address.findViewById(R.id.llt_city).performClick();
        pickCity(address, "上海市", "上海市", "全市");
        ((EditText) address.findViewById(R.id.et_address)).setText("浦东新区世纪大道2号");
        submit(address);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.orders.orders.size());
        Orders.Order order = rule.server.orders.byMember(shipper.id).get(0);
        assertEquals("建材", order.cargo_type);
        assertEquals("平板 厢式", order.train_type);
        assertEquals("5.2米", order.train_long);
        assertEquals("2027-01-05", order.loading_date);
        assertEquals("08:30", order.loading_time);
        assertEquals("王经理", order.shipper);
        assertEquals("杭州市", order.sh_city);
        assertEquals("李先生", order.delivery);
        assertEquals("上海市", order.de_city);
        assertEquals("轻拿轻放", order.remarks);
        assertEquals(1, order.photos.size());
        assertEquals(165, order.distance, 10);
    }

    @Test
    public void postingThroughTheHomeTabStoresExactlyThatOrderForTheShipper() throws Exception {
        shipper.name = "王经理";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ServerRule.await(() -> !AppConfig.carModelOptions.isEmpty() && ((EditText) main.findViewById(R.id.et_phone)).length() > 0);

        // goods type, weight, price, remarks and a photo
        main.findViewById(R.id.llt_typeOfGoods).performClick();
        Intent openTypes = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        TypeOfGoodsActivity types = Robolectric.buildActivity(TypeOfGoodsActivity.class, openTypes).setup().get();
        RecyclerView typeList = (RecyclerView) types.findViewById(R.id.recyclerview);
        ServerRule.await(() -> typeList.getAdapter().getItemCount() > 0);
        layout(typeList);
        typeList.getChildAt(1).performClick();
        Shadows.shadowOf(main).receiveResult(openTypes, Shadows.shadowOf(types).getResultCode(), Shadows.shadowOf(types).getResultIntent());
        ((EditText) main.findViewById(R.id.et_weightOfGoods)).setText("2");
        ((EditText) main.findViewById(R.id.et_transportPrices)).setText("800");
        main.findViewById(R.id.llt_takeTalk).performClick();
        TakeTalkActivity talk = Robolectric.buildActivity(TakeTalkActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) talk.findViewById(R.id.et_talk)).setText("轻拿轻放");
        talk.findViewById(R.id.selectImage).performClick();
        Shadows.shadowOf(talk).receiveResult(Shadows.shadowOf(talk).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        talk.findViewById(R.id.btn_confirm).performClick();

        // shipper (name and phone are the member's) and receiver
        main.findViewById(R.id.llt_city).performClick();
        pickCity(main, "浙江省", "杭州市", "全市");
        ((EditText) main.findViewById(R.id.et_address)).setText("西湖区文三路1号");
        ((EditText) main.findViewById(R.id.et_senderName)).setText("李先生");
        ((EditText) main.findViewById(R.id.et_senderPhone)).setText("13700000003");
        main.findViewById(R.id.llt_senderCity).performClick();
        pickCity(main, "上海市", "上海市", "全市");
        ((EditText) main.findViewById(R.id.et_senderAddress)).setText("浦东新区世纪大道2号");

        // two truck types, a length, the loading date and time
        choose(main, R.id.llt_carModel, 0, 2);
        choose(main, R.id.llt_carLength, 1);
        main.findViewById(R.id.llt_loadingDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 5);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        main.findViewById(R.id.llt_specificTime).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_next).performClick();
        ServerRule.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);

        // the form's later screens, prefilled from the home tab
        FillInInformationActivity info = Robolectric.buildActivity(FillInInformationActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("2027-01-05", ((TextView) info.findViewById(R.id.tv_loadingDate)).getText().toString());
        info.findViewById(R.id.btn_order).performClick();
        FillInAddressActivity address = Robolectric.buildActivity(FillInAddressActivity.class,
                Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("李先生", ((EditText) address.findViewById(R.id.et_name)).getText().toString());
        submit(address);

        assertTrue(info.isFinishing() && address.isFinishing());
        assertEquals(1, rule.server.orders.orders.size());
        Orders.Order order = rule.server.orders.byMember(shipper.id).get(0);
        assertEquals("建材", order.cargo_type);
        assertEquals(2.0, order.cargo_weight, 0);
        assertEquals("800", order.price);
        assertEquals("现付", order.payment);
        assertEquals("轻拿轻放", order.remarks);
        assertEquals(1, order.photos.size());
        assertEquals("平板 厢式", order.train_type);
        assertEquals("5.2米", order.train_long);
        assertEquals("2027-01-05", order.loading_date);
        assertEquals("上午", order.loading_time);
        assertEquals("王经理", order.shipper);
        assertEquals("13900000002", order.sh_phone);
        assertEquals("杭州市", order.sh_city);
        assertEquals("西湖区文三路1号", order.sh_address);
        assertEquals("李先生", order.delivery);
        assertEquals("13700000003", order.de_phone);
        assertEquals("上海市", order.de_city);
        // 发布后首页的发货单清空
        assertEquals("", ((EditText) main.findViewById(R.id.et_senderName)).getText().toString());
        controller.destroy();
    }

    @Test
    public void aPickedPhotoThatCannotBeCompressedIsKeptAsItIs() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        TakeTalkActivity talk = Robolectric.setupActivity(TakeTalkActivity.class);
        talk.findViewById(R.id.selectImage).performClick();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo())));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(broken)));
        Shadows.shadowOf(talk).receiveResult(Shadows.shadowOf(talk).getNextStartedActivity(), Activity.RESULT_OK, picked);

        talk.findViewById(R.id.image2).performClick();

        assertEquals("file://" + broken, Shadows.shadowOf(talk).getNextStartedActivity().getStringExtra("url"));
        talk.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, AppConfig.images.size());
    }

    /** 完成 on the address screen, then the confirmation's submit. */
    private static void submit(FillInAddressActivity address) {
        address.findViewById(R.id.btn_complete).performClick();
        ConfirmationOrdersActivity confirm = Robolectric.buildActivity(ConfirmationOrdersActivity.class,
                Shadows.shadowOf(address).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(confirm::isFinishing);
    }

    @Test
    public void aReceiverPickedFromTheAddressBookPostsWithTheContactsCity() {
        AppConfig.cargoType = "建材";
        AppConfig.trainType = "平板";
        AppConfig.trainLong = "5.2米";
        AppConfig.loadingDate = "2027-01-05";
        AppConfig.loadingTime = "上午";
        AppConfig.shipper = "王经理";
        AppConfig.shipperPhone = "13900000002";
        AppConfig.shipperProvince = "浙江省";
        AppConfig.shipperCity = "杭州市";
        FillInAddressActivity address = Robolectric.setupActivity(FillInAddressActivity.class);
        address.findViewById(R.id.llt_city).performClick();
        pickCity(address, "广东省", "深圳市", "全市");

        // 地址簿: add a contact, then pick it as the receiver and as the sender
        address.findViewById(R.id.llt_addressBook).performClick();
        Intent open = Shadows.shadowOf(address).getNextStartedActivity();
        ActivityController<MsgAndAddressActivity> controller = Robolectric.buildActivity(MsgAndAddressActivity.class, open).setup();
        MsgAndAddressActivity book = controller.get();
        book.findViewById(R.id.tv_add).performClick();
        ContactMationActivity form = Robolectric.buildActivity(ContactMationActivity.class,
                Shadows.shadowOf(book).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000003");
        ((EditText) form.findViewById(R.id.et_city)).setText("广州市");
        ((EditText) form.findViewById(R.id.et_address)).setText("体育西路2号");
        form.findViewById(R.id.btn_save).performClick();
        ServerRule.await(form::isFinishing);
        controller.pause().resume();
        pickFirstContact(address, open, book);
        Locations.Location sender = new Locations.Location();
        sender.memberId = shipper.id;
        sender.type = 2;
        sender.name = "张三";
        sender.phone = "13900000004";
        sender.city = "北京市海淀区";
        sender.address = "中关村大街1号";
        rule.server.locations.locations.add(sender);
        address.findViewById(R.id.llt_shipper).performClick();
        Dialog shipperDialog = ShadowDialog.getLatestDialog();
        shipperDialog.findViewById(R.id.llt_addressBook).performClick();
        Intent openForSender = Shadows.shadowOf(address).getNextStartedActivity();
        pickFirstContact(address, openForSender, Robolectric.buildActivity(MsgAndAddressActivity.class, openForSender).setup().get());
        shipperDialog.findViewById(R.id.btn_complete).performClick();

        submit(address);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Orders.Order order = rule.server.orders.byMember(shipper.id).get(0);
        assertEquals("李四", order.delivery);
        assertEquals("", order.de_province);
        assertEquals("广州市", order.de_city);
        assertEquals("张三", order.shipper);
        assertEquals("", order.sh_province);
        assertEquals("北京市海淀区", order.sh_city);
    }

    @Test
    public void anAddressWithoutACityIsRefusedWithTheCodesMessage() {
        FillInAddressActivity address = Robolectric.setupActivity(FillInAddressActivity.class);
        ((EditText) address.findViewById(R.id.et_name)).setText("李先生");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13700000003");

        address.findViewById(R.id.btn_complete).performClick();

        assertEquals("请先完善发货人信息", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(address).getNextStartedActivity());
    }

    @Test
    public void pickingACityFillsTheForm() {
        FillInAddressActivity address = Robolectric.setupActivity(FillInAddressActivity.class);
        address.findViewById(R.id.llt_city).performClick();

        pickCity(address, "浙江省", "杭州市", "全市");

        assertEquals("浙江省杭州市", ((EditText) address.findViewById(R.id.et_city)).getText().toString());
    }

    /** Ticks the given options in the vehicle dialog that the row opens, then completes it. */
    private static void choose(Activity activity, int row, int... options) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gv_gridView);
        for (int option : options) {
            grid.getAdapter().getView(option, null, grid).findViewById(R.id.text).performClick();
        }
        dialog.findViewById(R.id.tv_complete).performClick();
    }

    /** Taps through the city picker that the activity opened and hands its answer back. */
    private static void pickCity(Activity activity, String... taps) {
        Intent open = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        CityPickerActivity2 picker = Robolectric.buildActivity(CityPickerActivity2.class, open).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gv_city);
        for (String text : taps) {
            tap(grid, text);
        }
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(activity).receiveResult(open, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    /** Picks the first contact of the address book that the address screen opened, and hands it back. */
    private static void pickFirstContact(FillInAddressActivity address, Intent open, MsgAndAddressActivity book) {
        RecyclerView contacts = (RecyclerView) book.findViewById(R.id.recyclerview);
        ServerRule.await(() -> contacts.getAdapter().getItemCount() == 2);
        layout(contacts);
        contacts.getChildAt(0).performClick();
        Shadows.shadowOf(address).receiveResult(open, Shadows.shadowOf(book).getResultCode(), Shadows.shadowOf(book).getResultIntent());
    }

    private static void tap(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (((TextView) item.findViewById(R.id.text)).getText().toString().equals(text)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
