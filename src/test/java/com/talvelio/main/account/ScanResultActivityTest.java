/*
 * Tests ScanResultActivity, which receives a record id and an order id as extras, shows the order
 * and posts a redemption request. It writes the server's message or a failure text into tv_state.
 * setUp points the app at the rule-managed MockWebServer and signs in user 1, whose username is
 * part of the request. Replies are queued and served in the order the requests arrive.
 */
package com.talvelio.main.account;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.account.Activity.ScanResultActivity;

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
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {
    /**
     * As a JUnit rule the server is started before each test and shut down after it.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
    }

    private TextView scan() {
        // The id travels as the string "3" and reaches the server as a quoted "3".
        Intent intent = new Intent().putExtra("id", "3").putExtra("orderid", "GR0003");
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        assertEquals("GR0003", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());
        return activity.findViewById(R.id.tv_state);
    }

    @Test
    public void redeemsTheRecordAndShowsTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"msg\":\"兑换成功\"}"));
        TextView state = scan();
        // contentEquals because getText returns a CharSequence.
        waitFor(() -> "兑换成功".contentEquals(state.getText()));
        RecordedRequest request = server.takeRequest();
        // Path and decoded body are compared as one string, so the field order, the isexchange
        // flag and the username are all checked together.
        assertEquals("/GiftRecord/Exchange/manager param={\"id\":\"3\",\"isexchange\":true,\"username\":\"zhangsan\"}",
                request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void refusalOrFailedRequest() {
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"msg\":\"该礼品已兑换过\"}"));
        TextView refused = scan();
        waitFor(() -> "该礼品已兑换过".contentEquals(refused.getText()));
        // DISCONNECT_AT_START makes the second request fail at the network level, so the activity
        // shows its own busy text and a toast instead of a server message.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        TextView failed = scan();
        waitFor(() -> "服务器忙".contentEquals(failed.getText()));
        assertEquals("提交失败请重新再扫", ShadowToast.getTextOfLatestToast());
    }
}
