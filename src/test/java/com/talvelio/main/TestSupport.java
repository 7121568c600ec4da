package com.talvelio.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvelio.main.application.LoginBdSingle;
import com.talvelio.main.application.LoginHSingle;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.application.ServerConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * What the tests share: a signed-in session, the back ends pointed at a MockWebServer, and waiting
 * for replies that arrive on other threads.
 */
public class TestSupport {

    /** Points every back end at the server. */
    public static void useServer(MockWebServer server) {
        String url = server.url("/").toString();
        ServerConfig.PD_URL = url;
        ServerConfig.NEW_SWZ_URL = url;
        ServerConfig.SWZ_URL = url;
        ServerConfig.OLD_GPS_HOST = url.substring(0, url.length() - 1);
    }

    /** Signs a user in with a bound GPS account of the vehicle group (0/1 H, 2/3 BD). */
    public static MapKeyApplication signIn(int vehiclegroup) {
        MapKeyApplication app = (MapKeyApplication) RuntimeEnvironment.getApplication();
        app.getLoginPreferences().edit()
                .putString(MapKeyApplication.USERID, "u1")
                .putString(MapKeyApplication.PDUSERNAME, "zhangsan")
                .putString(MapKeyApplication.CARSTORENAME, "一号店")
                .putString(MapKeyApplication.CARTYPE, "轿车")
                .putBoolean(MapKeyApplication.ISBINDSWZ, true)
                .putString(MapKeyApplication.SWZUSERNAME, "gps1")
                .putString(MapKeyApplication.SWZPASSWORD, "123456")
                .putInt(MapKeyApplication.VEHICLEGROUP, vehiclegroup)
                .commit();
        LoginHSingle h = new LoginHSingle();
        h.setObjectId("obj1");
        h.setCarLicenseNum("京A12345");
        h.setTerminalNum("T100");
        app.setLoginHSingle(h);
        LoginBdSingle bd = new LoginBdSingle();
        bd.setCid("cid1");
        bd.setCarLicenseNum("京B67890");
        bd.setTerminalNum("BD200");
        app.setLoginBdSingle(bd);
        return app;
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
