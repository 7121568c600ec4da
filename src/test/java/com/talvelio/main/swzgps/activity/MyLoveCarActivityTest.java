/*
 * Tests MyLoveCarActivity's live OBD monitoring, where polling and the on-screen countdown run on
 * RxJava's computation scheduler. setUp replaces that scheduler with a TestScheduler, so the tests
 * advance time by hand, and tearDown resets the hooks. startAndConfirm installs a dispatcher that
 * numbers each poll and fails the second one, then confirms the settings dialog. runClock advances
 * one second at a time and waits for each countdown tick to be drawn. The tests cover group 1's
 * fields and the end of polling, group 3's engine-off notice, and the limits of the period and
 * duration steppers.
 */
package com.talvelio.main.swzgps.activity;

import static com.talvelio.main.TestSupport.signIn;
import static com.talvelio.main.TestSupport.useServer;
import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talvelio.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class MyLoveCarActivityTest {
    private final MockWebServer server = new MockWebServer();
    /** The countdown and the polling run on the computation scheduler; the test moves its clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Counts every request the server answers; the poll number fed into each reply comes from it.
     */
    private final AtomicInteger polls = new AtomicInteger();
    /**
     * Written on the server thread and read by the test thread, hence volatile.
     */
    private volatile String lastPath;
    private volatile String lastParam;

    @Before
    public void setUp() {
        useServer(server);
        // Must be in place before the activity is built, or its Rx work would use the real clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() throws Exception {
        // Resets the hooks so the TestScheduler does not leak into other tests.
        RxJavaHooks.reset();
        server.shutdown();
    }

    /** Answers each poll with the reply, "%d" in it replaced by the poll's number; poll 2 fails. */
    private MyLoveCarActivity startAndConfirm(String reply) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                lastPath = request.getPath();
                lastParam = request.getBody().readUtf8();
                int poll = polls.incrementAndGet();
                return poll == 2 ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody(reply.replace("%d", "" + poll));
            }
        });
        MyLoveCarActivity activity = Robolectric.buildActivity(MyLoveCarActivity.class).setup().get();
        // The confirm button sits in the settings dialog, reached through the window's decor view.
        activity.getWindow().getDecorView().findViewById(R.id.bt_comfirm).performClick();
        // Runs the work due at time zero, which sends the first poll and shows the countdown's
        // start.
        clock.triggerActions();
        return activity;
    }

    /** Moves the clock a second at a time, as a phone's runs, letting each countdown tick show. */
    private void runClock(MyLoveCarActivity activity, int seconds) {
        for (int i = 0; i < seconds; i++) {
            String shown = text(activity, R.id.toolbar_count);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Each tick must change the displayed count; a second that leaves the text unchanged
            // would make the wait fail.
            waitFor(() -> !text(activity, R.id.toolbar_count).equals(shown));
        }
    }

    private static String text(MyLoveCarActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hObdUpdatesUntilTheCountdownEnds() throws Exception {
        signIn(1);
        // rpm is "%d000", so poll 1 shows 转速:1000 and poll 3 shows 转速:3000.
        MyLoveCarActivity activity = startAndConfirm("{\"vol\":12.5,\"rpm\":%d000,\"speed\":110,\"temp\":88,\"mil\":12.3,"
                + "\"instantOil\":10.0,\"errorNum\":0}");
        waitFor(() -> text(activity, R.id.tv_rpm).equals("转速:1000"));
        assertEquals("/h/obd/get", lastPath);
        assertTrue(lastParam.contains("obj1"));
        assertEquals("电压:12.5", text(activity, R.id.tv_voltage));
        assertEquals("温度:88", text(activity, R.id.tv_temporate));
        // With the default one-minute duration the countdown starts at 1:00.
        assertEquals("1:00", text(activity, R.id.toolbar_count));

        // Default period 5 s, duration 1 min: polls at 0, 5, ..., 55 s; the countdown ends at 59 s.
        // the failed poll at 5 s is skipped; the one at 10 s shows
        runClock(activity, 10);
        waitFor(() -> text(activity, R.id.tv_rpm).equals("转速:3000"));
        // 10 + 49 = 59 seconds, when the countdown ends with a toast and the button text changes
        // to 重新设置.
        runClock(activity, 49);
        assertEquals("实时监控结束", ShadowToast.getTextOfLatestToast());
        assertEquals("重新设置", text(activity, R.id.toolbar_count));
        // Polls at 0, 5, ..., 55 seconds make twelve requests, including the failed one.
        waitFor(() -> polls.get() == 12);
        // Moving the clock a further minute must not add polls, so polling stops with the
        // countdown.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, polls.get());
    }

    @Test
    public void bdEngineOffIsToldOnce() {
        signIn(3);
        // c2 and c3 are zero, which brings the engine-off toast, and c13 carries the poll number
        // into tv_alert.
        MyLoveCarActivity activity = startAndConfirm("{\"c1\":12.5,\"c2\":0,\"c3\":0,\"c6\":\"85\",\"c13\":\"%d\"}");
        waitFor(() -> text(activity, R.id.tv_alert).equals("1"));
        assertEquals("/bd/obd", lastPath);
        assertTrue(lastParam.contains("gps1"));
        assertEquals("电压:12.5", text(activity, R.id.tv_voltage));
        assertEquals("车辆熄火，没有obd数据", ShadowToast.getTextOfLatestToast());
        runClock(activity, 10);
        // Poll 2 fails, so the poll at 10 s is the third and shows "3".
        waitFor(() -> text(activity, R.id.tv_alert).equals("3"));
        // The engine-off toast is shown once, though polls 1 and 3 both report zeros.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void steppersStayWithinOneToThirty() {
        signIn(1);
        // The steppers are used without confirming, so no polling starts.
        MyLoveCarActivity activity = Robolectric.buildActivity(MyLoveCarActivity.class).setup().get();
        TextView minute = activity.getWindow().getDecorView().findViewById(R.id.tv_minute);
        // The duration stays at 1 after one minus, with a toast.
        activity.getWindow().getDecorView().findViewById(R.id.minuteminus).performClick();
        assertEquals("1", minute.getText().toString());
        assertEquals("监控时间必须大于0", ShadowToast.getTextOfLatestToast());
        TextView second = activity.getWindow().getDecorView().findViewById(R.id.tv_second);
        // The period starts at 5 seconds: 25 adds reach 30, and the 26th is refused with a toast,
        // leaving 30.
        for (int i = 0; i < 26; i++) {
            activity.getWindow().getDecorView().findViewById(R.id.secondadd).performClick();
        }
        assertEquals("30", second.getText().toString());
        assertEquals("最长间隔时间不能超过30秒", ShadowToast.getTextOfLatestToast());
    }
}
