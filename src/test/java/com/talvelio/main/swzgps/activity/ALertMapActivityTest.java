/*
 * Checks that ALertMapActivity, started with a list of alarms in its "location" extra, puts one
 * marker on the map for each alarm in list order. It also checks that the camera and the info
 * window are centred on the first alarm. The test waits for the info window to appear before
 * checking anything else.
 */
package com.talvelio.main.swzgps.activity;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.perfecthttp.response.NewAlarmBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ALertMapActivityTest {

    @Test
    public void markerPerAlarmFirstCentredWithItsWindow() {
        ArrayList<NewAlarmBean> alarms = new ArrayList<>();
        // Each bean takes its longitude before its latitude, as the later conversions show:
        // "116.3975" and "39.9087" are passed to gpsTranstoBaidu as (39.9087, 116.3975).
        alarms.add(new NewAlarmBean(false, "超速告警", "116.3975", "39.9087", "2026-01-01 08:00:00"));
        alarms.add(new NewAlarmBean(false, "震动告警", "116.4039", "39.9151", "2026-01-01 09:00:00"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ALertMapActivity.class)
                .putParcelableArrayListExtra("location", alarms);
        ALertMapActivity activity = Robolectric.buildActivity(ALertMapActivity.class, intent).setup().get();
        BaiduMap map = activity.mMapView.getMap();
        // The info window is the last thing to appear, so once it exists the markers and the
        // camera move are in place.
        waitFor(() -> map.getInfoWindow() != null);

        // The expected positions come from the same BaseUtils conversion, so the test does not
        // depend on the converted numbers.
        LatLng first = BaseUtils.gpsTranstoBaidu(39.9087, 116.3975);
        assertEquals(2, map.getOverlays().size());
        assertEquals(first, ((Marker) map.getOverlays().get(0)).getPosition());
        assertEquals(BaseUtils.gpsTranstoBaidu(39.9151, 116.4039), ((Marker) map.getOverlays().get(1)).getPosition());
        // The camera targets the first alarm, not the second, at zoom level 18.
        assertEquals(first, map.getMapStatus().target);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        assertEquals(first, map.getInfoWindow().getPosition());
    }
}
