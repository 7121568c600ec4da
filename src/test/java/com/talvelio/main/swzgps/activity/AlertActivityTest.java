/*
 * Drives AlertActivity against a MockWebServer for two signed-in vehicle groups. Group 1 requests
 * today's alarms from /h/alarm/daily. Group 3 sends a different request body and reads different
 * JSON field names. A tree in ll_left lists six months of day nodes, and tapping a day node
 * reloads the RecyclerView for that day. Location buttons start ALertMapActivity with the alarms
 * in its "location" extra. Each test first signs in, then starts the activity, then lays the list
 * out by hand so its rows exist.
 */
package com.talvelio.main.swzgps.activity;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.perfecthttp.response.NewAlarmBean;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {
    /**
     * Started before each test and shut down after it; TestSupport.useServer points the app's HTTP
     * client at it.
     */
    private final MockWebServer server = new MockWebServer();
    private AlertActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        server.start();
        TestSupport.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The RecyclerView builds no child rows until it is measured and laid out, so getChildAt(0) in
     * the tests depends on the last two calls. The adapter is only set once the first reply has
     * been handled.
     */
    private void start(int vehiclegroup) {
        TestSupport.signIn(vehiclegroup);
        activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
    }

    /**
     * Walks the view tree depth-first in pre-order, so matches come back in on-screen tree order
     * (months newest first, days as the tree lists them). Every view carrying the id is cast to
     * TextView.
     */
    private static List<TextView> views(View root, int id, List<TextView> found) {
        if (root.getId() == id) {
            found.add((TextView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), id, found);
        }
        return found;
    }

    /** Taps a tree node: AndroidTreeView listens on the node's wrapper. */
    private static void tap(View nodeText) {
        // Assumes some ancestor has a click listener. The walk climbs parent by parent until it
        // finds one, and it never stops at the text itself unless that text has the listener.
        View v = nodeText;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void todaysHAlarmsOpenOnTheMap() throws Exception {
        StringBuilder alarms = new StringBuilder();
        // Builds twelve alarm objects separated by commas, with times "t0" to "t11". Only the
        // first gets no leading comma.
        for (int i = 0; i < 12; i++) {
            alarms.append(i == 0 ? "" : ",").append("{\"alarm_type\":\"超速告警\",\"lat\":39.9,\"lon\":116.4,\"alarm_time\":\"t").append(i).append("\"}");
        }
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"alarm_list\":[" + alarms + "]}"));
        start(1);
        // takeRequest blocks until the app's first request arrives, so the path and body checks
        // run after the activity has sent it.
        RecordedRequest request = server.takeRequest();
        assertEquals("/h/alarm/daily", request.getPath());
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        // The form body is URL-encoded, hence the decode. It must carry obj1 and today's date
        // followed by " 00:00".
        assertTrue(body, body.contains("obj1") && body.contains(new DateTime().toString("yyyy-MM-dd") + " 00:00"));
        assertEquals(12, rv.getAdapter().getItemCount());

        // A row's own location button sends just that alarm: row 0 carries time "t0" and longitude
        // "116.4".
        rv.getChildAt(0).findViewById(R.id.bt_location).performClick();
        Intent one = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALertMapActivity.class.getName(), one.getComponent().getClassName());
        ArrayList<NewAlarmBean> sent = one.getParcelableArrayListExtra("location");
        assertEquals("t0", sent.get(0).getGPSTime());
        assertEquals("116.4", sent.get(0).getLon());

        // With twelve alarms loaded, the all-alarms entry passes ten of them to the map.
        activity.findViewById(R.id.rl_allalarm).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(10, all.getParcelableArrayListExtra("location").size());
    }

    /**
     * Days of collapsed months stay in the tree with the same "N日" text, so isShown picks the node
     * in the expanded month. get() throws if no match is visible.
     */
    private TextView shownDay(DateTime day) {
        return views(activity.findViewById(R.id.ll_left), R.id.tv_day, new ArrayList<>()).stream()
                .filter(d -> d.getText().toString().equals(day.getDayOfMonth() + "日") && d.isShown()).findFirst().get();
    }

    @Test
    public void failedOrOverlappingDayRequestsShowOneDay() throws Exception {
        // A 500 on the first load leaves the list showing its single placeholder row.
        server.enqueue(new MockResponse().setResponseCode(500));
        start(1);
        assertEquals("暂无告警记录", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_alarm_type)).getText().toString());

        // last is the final day of the previous month and slow is the day before it. Both belong
        // to the month node at index 1.
        DateTime last = new DateTime().minusMonths(1).dayOfMonth().withMaximumValue();
        String slow = last.minusDays(1).toString("yyyy-MM-dd");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String body = request.getBody().readUtf8();
                // Chooses the reply by which date the form body carries; any request without
                // slow's date is answered for last.
                String day = body.contains(slow) ? slow : last.toString("yyyy-MM-dd");
                MockResponse reply = new MockResponse().setBody("{\"errcode\":0,\"alarm_list\":[{\"alarm_type\":\"超速告警\","
                        + "\"lat\":39.9,\"lon\":116.4,\"alarm_time\":\"" + day + "\"}]}");
                // Only slow's reply is held back 300 ms, so it reaches the app after the reply to
                // the later tap.
                return day.equals(slow) ? reply.setBodyDelay(300, TimeUnit.MILLISECONDS) : reply;
            }
        });
        tap(views(activity.findViewById(R.id.ll_left), R.id.tv_month, new ArrayList<>()).get(1));
        // The adapter from the failed load is kept to detect the first replacement.
        RecyclerView.Adapter failed = rv.getAdapter();
        // the earlier day answers last
        tap(shownDay(last.minusDays(1)));
        tap(shownDay(last));
        // The replacement can come from either reply. The 600 ms sleep outlasts the 300 ms delay,
        // and idling the main looper delivers whatever the late reply posted. The list must then
        // still hold one row, dated last, so the earlier tap's reply does not overwrite it.
        waitFor(() -> rv.getAdapter() != failed);
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        // The new adapter's rows need a fresh layout before getChildAt works.
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.bt_location).performClick();
        ArrayList<NewAlarmBean> shown = shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra("location");
        assertEquals(last.toString("yyyy-MM-dd"), shown.get(0).getGPSTime());
    }

    @Test
    public void sixMonthTreeLoadsTheTappedDayForBd() throws Exception {
        // Group 3's first load gets errcode 1 and shows the placeholder. The second reply answers
        // the day tap using the alarmList, atype, lng and createtime field names.
        server.enqueue(new MockResponse().setBody("{\"errcode\":1}"));
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"alarmList\":[{\"atype\":\"断电告警\",\"lat\":\"31.2\",\"lng\":\"121.4\",\"createtime\":\"c\"}]}"));
        start(3);
        String body = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("cid1"));
        assertEquals("暂无告警记录", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_alarm_type)).getText().toString());

        DateTime now = new DateTime();
        List<TextView> months = views(activity.findViewById(R.id.ll_left), R.id.tv_month, new ArrayList<>());
        // Six month nodes, newest first: for a current month of March they read 3月, 2月, 1月, 12月,
        // 11月, 10月.
        assertEquals(6, months.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(now.minusMonths(i).getMonthOfYear() + "月", months.get(i).getText().toString());
        }
        List<TextView> days = views(activity.findViewById(R.id.ll_left), R.id.tv_day, new ArrayList<>());
        // The current month shows one day node per day up to today, today first, so on the 7th
        // there are seven nodes starting with 7日.
        assertEquals(now.getDayOfMonth(), days.size());
        assertEquals(now.getDayOfMonth() + "日", days.get(0).getText().toString());

        // the month before: its first day node is its last day
        tap(months.get(1));
        DateTime last = now.minusMonths(1).dayOfMonth().withMaximumValue();
        TextView lastDay = views(activity.findViewById(R.id.ll_left), R.id.tv_day, new ArrayList<>()).stream()
                .filter(d -> d.getText().toString().equals(last.getDayOfMonth() + "日") && d.isShown()).findFirst().get();
        // Saved so the wait below can see the day's reply replace it.
        RecyclerView.Adapter empty = rv.getAdapter();
        tap(lastDay);
        // Takes the second request, the one sent for the tapped day; its body carries that date at
        // midnight.
        body = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains(last.toString("yyyy-MM-dd") + " 00:00"));
        // The header shows the tapped day as MM-dd before the reply arrives.
        assertEquals(last.toString("MM-dd"), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        waitFor(() -> rv.getAdapter() != empty);
        rv.layout(0, 0, 1000, 2000);
        assertEquals("断电告警", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_alarm_type)).getText().toString());
    }
}
