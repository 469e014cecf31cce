package app.search.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbyCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.amap.api.services.nearby")
public class NearbySearchTest {

    private final NearbySearch search = NearbySearch.getInstance(RuntimeEnvironment.getApplication());
    private NearbyResult delivered;
    private int code;
    private int uploads;

    private final NearbySearch.NearbyListener listener = new NearbySearch.NearbyListener() {
        @Override
        public void onSearchResult(NearbyResult result, int errorCode) {
            delivered = result;
            code = errorCode;
        }

        @Override
        public void onUploadResult(int resultCode) {
            uploads++;
        }

        @Override
        public void onUploadError(int errorCode) {
        }
    };

    @After
    public void tearDown() {
        NearbySearch.destroyInstance();
    }

    private void upload(String userId, double latitude, double longitude) {
        NearbyRequest request = new NearbyRequest();
        request.setQueryId(userId);
        request.setCenter(new LatLonPoint(latitude, longitude));
        search.addListener(listener);
        int before = uploads;
        search.uploadNearbyInfo(() -> request, NearbySearch.TYPE_ONCE);
        await(() -> uploads > before);
    }

    /** Runs the main looper until the condition holds (answers arrive on it). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    private NearbySearch.NearbyQuery near(double latitude, double longitude) {
        NearbySearch.NearbyQuery query = new NearbySearch.NearbyQuery();
        query.setCenter(new LatLonPoint(latitude, longitude));
        return query;
    }

    @Test
    public void uploadedPositionIsFoundNearItAndNotFarAway() throws Exception {
        search.setApiKey("distance");
        upload("driver1", 39.9087, 116.3975);

        // 约400米
        NearbyResult result = search.search(near(39.9120, 116.4000));
        assertEquals(1, result.getCount());
        assertEquals("driver1", result.getItems().get(0).getUserId());
        // 约1.5公里，超出默认的1000米
        assertEquals(0, search.search(near(39.9222, 116.3975)).getCount());
        NearbySearch.NearbyQuery shanghai = near(31.2304, 121.4737);
        shanghai.setRadius(10000);
        assertEquals(0, search.search(shanghai).getCount());
    }

    @Test
    public void searchAsyncDeliversOnlyPositionsInsideTheTimeRange() {
        search.setApiKey("time");
        search.addListener(listener);
        upload("early", 39.9087, 116.3975);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        upload("late", 39.9090, 116.3980);

        NearbySearch.NearbyQuery query = near(39.9087, 116.3975);
        query.setTimeRange(5 * 60);
        search.searchAsync(query);
        await(() -> code != 0);

        assertEquals(1000, code);
        assertEquals(1, delivered.getCount());
        assertEquals("late", delivered.getItems().get(0).getUserId());
    }

    @Test
    public void aSlowCloudLeavesTheMainThreadFreeWhileUploadingAndSearching() throws Exception {
        search.setApiKey("slow");
        search.addListener(listener);
        NearbyRequest request = new NearbyRequest();
        request.setQueryId("driver1");
        request.setCenter(new LatLonPoint(39.9087, 116.3975));
        CountDownLatch busy = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        Thread cloud = new Thread(() -> {
            synchronized (NearbyCloud.class) {
                busy.countDown();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                answered.set(true);
            }
        });
        cloud.start();
        busy.await();

        search.uploadNearbyInfo(() -> request, NearbySearch.TYPE_CONTINUOUS);
        ShadowLooper.idleMainLooper();
        search.searchAsync(near(39.9087, 116.3975));
        ShadowLooper.idleMainLooper();
        assertFalse(answered.get());

        cloud.join();
        await(() -> code != 0);
        assertEquals(1, uploads);
        assertEquals(1000, code);
        assertEquals("driver1", delivered.getItems().get(0).getUserId());
    }
}
