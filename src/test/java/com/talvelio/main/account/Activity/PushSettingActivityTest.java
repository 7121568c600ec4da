/*
 * Drives PushSettingActivity under Robolectric against a MockWebServer whose dispatcher plays the
 * GPS server. The dispatcher records each request's decoded param JSON by path and answers from
 * the mode and max fields, changing them when a mode or overspeed post succeeds. Each test signs
 * in through TestSupport and starts the activity with start(), which waits for the startup
 * requests and for the speed label. The tests then click views and check what was sent, what toast
 * appeared, and what a fresh activity reads back from the same state. The refuse flag and a
 * reflected alias callback cover the failure paths.
 */
package com.talvelio.main.account.Activity;

import static com.talvelio.main.TestSupport.signIn;
import static com.talvelio.main.TestSupport.useServer;
import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PushSettingActivityTest {
    /**
     * Registered with TestSupport.useServer in setUp and shut down in tearDown; it is not a JUnit
     * rule.
     */
    private final MockWebServer server = new MockWebServer();
    /** The GPS server's side: the alarm mode and limit it keeps, and each path's last param. */
    private volatile String mode = "SMART";
    /**
     * Kept as a string because answer() splices it into JSON unquoted for /h replies and quoted
     * for /bd replies; the default makes start() wait for "120km/h".
     */
    private volatile String max = "120";
    /**
     * When true, any path other than the three reads gets errcode 1 with a message, and mode and
     * max stay as they were.
     */
    private volatile boolean refuse;
    /**
     * Keyed by path, so a second request to the same path replaces the first. A concurrent map
     * because the dispatcher writes on server threads while the test thread reads.
     */
    private final Map<String, JsonObject> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        useServer(server);
        // A dispatcher, not a queue of replies, so each reply follows the current state whatever
        // order the activity sends its requests in.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                try {
                    // The body is form-encoded as param=<url-encoded JSON>; decoding the whole
                    // body and then dropping the "param=" prefix leaves the JSON object.
                    String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    JsonObject param = JsonParser.parseString(body.substring("param=".length())).getAsJsonObject();
                    sent.put(request.getPath(), param);
                    return new MockResponse().setBody(answer(request.getPath(), param));
                } catch (Exception e) {
                    // Wraps parse failures so they escape dispatch, which may only throw
                    // InterruptedException.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Reads are matched before the refuse check, so refused tests still start normally. The /h
     * limit comes back as a number in speedMax and the /bd limit as a string in returnmsg.
     */
    private String answer(String path, JsonObject param) {
        if (path.endsWith("/mode/get")) {
            return "{\"errcode\":0,\"mode\":\"" + mode + "\"}";
        } else if (path.equals("/h/overspeed/get")) {
            return "{\"errcode\":0,\"speedMin\":0,\"speedMax\":" + max + "}";
        } else if (path.equals("/bd/overspeed/get")) {
            return "{\"errcode\":0,\"returnmsg\":\"" + max + "\"}";
        } else if (refuse) {
            return "{\"errcode\":1,\"msg\":\"设备离线\"}";
        } else if (path.contains("/mode/")) {
            mode = param.get("mode").getAsString();
        } else if (path.contains("/overspeed/")) {
            // /h posts carry the limit under "max" and /bd posts under "speed"; for example, a
            // /bd/overspeed/post with speed 80 sets max to "80".
            max = param.get(path.startsWith("/h/") ? "max" : "speed").getAsString();
        }
        // Also the reply for any path that matches no branch, such as the login log post.
        return "{\"errcode\":0,\"msg\":\"设置成功\"}";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Because sent is never cleared, the size check only holds back the first start in a test; a
     * later start is kept in step by the label wait. That wait compares with max at check time,
     * for example "90km/h" after a limit of 90 was stored.
     */
    private PushSettingActivity start() {
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        waitFor(() -> sent.size() >= 2);
        waitFor(() -> text(activity, R.id.tv_overspeed).equals(max + "km/h"));
        return activity;
    }

    private static String text(PushSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(PushSettingActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicking the overspeed row opens the limit editor, whose fields are looked up through the
     * activity window's decor view; the confirm click is what sends the post.
     */
    private void setLimit(PushSettingActivity activity, String speed) {
        activity.findViewById(R.id.fl_overspeed).performClick();
        View dialog = activity.getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_maxspeed)).setText(speed);
        dialog.findViewById(R.id.ll_comfirm).performClick();
    }

    @Test
    public void hModeAndLimitChangedThenReadBack() {
        signIn(1);
        // User 1 is the /h account, with terminal T100 and car 京A12345, as the asserts below show.
        PushSettingActivity activity = start();
        // The mode and the limit are asked for at once; their replies come in either order.
        waitFor(() -> shown(activity, R.id.iv_intelligent));
        assertEquals("T100", sent.get("/h/alarm/mode/get").get("terminalNum").getAsString());

        // The save option posts mode SAFE; waiting on the server's mode field confirms that the
        // request arrived.
        activity.findViewById(R.id.fl_save).performClick();
        waitFor(() -> "SAFE".equals(mode));
        setLimit(activity, "90");
        // The success toast carries the server's msg, so it appears only after the post was
        // answered.
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject post = sent.get("/h/overspeed/post");
        assertEquals("0", post.get("min").getAsString());
        assertEquals("京A12345", post.get("carNo").getAsString());
        assertEquals("90km/h", text(activity, R.id.tv_overspeed));

        // A second activity against the same dispatcher must show the stored mode and limit, which
        // proves that they were read from the server and not left from the first screen.
        PushSettingActivity again = start();
        waitFor(() -> shown(again, R.id.iv_save));
        assertFalse(shown(again, R.id.iv_intelligent));
        assertEquals("90km/h", text(again, R.id.tv_overspeed));
    }

    @Test
    public void bdModeAndLimitChangedThenReadBack() {
        // User 3 is a /bd account: its requests go to /bd paths and identify it with usernum gps1.
        signIn(3);
        // Set before start() so that its label wait expects "100km/h".
        max = "100";
        PushSettingActivity activity = start();
        assertEquals("gps1", sent.get("/bd/alarm/mode/get").get("usernum").getAsString());
        activity.findViewById(R.id.fl_close).performClick();
        setLimit(activity, "80");
        // The mode post and the limit post may finish in either order, so the wait covers both.
        waitFor(() -> "CLOSE".equals(mode) && "80".equals(max));
        assertEquals("android", sent.get("/bd/overspeed/post").get("clientType").getAsString());

        PushSettingActivity again = start();
        waitFor(() -> shown(again, R.id.iv_close));
        assertEquals("80km/h", text(again, R.id.tv_overspeed));
    }

    @Test
    public void refusedModeShowsTheServersMessageAndAnEmptyLimitIsNotSent() {
        signIn(1);
        // Set before start(); the reads still succeed, so the screen loads, but the close-mode
        // post is refused with the server's message.
        refuse = true;
        PushSettingActivity activity = start();
        activity.findViewById(R.id.fl_close).performClick();
        waitFor(() -> "设备离线".equals(ShadowToast.getTextOfLatestToast()));
        // An empty limit is rejected on the click itself, so the toast is checked at once and no
        // /h/overspeed/post was recorded.
        setLimit(activity, "");
        assertEquals("请设置报警车速", ShadowToast.getTextOfLatestToast());
        assertNull(sent.get("/h/overspeed/post"));
    }

    @Test
    public void logoutTurnsAutoLoginOffAndOpensLogin() {
        MapKeyApplication app = signIn(1);
        // Turned on first so that the assert below shows that logout turned it off.
        app.getLoginPreferences().edit().putBoolean(MapKeyApplication.AUTOLOGIN, true).commit();
        PushSettingActivity activity = start();
        activity.findViewById(R.id.bt_logout).performClick();
        // Runs the work posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.talvelio.main.LoginActivity", next.getComponent().getClassName());
        assertFalse(app.getLoginPreferences().getBoolean(MapKeyApplication.AUTOLOGIN, true));
        assertTrue(activity.isFinishing());
        // The logout log post is sent in the background, so it is waited for.
        waitFor(() -> sent.containsKey("/login/log/post"));
        assertTrue(sent.get("/login/log/post").get("logout").getAsBoolean());
        assertEquals("ANDROID", sent.get("/login/log/post").get("phoneType").getAsString());
    }

    @Test
    public void otherAliasCodesStayAnd6002RetriesAfterAMinute() throws Exception {
        MapKeyApplication app = signIn(1);
        app.getLoginPreferences().edit().putBoolean(MapKeyApplication.AUTOLOGIN, true).commit();
        PushSettingActivity activity = start();
        // Reflection reads the private callback so gotResult can be fed chosen codes directly.
        Field field = PushSettingActivity.class.getDeclaredField("mAliasCallback");
        field.setAccessible(true);
        TagAliasCallback callback = (TagAliasCallback) field.get(activity);

        // Code 6001 must change nothing, and 6002 schedules a retry; neither opens the login
        // screen within the next 59 seconds.
        callback.gotResult(6001, "", null);
        callback.gotResult(6002, "", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(app.getLoginPreferences().getBoolean(MapKeyApplication.AUTOLOGIN, false));

        // The retry goes to the JPush stand-in, which answers 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further idle runs the work the retry's result posted, which starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.talvelio.main.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
