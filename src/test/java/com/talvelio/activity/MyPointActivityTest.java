/*
 * Checks that the position screen requests the latest coordinates for the signed-in vehicle. It
 * then verifies that the longitude, latitude and GPS time from the reply appear as three labelled
 * lines in the mypoint text view.
 */
package com.talvelio.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MyPointActivityTest {

    @Test
    public void showsTheCarsCoordinates() throws Exception {
        MockWebServer server = new MockWebServer();
        TestSupport.useServer(server);
        // Vehicle group 1 uses the session's ObjectID "obj1" and plate, which appear in the
        // expected path.
        TestSupport.signIn(1);
        server.enqueue(new MockResponse().setBody(
                "{\"errcode\":\"0\",\"Lon\":\"116.397428\",\"Lat\":\"39.90923\",\"GPSTime\":\"2024-05-01 08:30:00\"}"));
        MyPointActivity activity = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        assertEquals("/app/HistoryLonLatInfo?ObjectID=obj1&VehicleNum=%E4%BA%ACA12345",
                server.takeRequest().getPath());
        // The reply fields are shown in the order longitude, latitude, time, separated by
        // newlines, with no rounding applied.
        assertEquals("经度:116.397428\n纬度:39.90923\nGps时间:2024-05-01 08:30:00",
                ((TextView) activity.findViewById(R.id.mypoint)).getText().toString());
        server.shutdown();
    }
}
