/*
 * Login screen tests against a queued MockWebServer. A successful sign-in first posts to /Login.
 * When the reply shows a bound GPS account, it then calls /login. Both replies fill the stored
 * session, after which MainActivity opens and the login screen finishes. A refused sign-in only
 * toasts the server's msg, and an empty field is rejected locally without a request. Stored
 * credentials with auto-login set cause sign-in to happen as soon as the screen starts.
 */
package com.talvelio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.talvelio.main.application.MapKeyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The first reply: isbindswz true with GPS credentials, which triggers the second, GPS login.
     */
    private static final String PD_OK = "{\"errcode\":0,\"msg\":\"登录成功\",\"data\":{\"userid\":\"u1\","
            + "\"username\":\"zhangsan\",\"carstorename\":\"一号店\",\"cartype\":\"轿车\",\"isbindswz\":true,"
            + "\"swzusername\":\"gps1\",\"swzpassword\":\"123456\",\"vehiclegroup\":1}}";
    /**
     * The GPS login reply; objectId and carLicenseNum end up in the H session object.
     */
    private static final String GPS_OK = "{\"errcode\":0,\"msg\":\"登录成功\",\"vehiclegroup\":1,"
            + "\"objectId\":\"obj1\",\"carLicenseNum\":\"京A12345\",\"terminalNum\":\"T100\"}";

    private final MockWebServer server = new MockWebServer();
    private final MapKeyApplication app = (MapKeyApplication) RuntimeEnvironment.getApplication();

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
     * Builds the screen, fills both fields and taps login; the requests run asynchronously, so
     * callers must wait for the result.
     */
    private LoginActivity typeAndTap(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login_bt).performClick();
        return activity;
    }

    private void assertMainOpened(LoginActivity activity) {
        // Finishing is the signal that sign-in completed; the started intent must then target
        // MainActivity.
        TestSupport.waitFor(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signInKeepsSessionAndOpensMain() throws Exception {
        server.enqueue(new MockResponse().setBody(PD_OK));
        server.enqueue(new MockResponse().setBody(GPS_OK));
        LoginActivity activity = typeAndTap("zhangsan", "123456");
        assertMainOpened(activity);

        // Requests arrive in a fixed order, /Login first and then /login, and takeRequest returns
        // them in that order.
        RecordedRequest pd = server.takeRequest();
        assertEquals("/Login", pd.getPath());
        assertTrue(pd.getBody().readUtf8().contains("zhangsan"));
        assertEquals("/login", server.takeRequest().getPath());
        SharedPreferences prefs = app.getLoginPreferences();
        assertEquals("u1", prefs.getString(MapKeyApplication.USERID, ""));
        assertEquals("gps1", app.getSwzUsername());
        assertEquals(1, app.getSwzVehiclegroup());
        // The typed password is stored, which is what auto-login later reads back.
        assertEquals("123456", prefs.getString(MapKeyApplication.PASSWORD, ""));
        assertEquals("obj1", app.getLoginHSingle().getObjectId());
        assertEquals("京A12345", app.getLoginHSingle().getCarLicenseNum());
    }

    @Test
    public void refusedSignInShowsServerMessage() {
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"msg\":\"用户名或密码错误\"}"));
        LoginActivity activity = typeAndTap("zhangsan", "bad");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused sign-in starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedWithoutRequest() {
        // An empty password is rejected before any network call, so the toast is already there
        // without waiting.
        typeAndTap("zhangsan", "");
        assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void autoLoginSignsInAtStart() {
        app.getLoginPreferences().edit()
                .putString(MapKeyApplication.USERNAME, "wangwu")
                .putString(MapKeyApplication.PASSWORD, "123456")
                .putBoolean(MapKeyApplication.AUTOLOGIN, true)
                .commit();
        // isbindswz false, so no GPS login follows and only one request is made.
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"msg\":\"登录成功\",\"data\":{\"userid\":\"u3\","
                + "\"username\":\"wangwu\",\"isbindswz\":false,\"vehiclegroup\":0}}"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertMainOpened(activity);
        assertEquals("u3", app.getLoginUserId());
        assertEquals(1, server.getRequestCount());
    }
}
