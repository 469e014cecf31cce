package com.seltavex.laifahuo.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Accounts;
import backend.Orders;
import backend.Trucks;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.CityPickerActivity2;
import com.seltavex.laifahuo.activity.index.find_goods.BidSuccessActivity;
import com.seltavex.laifahuo.activity.index.find_goods.GoodsInfoActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FindGoodsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Accounts.Member shipper;
    private Accounts.Member driver;
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() {
        shipper = rule.server.accounts.signIn("13900000002");
        shipper.name = "王经理";
        driver = rule.signIn("13800000008", 1);
        Trucks.Truck truck = new Trucks.Truck();
        truck.id = 7;
        truck.memberId = driver.id;
        truck.licence_plate = "粤B12345";
        rule.server.trucks.trucks.add(truck);
    }

    @After
    public void reset() {
        if (main != null) {
            main.destroy();
        }
        AppConfig.startCity = AppConfig.endCity = "";
        AppConfig.startCityLevel = AppConfig.endCityLevel = 0;
    }

    /** An order the shipper posted, picked up in Hangzhou. */
    private Orders.Order posted(String deCity) {
        Orders.Order order = new Orders.Order();
        order.id = rule.server.orders.orders.size() + 1;
        order.member_id = order.cargo_id = shipper.id;
        order.orderID = "2027010508000" + order.id;
        order.add_time = "1798502400";
        order.cargo_type = "建材";
        order.payment = "现付";
        order.price = "1000";
        order.remarks = "";
        order.train_type = "平板";
        order.train_long = "5.2米";
        order.loading_date = "2027-01-05";
        order.loading_time = "上午";
        order.sh_province = "浙江省";
        order.sh_city = "杭州市";
        order.de_province = deCity;
        order.de_city = deCity;
        order.location = "120.155,30.274";
        order.distance = 165;
        rule.server.orders.orders.add(order);
        return order;
    }

    /** The home tab's goods list once it holds the given number of orders. */
    private RecyclerView goodsList(int orders) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        RecyclerView list = (RecyclerView) main.get().findViewById(R.id.rv_findGoods);
        ServerRule.await(() -> list.getAdapter().getItemCount() == orders + 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aDriverFindsAPostedOrderAndBidsWithHisTruck() {
        Orders.Order order = posted("上海市");

        RecyclerView list = goodsList(1);
        assertEquals("杭州市  ➞  上海市", text(list, 0, R.id.tv_shCity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Shadows.shadowOf(main.get()).getNextStartedActivity();
        GoodsInfoActivity info = Robolectric.buildActivity(GoodsInfoActivity.class, open).setup().get();
        ServerRule.await(() -> ((TextView) info.findViewById(R.id.tv_price)).getText().length() > 0);
        assertEquals("王老板", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        info.findViewById(R.id.btn_bid).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_offer) != null);
        Dialog bid = ShadowDialog.getLatestDialog();
        assertEquals("粤B12345", ((TextView) bid.findViewById(R.id.tv_licencePlate)).getText().toString());
        ((EditText) bid.findViewById(R.id.et_offer)).setText("900");
        bid.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(info::isFinishing);

        assertEquals(BidSuccessActivity.class.getName(), Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        Orders.Bid held = rule.server.orders.bids.get(0);
        assertEquals(order.id, held.order_id);
        assertEquals(driver.id, held.member_id);
        assertEquals(7, held.trucks_id);
        assertEquals("900", held.offer);
        assertEquals(Orders.BIDDING, order.status);
        assertEquals(1, rule.server.letters.of(shipper.id).size());
    }

    @Test
    public void aDriversHomeTabOpensOnTheGoodsList() {
        posted("上海市");
        assertTrue(goodsList(1).isShown());
        assertEquals("找货", MainActivity.titleView.getText().toString());
    }

    @Test
    public void theShippersOrderPhotoShowsInTheGoodsDetails() {
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        Orders.Order order = posted("上海市");
        order.photos.add(photo.toByteArray());
        GoodsInfoActivity info = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("id", order.id)).setup().get();
        ImageView shown = (ImageView) info.findViewById(R.id.image1);
        ServerRule.await(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void filteringByADestinationLeavesOutOrdersToOtherCities() {
        posted("上海市");
        posted("北京市");
        goodsList(2);

        main.get().findViewById(R.id.llt_destination).performClick();
        Intent open = Shadows.shadowOf(main.get()).getNextStartedActivityForResult().intent;
        CityPickerActivity2 picker = Robolectric.buildActivity(CityPickerActivity2.class, open).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gv_city);
        for (String city : new String[]{"上海市", "上海市", "全市"}) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (((TextView) item.findViewById(R.id.text)).getText().toString().equals(city)) {
                    item.performClick();
                    break;
                }
            }
        }
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(main.get()).receiveResult(open, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        RecyclerView list = goodsList(1);
        assertEquals("上海市", ((TextView) main.get().findViewById(R.id.tv_destination)).getText().toString());
        assertEquals("上海市", text(list, 0, R.id.tv_deCity));
    }

    @Test
    public void aBidWithoutAPriceIsRefusedWithTheMessage() {
        Orders.Order order = posted("上海市");
        GoodsInfoActivity info = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("id", order.id)).setup().get();
        ServerRule.await(() -> ((TextView) info.findViewById(R.id.tv_price)).getText().length() > 0);

        info.findViewById(R.id.btn_bid).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_offer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(info).getNextStartedActivity());
        assertTrue(rule.server.orders.bids.isEmpty());
    }

    /** Puts the device in Shanghai (31.230, 121.474). */
    private static void inShanghai() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.230);
        here.setLongitude(121.474);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void theHomeTabComesBackWhenTheSystemRecreatesTheScreen() {
        posted("上海市");
        goodsList(1);

        main.recreate();

        assertEquals("上海市", text(goodsList(1), 0, R.id.tv_deCity));
    }

    @Test
    public void aClosedHomeTabTakesNoFurtherLocations() {
        goodsList(0);
        String latitude = AppConfig.latitude;
        main.destroy();
        main = null;

        inShanghai();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(latitude, AppConfig.latitude);
    }

    @Test
    public void theListShowsTheComputedDistanceToThePickUpPoint() {
        posted("上海市");
        inShanghai();

        RecyclerView list = goodsList(1);

        // 上海 (31.230, 121.474) 到杭州 (30.274, 120.155) 的大圆距离约 164.9km
        String shown = text(list, 0, R.id.tv_distance);
        assertTrue(shown, shown.matches("提货点\\d+\\.\\dkm   总里程165km"));
        assertEquals(164.9, Double.parseDouble(shown.substring(3, shown.indexOf("km"))), 0.5);
    }
}
