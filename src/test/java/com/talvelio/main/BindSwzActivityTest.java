/*
 * Tests for binding a GPS account to the signed-in user. Replies answers each path with set JSON
 * and records the decoded param of every request. A successful bind stores the account, its
 * vehicle group and the vehicle's cid, then closes the screen. A refused bind shows the server's
 * msg and leaves the screen open and the session unbound.
 */
package com.talvelio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talvelio.main.application.MapKeyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BindSwzActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Replies replies = new Replies();
    private MapKeyApplication app;

    @Before
    public void setUp() throws Exception {
        // A dispatcher rather than a queue, so replies are matched by path whatever order requests
        // arrive in.
        server.setDispatcher(replies);
        server.start();
        TestSupport.useServer(server);
        // The test signs in first, then clears the bound flag and GPS username so the screen
        // starts unbound.
        app = TestSupport.signIn(0);
        app.getLoginPreferences().edit().putBoolean(MapKeyApplication.ISBINDSWZ, false)
                .putString(MapKeyApplication.SWZUSERNAME, "").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private BindSwzActivity bind(String username, String password) {
        BindSwzActivity activity = Robolectric.buildActivity(BindSwzActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_bind).performClick();
        return activity;
    }

    @Test
    public void bindingMakesSessionBound() {
        replies.reply("/UserMainBind", "{\"errcode\":0,\"msg\":\"绑定成功\",\"vehiclegroup\":3,"
                + "\"cid\":\"cid9\",\"carLicenseNum\":\"京B1\",\"terminalNum\":\"BD9\"}");
        BindSwzActivity activity = bind("bd1", "654321");
        TestSupport.waitFor(activity::isFinishing);
        // The sent param carries the session's userid "u1" together with the typed credentials.
        assertEquals("{\"userid\":\"u1\",\"username\":\"bd1\",\"password\":\"654321\"}", replies.last("/UserMainBind"));
        assertTrue(app.getIsbindswz());
        assertEquals("bd1", app.getSwzUsername());
        assertEquals("654321", app.getSwzPassword());
        // vehiclegroup 3 is a BD group, so the cid from the reply lands in the BD session object.
        assertEquals(3, app.getSwzVehiclegroup());
        assertEquals("cid9", app.getLoginBdSingle().getCid());
    }

    @Test
    public void refusedBindingShowsMessageAndStays() {
        // A non-zero errcode makes the server's msg the toast text and leaves the stored binding
        // unchanged.
        replies.reply("/UserMainBind", "{\"errcode\":1,\"msg\":\"GPS账号或密码错误\"}");
        BindSwzActivity activity = bind("gps1", "bad");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("GPS账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(app.getIsbindswz());
    }
}
