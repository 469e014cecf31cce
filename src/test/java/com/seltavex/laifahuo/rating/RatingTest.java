package com.seltavex.laifahuo.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Accounts;
import backend.Orders;
import backend.Remarks;
import backend.Trucks;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.waybill.DriverHomeActivity;
import com.seltavex.laifahuo.activity.waybill.EvaluatingActivity;
import com.seltavex.laifahuo.activity.waybill.FullEvaluationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private Accounts.Member shipper, driver;
    private Orders.Order order;

    /** A shipper's order that the driver he chose has delivered. */
    @Before
    public void deliveredOrder() {
        shipper = rule.signIn("13800000001", 2);
        shipper.name = "张老板";
        driver = rule.signIn("13800000002", 1);
        driver.name = "王师傅";
        Trucks.Truck truck = new Trucks.Truck();
        truck.id = 7;
        truck.memberId = driver.id;
        truck.licence_plate = "浙A12345";
        truck.trucks_type = "厢式";
        rule.server.trucks.trucks.add(truck);
        order = new Orders.Order();
        order.id = 1;
        order.member_id = shipper.id;
        order.status = Orders.DONE;
        order.driver_id = driver.id;
        rule.server.orders.orders.add(order);
        Orders.Bid bid = new Orders.Bid();
        bid.order_id = order.id;
        bid.member_id = driver.id;
        bid.trucks_id = truck.id;
        bid.status = Orders.Bid.CHOSEN;
        rule.server.orders.bids.add(bid);
    }

    /** The rating screen as the shipper's done list opens it for the order's driver. */
    private EvaluatingActivity rateDriver() {
        ServerRule.use(shipper);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluatingActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("order_id", order.id);
        intent.putExtra("by_id", driver.id);
        EvaluatingActivity activity = Robolectric.buildActivity(EvaluatingActivity.class, intent).setup().get();
        ServerRule.await(() -> "浙A12345".equals(text(activity, R.id.tv_licencePlate)));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theShipperRatesTheDriverFourStarsAndTheDriversFullListShowsIt() {
        EvaluatingActivity rating = rateDriver();
        assertEquals("王师傅", text(rating, R.id.tv_name));
        rating.findViewById(R.id.iv_grade4).performClick();
        ((EditText) rating.findViewById(R.id.et_content)).setText("送货很快");
        rating.findViewById(R.id.tv_tip1).performClick();
        rating.findViewById(R.id.tv_submit).performClick();
        ServerRule.await(rating::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Remarks.Remark remark = rule.server.remarks.of(driver.id).get(0);
        assertEquals(4, remark.grade);
        assertEquals(shipper.id, remark.cr_member_id);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullEvaluationActivity.class);
        intent.putExtra("by_id", driver.id);
        FullEvaluationActivity list = Robolectric.buildActivity(FullEvaluationActivity.class, intent).setup().get();
        ServerRule.await(() -> "4.0".equals(text(list, R.id.tv_avgs)));
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.rv_evaluate);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("送货很快 准时到达", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void anOrderIsRatedOnlyOnceAndOnlyWhenDone() {
        order.status = Orders.ON_THE_WAY;
        EvaluatingActivity early = rateDriver();
        early.findViewById(R.id.tv_submit).performClick();
        ServerRule.await(() -> "订单未完成，不能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(early.isFinishing());

        order.status = Orders.DONE;
        early.findViewById(R.id.tv_submit).performClick();
        ServerRule.await(early::isFinishing);

        EvaluatingActivity again = rateDriver();
        again.findViewById(R.id.tv_submit).performClick();
        ServerRule.await(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(1, rule.server.remarks.of(driver.id).size());
        assertEquals(5, rule.server.remarks.of(driver.id).get(0).grade);
    }

    @Test
    public void theShipperSeesTheDriversHomeWithHisTruckAndRecord() {
        Remarks.Remark remark = new Remarks.Remark();
        remark.id = 1;
        remark.by_member_id = driver.id;
        remark.grade = 3;
        rule.server.remarks.remarks.add(remark);
        ServerRule.use(shipper);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverHomeActivity.class);
        intent.putExtra("order_id", order.id);
        DriverHomeActivity home = Robolectric.buildActivity(DriverHomeActivity.class, intent).setup().get();
        ServerRule.await(() -> "王师傅".equals(text(home, R.id.tv_title)));
        assertEquals("浙A12345", text(home, R.id.tv_licencePlate));
        assertEquals("厢式", text(home, R.id.tv_trucksType));
        assertEquals("13800000002", text(home, R.id.tv_phone));
        assertEquals("1", text(home, R.id.tv_orderTotal));
        assertEquals("3.0", text(home, R.id.tv_average));
        assertEquals("1", text(home, R.id.tv_total));
    }

    @Test
    public void theDriverSeesTheShippersHomeWithHisOrders() {
        ServerRule.use(driver);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverHomeActivity.class);
        intent.putExtra("shipper_id", shipper.id);
        DriverHomeActivity home = Robolectric.buildActivity(DriverHomeActivity.class, intent).setup().get();
        ServerRule.await(() -> "张老板".equals(text(home, R.id.tv_title)));
        assertEquals("交易量", text(home, R.id.tv_orderTotalTip));
        assertEquals("1", text(home, R.id.tv_orderTotal));
        assertEquals("13800000001", text(home, R.id.tv_phone));
        assertTrue(home.findViewById(R.id.llt_carInfo).getVisibility() != View.VISIBLE);
    }
}
