/*
 * Exercises the new-car list screen against three reply paths: the car list and two option lists
 * that fill the type and price spinners. One test taps a row to open its web page, then taps its
 * phone field, which places a call only after the permission result. The other changes spinner
 * selections and reads the JSON body the list path last received, showing how the chosen type and
 * price become request fields.
 */
package com.talvelio.main.pdservice.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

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
public class NewCarRecmmActivityTest {
    /**
     * Holds a single car, so Replies.row(list, 1, 0) addresses it; its page url and telephone are
     * the values the intents below must carry.
     */
    private static final String CARS = "{\"errcode\":0,\"newCarRecommdList\":["
            + "{\"cartype\":\"SUV\",\"price\":18.8,\"telephone\":\"010-1\",\"htmlurl\":\"http://h/c1.html\"}]}";
    private final MockWebServer server = new MockWebServer();
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(replies);
        server.start();
        TestSupport.useServer(server);
        TestSupport.signIn(1);
        // The type list has a duplicate, yet the spinner ends up with 3 items including the index
        // 0 entry, so the duplicate is dropped. Prices arrive as integers and appear as 20.0 and
        // 30.0.
        replies.reply("/NewCarRecommd/get", CARS)
                .reply("/NewCarRecommd/cartype/get", "{\"errcode\":0,\"newCarRecommdCarTypeList\":"
                        + "[{\"cartype\":\"SUV\"},{\"cartype\":\"MPV\"},{\"cartype\":\"SUV\"}]}")
                .reply("/NewCarRecommd/price/get", "{\"errcode\":0,\"newCarRecommdPriceList\":"
                        + "[{\"price\":20},{\"price\":30}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listOpensPageAndCallsAfterPermission() {
        NewCarRecmmActivity activity = Robolectric.buildActivity(NewCarRecmmActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // Tapping the row body, not its phone field, starts WebActivity with the car's page in the
        // url extra.
        Replies.row(list, 1, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h/c1.html", page.getStringExtra("url"));

        list.getChildAt(0).findViewById(R.id.tv_phonenum).performClick();
        assertEquals(NewCarRecmmActivity.REQUEST_CALL, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Empties the started-activity queue, so the next read can only be the call placed by the
        // permission callback.
        shadowOf(activity).clearNextStartedActivities();

        // granting it in the system prompt places the call that asked for it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(NewCarRecmmActivity.REQUEST_CALL,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:010-1", shadowOf(activity).getNextStartedActivity().getDataString());
        // With the permission now held, a second tap dials at once, giving an ACTION_CALL intent
        // to the same number.
        list.getChildAt(0).findViewById(R.id.tv_phonenum).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-1", call.getDataString());
    }

    /** Index 0 (全部) of a spinner leaves its field out of the request. */
    @Test
    public void spinnersFilterTheRequest() {
        NewCarRecmmActivity activity = Robolectric.buildActivity(NewCarRecmmActivity.class).setup().get();
        Spinner type = activity.findViewById(R.id.sp_cartpye);
        Spinner price = activity.findViewById(R.id.sp_carprice);
        // the list request and the two spinner requests answer in any order
        TestSupport.waitFor(() -> type.getAdapter() != null && price.getAdapter() != null
                && replies.last("/NewCarRecommd/get").equals("{}"));
        // A count of 3 is the index 0 entry plus two distinct types; price items are shown as
        // floats.
        assertEquals(3, type.getAdapter().getCount());
        assertEquals("MPV", type.getAdapter().getItem(1));
        assertEquals("20.0", price.getAdapter().getItem(1));

        // Trace: type index 2 sends only cartype; adding price index 2 adds price as the float
        // 30.0; returning type to index 0 drops cartype and leaves only price. Each selection
        // triggers a fresh list request, hence a wait after each.
        type.setSelection(2);
        TestSupport.waitFor(() -> replies.last("/NewCarRecommd/get").equals("{\"cartype\":\"SUV\"}"));
        price.setSelection(2);
        TestSupport.waitFor(() -> replies.last("/NewCarRecommd/get").equals("{\"cartype\":\"SUV\",\"price\":30.0}"));
        type.setSelection(0);
        TestSupport.waitFor(() -> replies.last("/NewCarRecommd/get").equals("{\"price\":30.0}"));
    }
}
