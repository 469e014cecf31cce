package com.seltavex.laifahuo.waybill;

import static com.seltavex.laifahuo.ServerRule.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Accounts;
import backend.Orders;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.activity.waybill.wait.SelectCarActivity;
import com.seltavex.laifahuo.adapter.FragmentListPagerAdapter;
import com.seltavex.laifahuo.config.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    @Rule
    public ServerRule rule = new ServerRule();

    Accounts.Member shipper;
    Accounts.Member driver;

    @Before
    public void signIn() {
        shipper = rule.signIn("13900000009", 2);
        driver = rule.signIn("13800000009", 1);
        use(shipper);
    }

    /** An order from Shanghai to Beijing, as place_order/addOrder keeps it. */
    static Orders.Order post(ServerRule rule, Accounts.Member shipper) {
        Orders.Order order = new Orders.Order();
        order.id = rule.server.orders.orders.size() + 1;
        order.member_id = order.cargo_id = shipper.id;
        order.orderID = "20260101080000" + order.id;
        order.add_time = String.valueOf(System.currentTimeMillis() / 1000);
        order.cargo_type = "建材";
        order.cargo_weight = 12;
        order.payment = "到付";
        order.price = "3000";
        order.remarks = "轻拿轻放";
        order.train_type = "厢式";
        order.train_long = "9.6米";
        order.loading_date = "2026-01-02";
        order.loading_time = "08:00";
        order.sh_phone = shipper.phone;
        order.sh_city = "上海市";
        order.sh_address = "浦东新区世纪大道1号";
        order.de_phone = "13700000000";
        order.de_city = "北京市";
        order.de_address = "朝阳区建国路1号";
        order.location = "121.474,31.230";
        order.de_location = "116.407,39.904";
        order.distance = 1067;
        rule.server.orders.orders.add(order);
        return order;
    }

    /** A driver's bid, as driver/offer stores it: the first bid puts the order to bidding. */
    static Orders.Bid bid(ServerRule rule, Orders.Order order, Accounts.Member driver, String offer) {
        Orders.Bid bid = new Orders.Bid();
        bid.id = rule.server.orders.bids.size() + 1;
        bid.order_id = order.id;
        bid.member_id = driver.id;
        bid.offer = offer;
        bid.offer_time = String.valueOf(System.currentTimeMillis() / 1000);
        rule.server.orders.bids.add(bid);
        order.status = Orders.BIDDING;
        return bid;
    }

    static ActivityController<MainActivity> openWaybills() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_waybill).performClick();
        ServerRule.await(() -> main.get().findViewById(R.id.MyViewPager) != null);
        return main;
    }

    /** The list on a page of the waybill tab, once it holds that many rows (the last one is the footer). */
    static RecyclerView list(MainActivity main, int page, int rows) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.MyViewPager);
        ServerRule.await(() -> {
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View view = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(page).getView();
            return view != null && ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == rows;
        });
        RecyclerView list = (RecyclerView) ((FragmentListPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void postedAndBidOnOrdersWaitForTheShippersChoice() {
        Orders.Order posted = post(rule, shipper);
        Orders.Order bidOn = post(rule, shipper);
        bid(rule, bidOn, driver, "2800");

        MainActivity main = openWaybills().get();
        RecyclerView waiting = list(main, 0, 3);
        assertEquals("待确认", ((TextView) main.findViewById(R.id.tv_bidding)).getText().toString());
        assertEquals("上海市  ➞  北京市", text(waiting, 0, R.id.tv_shCity));
        assertEquals("总里程1067km", text(waiting, 0, R.id.tv_distance));
        assertEquals("选择司机", text(waiting, 0, R.id.btn_confirm));
        assertEquals(1, list(main, 1, 1).getAdapter().getItemCount());

        waiting.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bidOn.id, next.getIntExtra("order_id", 0));
        assertEquals(Orders.POSTED, posted.status);
    }

    @Test
    public void cancellingTheTopOfThreeOrdersLeavesTwoInTheListAndTheServer() {
        Orders.Order[] orders = {post(rule, shipper), post(rule, shipper), post(rule, shipper)};
        MainActivity main = openWaybills().get();
        RecyclerView waiting = list(main, 0, 4);

        waiting.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel).performClick();
        confirmDialog();
        ServerRule.await(() -> waiting.getAdapter().getItemCount() == 3);
        list(main, 0, 3);

        assertEquals(1, java.util.Arrays.stream(orders).filter(order -> order.status == Orders.CANCELLED).count());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedShipmentPutsTheOrderOnTheWay() {
        Orders.Order order = post(rule, shipper);
        order.status = Orders.LOADING;
        order.driver_id = driver.id;
        RecyclerView loading = list(openWaybills().get(), 1, 2);
        assertEquals("确认发货", text(loading, 0, R.id.btn_confirm));

        loading.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm).performClick();
        confirmDialog();
        ServerRule.await(() -> loading.getAdapter().getItemCount() == 1);

        assertEquals(Orders.ON_THE_WAY, order.status);
        assertEquals("货主已发货", rule.server.letters.of(driver.id).get(0).headline);
    }

    @Test
    public void driversTabShowsHisBidOnceTheIdentityChanges() {
        bid(rule, post(rule, shipper), driver, "2800");
        ActivityController<MainActivity> main = openWaybills();
        list(main.get(), 0, 2);

        use(driver);
        AppConfig.latitude = "39.904";
        AppConfig.longitude = "116.407";
        main.pause().resume();
        RecyclerView offered = list(main.get(), 0, 2);
        ServerRule.await(() -> text(offered, 0, R.id.tv_distance).length() > 0);

        assertEquals("已出价", ((TextView) main.get().findViewById(R.id.tv_bidding)).getText().toString());
        assertEquals("￥2800", text(offered, 0, R.id.tv_offer));
        assertEquals("￥3000", text(offered, 0, R.id.tv_price));
        assertTrue(text(offered, 0, R.id.tv_distance).matches("提货点10\\d\\d\\.\\dkm"));
    }

    @Test
    public void theSignedOutWaybillTabComesBackWhenTheSystemRecreatesTheScreen() {
        AppConfig.isLogin = false;
        ActivityController<MainActivity> main = openWaybills();

        main.recreate();

        assertEquals(View.VISIBLE, main.get().findViewById(R.id.flt_denglu).getVisibility());
        assertEquals("待确认", ((TextView) main.get().findViewById(R.id.tv_bidding)).getText().toString());
    }

    @Test
    public void signedOutUserIsSentToLogIn() {
        AppConfig.isLogin = false;
        MainActivity main = openWaybills().get();
        View login = main.findViewById(R.id.flt_denglu);
        assertEquals(View.VISIBLE, login.getVisibility());

        main.findViewById(R.id.btn_denglu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
