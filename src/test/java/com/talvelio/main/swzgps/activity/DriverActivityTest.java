/*
 * Checks DriverActivity's mileage list and line chart against a MockWebServer for three sign-ins.
 * Group 1 posts to /h/driving/get and reads dirvingList. Group 3 posts to /bd/mileage/get, reads
 * items with mileage in metres and shows them oldest first. Group 0 with an error reply leaves
 * everything empty. start enqueues the single reply, builds the activity and waits until the list
 * has at least one row; row joins a row's date and mileage texts for the checks. The first test
 * also opens the share panel and picks an entry.
 */
package com.talvelio.main.swzgps.activity;

import static com.talvelio.main.TestSupport.signIn;
import static com.talvelio.main.TestSupport.useServer;
import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import lecho.lib.hellocharts.view.LineChartView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DriverActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Request bodies are URL-encoded form data; decoding lets the tests search for the JSON held
     * inside them.
     */
    static String param(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    private DriverActivity start(String reply) {
        server.enqueue(new MockResponse().setBody(reply));
        DriverActivity activity = Robolectric.buildActivity(DriverActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // Waits for a laid-out row as well as the adapter, so row() can read index 0 right away.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    private static String row(DriverActivity activity, int index) {
        View row = ((RecyclerView) activity.findViewById(R.id.recylerview)).getChildAt(index);
        return ((TextView) row.findViewById(R.id.tv_date)).getText() + " " + ((TextView) row.findViewById(R.id.tv_mileage)).getText();
    }

    @Test
    public void hDrivingListsChartsAndShares() throws Exception {
        signIn(1);
        DriverActivity activity = start("{\"errcode\":0,\"dirvingList\":[{\"driveDate\":\"12-16\",\"totalMile\":180},{\"driveDate\":\"12-17\",\"totalMile\":35}]}");
        RecordedRequest request = server.takeRequest();
        assertEquals("/h/driving/get", request.getPath());
        // The body carries the signed-in vehicle's number and object id as JSON.
        assertTrue(param(request).contains("\"vehicleNum\":\"京A12345\",\"objectId\":\"obj1\""));
        // Mileage is shown with a "km" suffix, for example 180 becomes "180km".
        assertEquals("12-16 180km", row(activity, 0));
        LineChartView chart = activity.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // With a largest value of 180 the chart's top is 200.
        assertEquals(200f, chart.getMaximumViewport().top, 0f);

        activity.findViewById(R.id.bt_eva).performClick();
        // Each idle runs the posted UI work so the next view or dialog exists before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(R.id.bt_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share panel lists WEIXIN_CIRCLE, WEIXIN, QQ; the stand-in reports success.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bdDrivingShowsKilometresOldestFirstOnTheChart() throws Exception {
        signIn(3);
        // The reply lists 12-17 before 12-16, and mileage is in metres: 45600 is shown as 45.6 km.
        DriverActivity activity = start("{\"items\":[{\"cdate\":\"2026-12-17 00:00:00\",\"mileage\":23800},"
                + "{\"cdate\":\"2026-12-16 00:00:00\",\"mileage\":45600}]}");
        RecordedRequest request = server.takeRequest();
        assertEquals("/bd/mileage/get", request.getPath());
        // Group 3 authenticates with the user number and password in the body.
        assertTrue(param(request).contains("\"usernum\":\"gps1\",\"password\":\"123456\""));
        LineChartView chart = activity.findViewById(R.id.chart);
        // The first x-axis label is 12-16, so the chart is reordered oldest first and each label
        // keeps only the month and day of cdate.
        assertEquals("12-16", new String(chart.getLineChartData().getAxisXBottom().getValues().get(0).getLabelAsChars()));
        // With a largest value of 45.6 the chart's top is 55.
        assertEquals(55f, chart.getMaximumViewport().top, 0f);
        // The list is also oldest first, but keeps the full cdate text.
        assertEquals("2026-12-16 45.6km", row(activity, 0));
    }

    @Test
    public void hErrorLeavesListAndChartEmpty() {
        signIn(0);
        server.enqueue(new MockResponse().setBody("{\"errcode\":1}"));
        DriverActivity activity = Robolectric.buildActivity(DriverActivity.class).setup().get();
        // The request runs behind a dialog, so its closing marks the reply as handled; no adapter
        // is set and the chart turns invisible.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) activity.findViewById(R.id.recylerview)).getAdapter());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.chart).getVisibility());
    }
}
