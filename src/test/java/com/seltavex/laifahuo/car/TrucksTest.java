package com.seltavex.laifahuo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Accounts;
import backend.Trucks;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.car.AddCarActivity;
import com.seltavex.laifahuo.activity.user.car.MyCarActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TrucksTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Accounts.Member driver;

    @Before
    public void signIn() {
        driver = rule.signIn("13800000008", 1);
    }

    /** Fills the form, the plate as given, and picks the six photos. */
    private AddCarActivity fillForm(String plate) throws Exception {
        AddCarActivity activity = Robolectric.setupActivity(AddCarActivity.class);
        ServerRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.tv_trucksType).performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 2, 2);
        int[] inputs = {R.id.et_trucksLength, R.id.et_trucksWidth, R.id.et_trucksHeight, R.id.et_limitWeight, R.id.et_limitVolume};
        for (int id : inputs) {
            ((EditText) activity.findViewById(id)).setText("5");
        }
        ((EditText) activity.findViewById(R.id.et_licencePlate)).setText(plate);
        int[] photos = {R.id.iv_carImg1, R.id.iv_carImg2, R.id.iv_driversFront, R.id.iv_driversBack, R.id.iv_carFront, R.id.iv_carBack};
        for (int i = 0; i < photos.length; i++) {
            activity.findViewById(photos[i]).performClick();
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            File image = new File(activity.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        }
        return activity;
    }

    private RecyclerView.ViewHolder firstCar(MyCarActivity activity) {
        RecyclerView cars = (RecyclerView) activity.findViewById(R.id.rv_cars);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        return cars.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void addedTruckIsListedUnderReview() throws Exception {
        AddCarActivity form = fillForm("粤B12345");
        form.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(form::isFinishing);

        Trucks.Truck truck = rule.server.trucks.of(driver.id).get(0);
        assertEquals("厢式", truck.trucks_type);
        assertEquals("长5米宽5米高5米", truck.trucks_size);
        assertEquals(2, truck.photos.get("car[]").size());
        assertEquals(5, truck.photos.size());

        MyCarActivity list = Robolectric.setupActivity(MyCarActivity.class);
        RecyclerView cars = (RecyclerView) list.findViewById(R.id.rv_cars);
        ServerRule.await(() -> cars.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder car = firstCar(list);
        assertEquals("粤B12345", ((TextView) car.itemView.findViewById(R.id.tv_licencePlate)).getText().toString());
        assertEquals("（车辆正在审核）", ((TextView) car.itemView.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void deletedTruckLeavesTheList() {
        Trucks.Truck truck = new Trucks.Truck();
        truck.id = 1;
        truck.memberId = driver.id;
        truck.licence_plate = "粤B54321";
        rule.server.trucks.trucks.add(truck);

        MyCarActivity list = Robolectric.setupActivity(MyCarActivity.class);
        RecyclerView cars = (RecyclerView) list.findViewById(R.id.rv_cars);
        ServerRule.await(() -> cars.getAdapter().getItemCount() == 2);
        firstCar(list).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(() -> cars.getAdapter().getItemCount() == 1);

        assertTrue(rule.server.trucks.of(driver.id).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPlateIsRefused() throws Exception {
        AddCarActivity form = fillForm("");
        form.findViewById(R.id.btn_submit).performClick();

        assertEquals("请先完善以上信息", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.trucks.trucks.isEmpty());
    }
}
