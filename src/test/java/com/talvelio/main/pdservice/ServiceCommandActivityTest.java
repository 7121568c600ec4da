/*
 * Tests the service rating form, which is opened with an order number and a project in its intent.
 * MockWebServer is a JUnit rule here, so it starts before and shuts down after each test without
 * explicit calls, and replies are queued in order with enqueue. A save posts a form-encoded param
 * field holding JSON. Success shows the server's msg and finishes the activity; an errcode or an
 * HTTP failure shows a toast and keeps the form open.
 */
package com.talvelio.main.pdservice;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.pdservice.Activity.ServiceCommandActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceCommandActivityTest {
    @Rule
    public MockWebServer server = new MockWebServer();
    private ServiceCommandActivity activity;

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
        // The two extras feed the header text, which joins them with three spaces, and they feed
        // the repairorder field of the posted JSON.
        Intent intent = new Intent().putExtra("repairorder", "WX1").putExtra("repairproject", "喷漆");
        activity = Robolectric.buildActivity(ServiceCommandActivity.class, intent).setup().get();
    }

    @Test
    public void savePostsVerdictRatingsAndText() throws Exception {
        assertEquals("WX1   喷漆", ((TextView) activity.findViewById(R.id.tv_repairproject)).getText().toString());
        // Ratings start at 3, so an untouched bar is posted as "3", as servicequality shows below.
        assertEquals(3f, ((ScaleRatingBar) activity.findViewById(R.id.rb_effi)).getRating(), 0f);
        // The bad-verdict choice is posted as the totality text. Tapping child 4 of the attitude
        // bar, counted from zero, sets it to 5.
        activity.findViewById(R.id.rb_bad).performClick();
        ((ScaleRatingBar) activity.findViewById(R.id.rb_atti)).getChildAt(4).performClick();
        ((EditText) activity.findViewById(R.id.et_command)).setText("很慢");
        // The reply is queued before the tap, because the post may reach the server straight away
        // on another thread.
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"msg\":\"评价成功\"}"));
        activity.findViewById(R.id.toolbar_save).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The body is URL-encoded as param=<json>; decoding it and stripping the prefix leaves the
        // JSON object, which is checked field by field.
        String body = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        JsonObject sent = JsonParser.parseString(body.substring("param=".length())).getAsJsonObject();
        assertEquals("WX1", sent.get("repairorder").getAsString());
        assertEquals("差评", sent.get("totality").getAsString());
        assertEquals("5", sent.get("serviceattitute").getAsString());
        assertEquals("3", sent.get("servicequality").getAsString());
        assertEquals("很慢", sent.get("evaluate").getAsString());
    }

    @Test
    public void refusedRatingKeepsTheForm() {
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"msg\":\"维修单不存在\"}"));
        activity.findViewById(R.id.toolbar_save).performClick();
        waitFor(() -> "维修单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The count confirms that exactly one post was made for the one tap before the next reply
        // is queued.
        assertEquals(1, server.getRequestCount());
        // a post that fails on the way is told too
        server.enqueue(new MockResponse().setResponseCode(500));
        activity.findViewById(R.id.toolbar_save).performClick();
        // A 500 status reaches the failure branch, which shows a fixed network-failure text rather
        // than a server msg.
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
