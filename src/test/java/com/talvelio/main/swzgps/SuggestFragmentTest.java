/*
 * Tests the feedback fragment, created through newInstance with a feedback type that picks which
 * form is shown. Type 0 shows the suggestion form and hides the message form, and type 1 does the
 * reverse. Both forms post one param field of JSON with title, question type, content, feedback
 * type and user id. Success shows a toast and finishes the host activity, while an errcode shows a
 * failure toast and keeps it. An empty required field is refused before any request is sent.
 */
package com.talvelio.main.swzgps;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.swzgps.fragment.SuggestFragment;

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
public class SuggestFragmentTest {
    @Rule
    public MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Adds the fragment with commitNow, so its view is ready to fill when returned.
     */
    private View form(String type) {
        SuggestFragment fragment = SuggestFragment.newInstance(type);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void suggestionIsPosted() throws Exception {
        View form = form("0");
        assertEquals(View.GONE, form.findViewById(R.id.ll_messge).getVisibility());
        type(form, R.id.et_sgtitle, "建议");
        type(form, R.id.et_questiontype, "服务");
        type(form, R.id.et_suggest, "增加预约");
        // The reply is queued before the tap, because the post goes out as soon as the button is
        // clicked.
        server.enqueue(new MockResponse().setBody("{\"errcode\":0}"));
        form.findViewById(R.id.bt_suggest).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The decoded body is compared as one whole string, so both the field order and the
        // feedback type 0 are fixed.
        assertEquals("param={\"title\":\"建议\",\"quetiontype\":\"服务\",\"content\":\"增加预约\",\"feedbacktype\":\"0\",\"userid\":\"u1\"}",
                URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void messageFormRefusesEmptyFieldsAndKeepsFormOnErrcode() throws Exception {
        View form = form("1");
        assertEquals(View.GONE, form.findViewById(R.id.ll_suggest).getVisibility());
        type(form, R.id.et_message, "你好");
        // Only the content is filled, so the click is refused with a toast and the request count
        // stays 0.
        form.findViewById(R.id.bt_message).performClick();
        assertEquals("检查填写不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        // With the title added the form passes even though question type is still empty; the
        // message form posts it as an empty string, so that field is not required here.
        type(form, R.id.et_msgtitle, "留言");
        server.enqueue(new MockResponse().setBody("{\"errcode\":1}"));
        form.findViewById(R.id.bt_message).performClick();
        // errcode 1 shows the failure toast, and the host activity keeps running.
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("param={\"title\":\"留言\",\"quetiontype\":\"\",\"content\":\"你好\",\"feedbacktype\":\"1\",\"userid\":\"u1\"}",
                URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8"));
    }
}
