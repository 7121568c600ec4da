/*
 * Checks the news screen end to end. The list request is sent with an empty JSON body, the rows
 * show each item's title, and tapping a row starts WebActivity. That activity is then built from
 * the same intent to confirm its WebView loads the item's page. A failing errcode must leave the
 * recycler without an adapter once the loading dialog closes.
 */
package com.talvelio.main.pdservice.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Replies replies = new Replies();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(replies);
        server.start();
        TestSupport.useServer(server);
        TestSupport.signIn(1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tappedNewsOpensItsPage() {
        replies.reply("/News/get", "{\"errcode\":0,\"newsList\":["
                + "{\"title\":\"保养节\",\"newsdate\":\"2025-03-01\",\"htmlurl\":\"http://h/n1.html\"},"
                + "{\"title\":\"新车到店\",\"newsdate\":\"2025-03-15\",\"htmlurl\":\"http://h/n2.html\"}]}");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // Waits for two rows and taps the second; the intent it starts is used below to build a
        // real WebActivity rather than only inspecting extras.
        Replies.row(list, 2, 1).performClick();

        assertEquals("{}", replies.last("/News/get"));
        assertEquals("新车到店", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Building WebActivity from the captured intent proves the extra it reads matches the one
        // the list sets, since the loaded URL is read back from the WebView's shadow.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://h/n2.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void errcodeLeavesListEmpty() {
        replies.reply("/News/get", "{\"errcode\":1,\"msg\":\"失败\"}");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // A dialog is shown while the request runs; once it closes the reply has been handled, and
        // the adapter must still be null.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) activity.findViewById(R.id.recylerview)).getAdapter());
    }
}
