/*
 * Runs the adviser screen against a MockWebServer whose Replies dispatcher answers the adviser
 * list request with three advisers in two stores and two adviser types. Setup order matters:
 * before the activity is built, the dispatcher and server must be running, the app pointed at the
 * server and a user signed in, because building the activity sends the request. The tests then
 * read the recycler's rows through Replies.row, once to check the permission-gated phone call and
 * once to check how the two spinners narrow the list.
 */
package com.talvelio.main.pdservice.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.Replies;
import com.talvelio.main.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdviserActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Replies replies = new Replies();
    private AdviserActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(replies);
        server.start();
        TestSupport.useServer(server);
        TestSupport.signIn(1);
        replies.reply("/Adviser/get", "{\"errcode\":0,\"adviserList\":["
                + "{\"advisername\":\"销售顾问\",\"carstorename\":\"一号店\",\"salesname\":\"赵\",\"phonenum\":\"138001\"},"
                + "{\"advisername\":\"服务顾问\",\"carstorename\":\"一号店\",\"salesname\":\"钱\",\"phonenum\":\"138002\"},"
                + "{\"advisername\":\"销售顾问\",\"carstorename\":\"二号店\",\"salesname\":\"孙\",\"phonenum\":\"138003\"}]}");
        // setup() runs the create, start and resume lifecycle, so the list request is already
        // under way when the view lookup below runs.
        activity = Robolectric.buildActivity(AdviserActivity.class).setup().get();
        list = activity.findViewById(R.id.recylerview);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Reads the sales name shown at a row position of the current list; it is only meaningful
     * after Replies.row has been called for the expected row count.
     */
    private String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_salesname)).getText().toString();
    }

    @Test
    public void callsAdviserAfterPermission() {
        // Replies.row is called with the expected count 3 and row index 1, the second adviser,
        // whose number the tel: assertion below expects. Tapping the phone field asks for the call
        // permission under REQUEST_CALL instead of dialling.
        Replies.row(list, 3, 1).findViewById(R.id.tv_phonenum).performClick();
        assertEquals(AdviserActivity.REQUEST_CALL, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant is recorded on the application shadow so the permission state agrees with the
        // GRANTED result passed next. Robolectric shows no system prompt, so the callback is
        // invoked by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(AdviserActivity.REQUEST_CALL,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:138002", call.getDataString());
    }

    /** Index 0 (全部) of a spinner is no filter; the two filters combine. */
    @Test
    public void spinnersFilterTheList() {
        // Worked trace with the three advisers: no filter shows 3 rows; store index 1 leaves that
        // store's 2 advisers; adding type index 2 leaves 1; clearing the store shows 2, the second
        // from the other store; clearing the type restores all 3.
        Replies.row(list, 3, 0);
        Spinner adviser = activity.findViewById(R.id.sp_adiviertype);
        Spinner store = activity.findViewById(R.id.sp_carstorename);
        // These two checks pin which entries sit at which spinner index, so the numeric selections
        // below have known meanings.
        assertEquals("服务顾问", adviser.getAdapter().getItem(1));
        assertEquals("二号店", store.getAdapter().getItem(2));

        store.setSelection(1);
        Replies.row(list, 2, 0);
        adviser.setSelection(2);
        Replies.row(list, 1, 0);
        assertEquals("赵", name(0));
        store.setSelection(0);
        Replies.row(list, 2, 0);
        assertEquals("孙", name(1));
        adviser.setSelection(0);
        Replies.row(list, 3, 0);
    }
}
