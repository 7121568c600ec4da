/*
 * Exercises ControlActivity's remote commands against a MockWebServer whose dispatcher answers
 * each path from the replies map and logs every request. start signs in, serves a four-entry
 * function list from the FUNCS template and confirms the opening notice, which loads the command
 * list. send then taps a row's send button and confirms a password. The tests cover group 1, group
 * 3 with a server-side failure and a local password check, and the cut-off command, which also
 * needs a reserved phone number and an SMS code.
 */
package com.talvelio.main.swzgps.activity;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.sms.SMSSDK;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ControlActivityTest {
    /**
     * Its three %s take the cut-off code and the group prefix twice. With prefix "H" the entries
     * become CUT, CALL, HOBD and HSETALARM. The list shows only two of them: the cut-off at row 0
     * and the call at row 1.
     */
    private static final String FUNCS = "{\"errcode\":0,\"funcList\":["
            + "{\"buttonCode\":\"CUT\",\"buttonName\":\"断油电\",\"code\":\"%s\"},"
            + "{\"buttonCode\":\"CALL\",\"buttonName\":\"点名\",\"code\":\"CALL\"},"
            + "{\"buttonCode\":\"%sOBD\",\"buttonName\":\"OBD\",\"code\":\"OBD\"},"
            + "{\"buttonCode\":\"%sSETALARM\",\"buttonName\":\"告警设置\",\"code\":\"ALARM\"}]}";

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher runs on the server's threads while the tests read from the main thread, hence
     * the concurrent map and the copy-on-write list.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Holds requests in arrival order, which last() relies on to find the newest one per path.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ControlActivity> controller;
    private ControlActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return new MockResponse().setBody(replies.get(request.getPath()));
            }
        });
        server.start();
        TestSupport.useServer(server);
        // Both permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() throws Exception {
        // Ends the command list's refresh, which would otherwise go on into the next test.
        controller.pause().stop().destroy();
        server.shutdown();
    }

    private RecyclerView start(int vehiclegroup, String cutCode, String prefix) {
        TestSupport.signIn(vehiclegroup);
        // The function-list path serves the same template for both groups, only filled with
        // different codes.
        replies.put("/client/control/func", String.format(FUNCS, cutCode, prefix, prefix));
        controller = Robolectric.buildActivity(ControlActivity.class).setup();
        activity = controller.get();
        // The activity opens on a notice, and only confirming it with ll_confirm loads the command
        // list.
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().startsWith("1、目前开放的功能"));
        activity.findViewById(R.id.ll_confirm).performClick();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Sends the row's command with the password typed into the password dialog. */
    private void send(RecyclerView rv, int row, String password) {
        // a dismissed DialogPlus leaves when its animation ends; only one shows at a time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opens the password dialog for that row.
        rv.getChildAt(row).findViewById(R.id.bt_send).performClick();
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Confirms the password; any network request this triggers is answered on the server
        // thread, so callers wait with last().
        activity.findViewById(R.id.ll_comfirm).performClick();
    }

    /**
     * Waits until at least one request with the path has arrived, then keeps the newest of them,
     * since reduce((a, b) -> b) discards all but the last.
     */
    private RecordedRequest last(String path) {
        waitFor(() -> requests.stream().anyMatch(r -> r.getPath().equals(path)));
        return requests.stream().filter(r -> r.getPath().equals(path)).reduce((a, b) -> b).get();
    }

    @Test
    public void hCommandWithPasswordIsSent() {
        replies.put("/h/client/control", "{\"errcode\":0}");
        RecyclerView rv = start(1, "CLOSExOILx", "H");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("点名", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_func_name)).getText().toString());
        send(rv, 1, "123456");
        String body = last("/h/client/control").getBody().readUtf8();
        // Row 1 is the call command; its body carries code CALL and T100.
        assertTrue(body, body.contains("CALL") && body.contains("T100"));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bdCommandChecksPasswordThenSends() {
        replies.put("/bd/client/control", "{\"errcode\":1}");
        RecyclerView rv = start(3, "OC_DISABLE", "BD");
        // The group 3 function list request carries BD200.
        assertTrue(last("/client/control/func").getBody().readUtf8().contains("BD200"));
        assertEquals(2, rv.getAdapter().getItemCount());
        // The wrong password is rejected without contacting the server: a toast shows and no
        // /bd/client/control request is made.
        send(rv, 1, "wrong");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/bd/client/control")));
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        // The dialog stays open after the rejection, so the same fields are reused for the retry.
        activity.findViewById(R.id.ll_comfirm).performClick();
        assertTrue(last("/bd/client/control").getBody().readUtf8().contains("gps1"));
        // errcode 1 from the control path ends in the failure toast.
        waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fuelCommandNeedsReservedPhoneAndSmsCode() {
        // An empty contact_num blocks the cut-off command with a toast before any SMS step.
        replies.put("/h/client/info", "{\"errcode\":0,\"contact_num\":\"\"}");
        replies.put("/h/client/control", "{\"errcode\":0}");
        RecyclerView rv = start(1, "CLOSExOILx", "H");
        send(rv, 0, "123456");
        waitFor(() -> "您未预留手机号，无法使用此功能,请联系客服".equals(ShadowToast.getTextOfLatestToast()));

        replies.put("/h/client/info", "{\"errcode\":0,\"contact_num\":\"13800000001\"}");
        send(rv, 0, "123456");
        // With a number on file, the verification dialog opens and shows that number.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", ((TextView) dialog.findViewById(R.id.tv_phonenumber)).getText().toString());
        TextView timer = dialog.findViewById(R.id.tv_timer);
        // Tapping the timer requests a code and starts a countdown from 100s.
        timer.performClick();
        assertEquals("100s", timer.getText().toString());
        EditText code = dialog.findViewById(R.id.et_verificationCode);
        // Always picks a code other than the one sent: if the last code is "000000" it types
        // "111111", otherwise "000000".
        code.setText("000000".equals(SMSSDK.getInstance().lastCodeFor("13800000001")) ? "111111" : "000000");
        dialog.findViewById(R.id.bt_comfirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code gets a toast and sends no control request.
        assertTrue(requests.stream().noneMatch(r -> r.getPath().equals("/h/client/control")));

        code.setText(SMSSDK.getInstance().lastCodeFor("13800000001"));
        dialog.findViewById(R.id.bt_comfirm).performClick();
        // With the right code, the control request carries the cut-off code given to start.
        assertTrue(last("/h/client/control").getBody().readUtf8().contains("CLOSExOILx"));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
