/*
 * Robolectric tests of the trip tab, which polls the vehicle's position on the main looper. The
 * clock is advanced with idleFor, so the first poll comes within 1.5 s of start and each later
 * poll comes 15 s after the previous one. The tests check the marker, its heading icon, the camera
 * target and the info window. They also check that the toast for an unknown error code, for no
 * track and for a dead server each differ. Finally they check that each compass heading range maps
 * to one of eight car icons.
 */
package com.talvelio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.talvelio.main.MainActivity;
import com.talvelio.main.R;
import com.talvelio.main.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {
    /**
     * Reply reused for every poll: speed 45, heading 100 degrees (the east icon) and mileage
     * 12345.6.
     */
    private static final String POSITION = "{\"errcode\":\"0\",\"GPSTime\":\"2024-05-01 08:30:00\","
            + "\"Lon\":\"116.397428\",\"Lat\":\"39.90923\",\"Speed\":\"45\",\"Direct\":\"100\",\"Mileage\":\"12345.6\"}";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Held as a field so the test can later pause, stop and destroy the same activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        return controller.setup().get();
    }

    /**
     * Advances Robolectric's paused main-looper clock, which runs any poll that falls due within
     * the interval.
     */
    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tripTabPollsThePositionAndShowsTheCar() throws Exception {
        server.enqueue(new MockResponse().setBody(POSITION));
        server.enqueue(new MockResponse().setBody(POSITION));
        MainActivity activity = start();
        assertEquals("行程", MainActivity.currFragTag);
        // Nothing is requested at start; the first poll is delayed.
        assertEquals(0, server.getRequestCount());

        idleFor(1500);
        assertEquals("/app/HistoryLonLatInfo?ObjectID=obj1&VehicleNum=%E4%BA%ACA12345",
                server.takeRequest().getPath());
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapsView_now)).getMap();
        Marker marker = (Marker) map.getOverlays().get(0);
        // The marker is placed at the reply's GPS point converted to map coordinates, not at the
        // raw latitude and longitude.
        LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(39.90923, 116.397428)).convert();
        assertEquals(bd.latitude, marker.getPosition().latitude, 1e-9);
        assertEquals(bd.longitude, marker.getPosition().longitude, 1e-9);
        assertEquals(R.drawable.car_east, marker.getIcon().getResourceId());
        assertEquals(bd.latitude, map.getMapStatus().target.latitude, 1e-9);

        // the address arrives after the first popup; the next poll (15 s later) shows it
        idleFor(15000);
        assertEquals(2, server.getRequestCount());
        String popup = ((Button) map.getInfoWindow().getView()).getText().toString();
        assertEquals("速度:45km/h \n里程:12345.6km\n Gps时间:2024-05-01 08:30:00\n  地址:"
                + String.format(java.util.Locale.US, "%.6f,%.6f", bd.latitude, bd.longitude), popup);

        // leaving the screen destroys the map view too, which drops its markers
        controller.pause().stop().destroy();
        assertTrue(map.getOverlays().isEmpty());
    }

    @Test
    public void unknownAnswerNoTrackAndNoReplyAreToldApart() throws Exception {
        // errcode 2 gives the generic request-failed toast, errcode 1 gives the no-track toast,
        // and a shut-down server gives the no-network toast on the third poll.
        server.enqueue(new MockResponse().setBody("{\"errcode\":\"2\"}"));
        server.enqueue(new MockResponse().setBody("{\"errcode\":\"1\"}"));
        start();
        idleFor(1500);
        assertEquals("请求失败100 !", ShadowToast.getTextOfLatestToast());
        idleFor(15000);
        assertEquals("没有实时车辆轨迹!", ShadowToast.getTextOfLatestToast());
        server.shutdown();
        idleFor(15000);
        assertEquals("未连接网络,请求失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headingPicksOneOfEightIcons() {
        LocationFragment fragment = new LocationFragment();
        // The sectors are 45 degrees wide and centred on each direction: 22.4 is still north and
        // 22.5 is the first northeast value. 337.5 falls in the sector that wraps back to north.
        double[] headings = {0, 22.4, 22.5, 100, 135, 180, 225, 270, 315, 337.5};
        int[] icons = {R.drawable.car_north, R.drawable.car_north, R.drawable.car_northeast,
                R.drawable.car_east, R.drawable.car_southeast, R.drawable.car_south,
                R.drawable.car_southwest, R.drawable.car_west, R.drawable.car_northwest,
                R.drawable.car_north};
        for (int i = 0; i < headings.length; i++) {
            assertEquals("heading " + headings[i], icons[i], fragment.nowBitmap(headings[i]).getResourceId());
        }
    }
}
