package app.search.nearby;

import static org.junit.Assert.assertEquals;

import com.amap.api.services.core.LatLonPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.amap.api.services.nearby")
public class NearbySearchTest {

    private final NearbySearch search = NearbySearch.getInstance(RuntimeEnvironment.getApplication());
    private NearbyResult delivered;
    private int code;

    private final NearbySearch.NearbyListener listener = new NearbySearch.NearbyListener() {
        @Override
        public void onSearchResult(NearbyResult result, int errorCode) {
            delivered = result;
            code = errorCode;
        }

        @Override
        public void onUploadResult(int userId) {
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
        search.uploadNearbyInfo(() -> request, NearbySearch.TYPE_ONCE);
        ShadowLooper.idleMainLooper();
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
        ShadowLooper.idleMainLooper();

        assertEquals(1000, code);
        assertEquals(1, delivered.getCount());
        assertEquals("late", delivered.getItems().get(0).getUserId());
    }
}
