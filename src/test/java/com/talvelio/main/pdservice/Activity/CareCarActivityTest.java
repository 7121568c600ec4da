/*
 * Covers the car-care screen, which combines an inspection-date request, a mileage request and a
 * maintenance-advice request sent with that mileage. setUp registers successful replies for all
 * four paths; each test then signs in as a user group, builds the activity and waits for the
 * asynchronous replies to reach the views. It then checks both the shown text and the last JSON
 * body each path received. Which mileage path is asked depends on the signed-in group and on the
 * bound flag in login preferences, and an unbound user types the mileage by hand.
 */
package com.talvelio.main.pdservice.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvelio.main.BindSwzActivity;
import com.talvelio.main.R;
import com.talvelio.main.Replies;
import com.talvelio.main.TestSupport;
import com.talvelio.main.application.MapKeyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CareCarActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(replies);
        server.start();
        TestSupport.useServer(server);
        // Replies are keyed by path and can be overridden later in a test. The two location paths
        // return mileage differently, one as a string and one as a number, and both are shown with
        // one decimal.
        replies.reply("/userinfo/exam/get", "{\"errcode\":0,\"examdate\":\"2025-06-30\"}")
                .reply("/h/location/last", "{\"errcode\":0,\"mileage\":\"12345.6\"}")
                .reply("/bd/location/last", "{\"errcode\":0,\"mileage\":23456.0}")
                .reply("/MaintainInfo/advice/get", "{\"errcode\":0,\"maintainList\":[{\"adviceCheckList\":"
                        + "[{\"checkname\":\"机油\"},{\"checkname\":\"机滤\"}]}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String text(CareCarActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the activity and blocks until the advice view holds the two check names joined by a
     * comma and the date view is non-empty, since separate replies fill them from other threads.
     */
    private static CareCarActivity showAdvice() {
        CareCarActivity activity = Robolectric.buildActivity(CareCarActivity.class).setup().get();
        TestSupport.waitFor(() -> text(activity, R.id.tv_baoyangadivce).equals("机油,机滤")
                && !text(activity, R.id.tv_nianshentime).isEmpty());
        return activity;
    }

    @Test
    public void boundHDeviceShowsMileageAndAdvice() {
        TestSupport.signIn(1);
        CareCarActivity activity = showAdvice();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_unbind).getVisibility());
        assertEquals("12345.6km", text(activity, R.id.tv_milleage));
        assertEquals("2025-06-30", text(activity, R.id.tv_nianshentime));
        assertEquals("{\"userid\":\"u1\"}", replies.last("/userinfo/exam/get"));
        assertEquals("{\"objectId\":\"obj1\",\"vehicleNum\":\"京A12345\"}", replies.last("/h/location/last"));
        // The advice request carries the mileage as an integer: the shown 12345.6 is sent as
        // nowmileage 12345.
        assertEquals("{\"cartype\":\"轿车\",\"nowmileage\":12345}", replies.last("/MaintainInfo/advice/get"));
    }

    @Test
    public void boundBdDeviceOfGroup3ReadsBdMileage() {
        // Group 3 switches the location request to the other path, whose body carries an account
        // number and password instead of an object id and plate.
        TestSupport.signIn(3);
        CareCarActivity activity = showAdvice();
        assertEquals("23456.0km", text(activity, R.id.tv_milleage));
        assertEquals("{\"usernum\":\"gps1\",\"password\":\"123456\"}", replies.last("/bd/location/last"));
    }

    @Test
    public void unboundTypesMileageOrOpensBinding() {
        // signIn returns an object whose login preferences are edited here; commit() writes
        // synchronously, so the flag is already false when the activity reads it during setup.
        TestSupport.signIn(1).getLoginPreferences().edit().putBoolean(MapKeyApplication.ISBINDSWZ, false).commit();
        CareCarActivity activity = Robolectric.buildActivity(CareCarActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_unbind).getVisibility());

        // Typing 800 and confirming makes the advice request use the entered value: the view shows
        // it as 800.0km and the request carries 800.
        activity.findViewById(R.id.tv_shoushu).performClick();
        ((EditText) activity.findViewById(R.id.et_change)).setText("800");
        activity.findViewById(R.id.ll_comfirm).performClick();
        TestSupport.waitFor(() -> text(activity, R.id.tv_baoyangadivce).equals("机油,机滤"));
        assertEquals("800.0km", text(activity, R.id.tv_milleage));
        assertEquals("{\"cartype\":\"轿车\",\"nowmileage\":800}", replies.last("/MaintainInfo/advice/get"));
        // The location path was never asked, because when unbound the mileage comes only from the
        // typed value.
        assertTrue(replies.params("/h/location/last").isEmpty());

        activity.findViewById(R.id.tv_bind).performClick();
        assertEquals(BindSwzActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errcodesLeaveDateMileageAndAdviceOut() {
        TestSupport.signIn(1);
        replies.reply("/userinfo/exam/get", "{\"errcode\":1}").reply("/h/location/last", "{\"errcode\":1}");
        CareCarActivity activity = Robolectric.buildActivity(CareCarActivity.class).setup().get();
        // First wait until both failing requests have actually arrived, so the checks below cannot
        // pass merely because the requests had not gone out yet.
        TestSupport.waitFor(() -> replies.params("/h/location/last").size() == 1
                && replies.params("/userinfo/exam/get").size() == 1);
        // Then wait a further 500 ms so that any follow-up request or view update has time to
        // arrive before its absence is asserted.
        long until = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals("", text(activity, R.id.tv_nianshentime));
        assertEquals("", text(activity, R.id.tv_milleage));
        // With the mileage reply failing there is no mileage to send, so the advice path must have
        // received nothing.
        assertTrue(replies.params("/MaintainInfo/advice/get").isEmpty());
    }
}
