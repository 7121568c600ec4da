/*
 * Robolectric tests of the remote-control screen, run against a MockWebServer wired in through
 * TestSupport.useServer before any activity starts. They cover opening the screen from the main
 * screen's block and the first-time disclaimer. They also check that the password check runs
 * before a command is sent, and that the engine-start path dials the vehicle's SIM. Replies are
 * queued in the order the screen requests them: the password check first, then the command.
 */
package com.dorrenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.talvelio.main.MainActivity;
import com.talvelio.main.R;
import com.talvelio.main.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ControlActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Must run before any activity is built, so that every request goes to the mock server.
        TestSupport.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Opens the screen with the same extras the main screen passes on, skipping the group-info
     * lookup.
     */
    private ControlActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControlActivity.class);
        intent.putExtra("vehiclenum", "京A12345");
        intent.putExtra("car_id", "C100");
        intent.putExtra("SIM", "013912345678");
        intent.putExtra("username", "gps1");
        return Robolectric.buildActivity(ControlActivity.class, intent).setup().get();
    }

    /**
     * Queues one reply; each call answers exactly one request, in order.
     */
    private void answer(String errcode) {
        server.enqueue(new MockResponse().setBody("{\"errcode\":\"" + errcode + "\"}"));
    }

    /** Opens the command's password dialog and confirms it with the password. */
    private void command(ControlActivity activity, int button, String password) {
        // The button opens the password dialog, and the latest dialog is taken to be that one.
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_psw)).setText(password);
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void lockBlockOpensControlAndARightPasswordSendsTheCommand() throws Exception {
        TestSupport.signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reply to the group-info lookup triggered by the block tap; its SIM and car_id become
        // extras for the control screen.
        server.enqueue(new MockResponse().setBody("{\"errcode\":\"0\",\"ObjectID\":\"obj1\","
                + "\"VehicleNum\":\"京A12345\",\"car_id\":\"C100\",\"SIM\":\"013912345678\"}"));
        main.findViewById(R.id.dorrenia_block).performClick();
        // The plate is sent URL-encoded as UTF-8, and ObjectID comes from the signed-in session.
        assertEquals("/app/getGroupClientInfo?ObjectID=obj1&VehicleNum=%E4%BA%ACA12345",
                server.takeRequest().getPath());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("013912345678", intent.getStringExtra("SIM"));
        ControlActivity activity = Robolectric.buildActivity(ControlActivity.class, intent).setup().get();
        // On the first visit for a vehicle a disclaimer is shown; confirming it records the
        // agreement.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.confirm).performClick();

        // Two replies are queued because a correct password leads to a second request carrying the
        // command.
        answer("0");
        answer("0");
        command(activity, R.id.open, "123456");
        assertEquals("/app/newLoginInfo?username=gps1&password=123456",
                server.takeRequest().getPath());
        String sent = server.takeRequest().getPath();
        assertTrue(sent, sent.startsWith("/servlet/app_send_cmd?"));
        assertTrue(sent, sent.contains("&code=OPENDOOR&car_id=C100&car_no=%E4%BA%ACA12345"));
        // The result toast is posted from a worker thread, so the main looper is idled until it
        // appears.
        TestSupport.waitFor(() -> "指令发送成功!".equals(ShadowToast.getTextOfLatestToast()));

        // the disclaimer, once agreed, is not shown again for this vehicle
        ShadowDialog.reset();
        // Opening the same vehicle again shows no dialog, because the earlier agreement is
        // remembered.
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void engineStartChecksThePasswordOffTheMainThreadThenDialsTheSim() throws Exception {
        // The latch holds back the server's answer, so the test can observe the click returning
        // before the password check has finished.
        final CountDownLatch release = new CountDownLatch(1);
        final AtomicBoolean answered = new AtomicBoolean();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The five-second cap keeps the server thread from hanging if the test fails
                // before releasing it.
                release.await(5, TimeUnit.SECONDS);
                answered.set(true);
                return new MockResponse().setBody("{\"errcode\":\"0\"}");
            }
        });
        ControlActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        command(activity, R.id.starteg, "123456");
        // the tap returned while the password check was still waiting for its answer
        assertFalse(answered.get());
        release.countDown();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The SIM extra is "013912345678" and the dialed number is "tel:13912345678", so the
        // leading zero is dropped before dialing.
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ControlActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // errcode "1" fails the password check, so the command request is never made.
        answer("1");
        command(activity, R.id.oilclose, "000000");
        TestSupport.waitFor(() -> "密码错误!".equals(ShadowToast.getTextOfLatestToast()));
        // only the password check reached the server, no command
        assertEquals(1, server.getRequestCount());
    }
}
