package com.seltavex.laifahuo.waybill;

import static com.seltavex.laifahuo.ServerRule.use;
import static com.seltavex.laifahuo.waybill.WaybillListTest.bid;
import static com.seltavex.laifahuo.waybill.WaybillListTest.confirmDialog;
import static com.seltavex.laifahuo.waybill.WaybillListTest.list;
import static com.seltavex.laifahuo.waybill.WaybillListTest.openWaybills;
import static com.seltavex.laifahuo.waybill.WaybillListTest.post;
import static com.seltavex.laifahuo.waybill.WaybillListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Accounts;
import backend.Orders;
import backend.PersonalEndpoints;
import backend.Remarks;
import backend.Trucks;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.index.find_goods.GoodsInfoActivity;
import com.seltavex.laifahuo.activity.waybill.DriverOrderDetailsActivity;
import com.seltavex.laifahuo.activity.waybill.OrderDetailsActivity;
import com.seltavex.laifahuo.activity.waybill.bidding.BiddingDetailsActivity;
import com.seltavex.laifahuo.activity.waybill.wait.DriverInfoActivity;
import com.seltavex.laifahuo.activity.waybill.wait.SelectCarActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaybillDetailsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    Accounts.Member shipper;
    Accounts.Member wang;
    Accounts.Member li;
    Orders.Order order;

    @Before
    public void postOrder() {
        shipper = rule.signIn("13900000010", 2);
        wang = driver("13800000010", "王师傅", "沪A10001");
        li = driver("13800000011", "李师傅", "沪A10002");
        order = post(rule, shipper);
    }

    private Accounts.Member driver(String phone, String name, String plate) {
        Accounts.Member driver = rule.server.accounts.signIn(phone);
        driver.type = 1;
        driver.name = name;
        Trucks.Truck truck = new Trucks.Truck();
        truck.id = driver.id;
        truck.memberId = driver.id;
        truck.licence_plate = plate;
        truck.trucks_type = "厢式";
        rule.server.trucks.trucks.add(truck);
        return driver;
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], Integer.parseInt(extras[i + 1]));
        }
        return intent;
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView drivers(SelectCarActivity screen, int rows) {
        RecyclerView cars = (RecyclerView) screen.findViewById(R.id.rv_cars);
        ServerRule.await(() -> cars.getAdapter().getItemCount() == rows);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        return cars;
    }

    @Test
    public void shipperChoosesOneOfTwoBiddingDrivers() {
        Orders.Bid wangsBid = bid(rule, order, wang, "2800");
        wangsBid.trucks_id = wang.id;
        bid(rule, order, li, "2600").trucks_id = li.id;

        BiddingDetailsActivity details = start(BiddingDetailsActivity.class, intent(BiddingDetailsActivity.class, "order_id", "" + order.id));
        ServerRule.await(() -> shown(details, R.id.tv_offerNumber).equals("2人"));
        details.findViewById(R.id.btn_chooseDriver).performClick();
        SelectCarActivity select = start(SelectCarActivity.class, shadowOf(details).getNextStartedActivity());
        RecyclerView cars = drivers(select, 3);
        assertEquals("沪A10001    厢式", ((TextView) cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_trucksType)).getText().toString());

        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        DriverInfoActivity card = start(DriverInfoActivity.class, shadowOf(select).getNextStartedActivity());
        ServerRule.await(() -> shown(card, R.id.tv_name).equals("王师傅"));
        assertEquals("2800", shown(card, R.id.tv_offer));
        card.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(card::isFinishing);

        assertEquals(Orders.LOADING, order.status);
        assertEquals(wang.id, order.driver_id);
        assertTrue(select.isFinishing() && details.isFinishing());
        use(wang);
        MainActivity wangs = openWaybills().get();
        assertEquals("￥2800", text(list(wangs, 1, 2), 0, R.id.tv_offer));
        use(li);
        MainActivity lis = openWaybills().get();
        assertEquals(1, list(lis, 0, 1).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshOfTheDriverListStopsTheSpinner() throws Exception {
        bid(rule, order, wang, "2800").trucks_id = wang.id;
        SelectCarActivity select = start(SelectCarActivity.class, intent(SelectCarActivity.class, "order_id", "" + order.id));
        drivers(select, 2);
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("laifahuo.server", "http://127.0.0.1:" + socket.getLocalPort());
        }

        // pull the list down
        View root = select.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) select.findViewById(R.id.swiperereshlayout);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 100, 0));
        for (int y = 150; y <= 1100; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540, 1100, 0));
        assertTrue(refresh.isRefreshing());
        // the spinner's animation, whose end hands the pull to the screen's listener, does not run here
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aShipmentConfirmedMeanwhileIsRefusedAndLeavesNoWaitingDialog() {
        order.status = Orders.LOADING;
        order.driver_id = wang.id;
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "order_id", "" + order.id));
        ServerRule.await(() -> shown(details, R.id.tv_name).equals("王师傅"));
        order.status = Orders.ON_THE_WAY;

        details.findViewById(R.id.btn_confirm).performClick();
        confirmDialog();
        ServerRule.await(() -> "订单不在待发货状态".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
    }

    @Test
    public void withdrawnBidLeavesTheShippersDriverList() {
        Orders.Bid bid = bid(rule, order, wang, "2800");
        use(wang);
        DriverOrderDetailsActivity details = start(DriverOrderDetailsActivity.class,
                intent(DriverOrderDetailsActivity.class, "type", "6", "order_id", "" + order.id, "offer_id", "" + bid.id));
        ServerRule.await(() -> shown(details, R.id.tv_offer).equals("2800"));
        details.findViewById(R.id.btn_complete).performClick();
        confirmDialog();
        ServerRule.await(details::isFinishing);

        assertEquals("报价已撤回", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.POSTED, order.status);
        use(shipper);
        drivers(start(SelectCarActivity.class, intent(SelectCarActivity.class, "order_id", "" + order.id)), 1);
    }

    @Test
    public void orderDetailsShowWhatWasPosted() {
        order.status = Orders.LOADING;
        order.driver_id = wang.id;
        order.confirmPrice = "2800";
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "order_id", "" + order.id));
        ServerRule.await(() -> shown(details, R.id.tv_name).equals("王师傅"));

        assertEquals("上海市", shown(details, R.id.tv_shCity));
        assertEquals("朝阳区建国路1号", shown(details, R.id.tv_deAddress));
        assertEquals("总里程1067km", shown(details, R.id.tv_totalDistance));
        assertEquals("2026-01-02 08:00", shown(details, R.id.tv_loading));
        assertEquals("建材   到付   12.0吨   ", shown(details, R.id.tv_cargoType));
        assertEquals("轻拿轻放", shown(details, R.id.tv_remarks));
        assertEquals(order.orderID, shown(details, R.id.tv_orderID));
        assertEquals("3000", shown(details, R.id.tv_price));
        assertEquals("2800", shown(details, R.id.tv_confirmPrice));
        ViewGroup models = (ViewGroup) details.findViewById(R.id.gv_gridView);
        assertEquals("9.6米", ((TextView) models.getChildAt(0)).getText().toString());
        assertEquals("厢式", ((TextView) models.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.llt_button).getVisibility());
    }

    @Test
    public void driverConfirmsDeliveryAndTheOrderIsDone() {
        order.status = Orders.ON_THE_WAY;
        order.driver_id = wang.id;
        use(wang);
        DriverOrderDetailsActivity details = start(DriverOrderDetailsActivity.class,
                intent(DriverOrderDetailsActivity.class, "type", "8", "order_id", "" + order.id, "status", "3"));
        ServerRule.await(() -> shown(details, R.id.tv_shCity).equals("上海市"));
        assertEquals("已完成", shown(details, R.id.btn_complete));
        details.findViewById(R.id.btn_complete).performClick();
        confirmDialog();
        ServerRule.await(details::isFinishing);

        assertEquals(Orders.DONE, order.status);
        assertEquals("货物已送达", rule.server.letters.of(shipper.id).get(0).headline);
        use(shipper);
        assertEquals("上海市  ➞  北京市", text(list(openWaybills().get(), 3, 2), 0, R.id.tv_shCity));
    }

    @Test
    public void eachSideSeesTheOthersRecordAsTheServerHoldsIt() {
        order.status = Orders.LOADING;
        order.driver_id = wang.id;
        Remarks.Remark remark = new Remarks.Remark();
        remark.id = 1;
        remark.by_member_id = shipper.id;
        rule.server.remarks.remarks.add(remark);
        rule.server.personal.cards.put(wang.id, new PersonalEndpoints.Card());
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "order_id", "" + order.id));
        ServerRule.await(() -> shown(details, R.id.tv_name).equals("王师傅"));
        assertEquals("已认证", shown(details, R.id.tv_affirm));

        use(wang);
        GoodsInfoActivity goods = start(GoodsInfoActivity.class, intent(GoodsInfoActivity.class, "id", "" + order.id));
        ServerRule.await(() -> shown(goods, R.id.tv_comments).equals("评价：1"));
        DriverOrderDetailsActivity carried = start(DriverOrderDetailsActivity.class,
                intent(DriverOrderDetailsActivity.class, "type", "7", "order_id", "" + order.id, "status", "2"));
        ServerRule.await(() -> shown(carried, R.id.tv_comments).equals("评价：1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        ServerRule.await(() -> main.findViewById(R.id.tv_orderTotal) != null && shown(main, R.id.tv_orderTotal).equals("1"));
    }
}
