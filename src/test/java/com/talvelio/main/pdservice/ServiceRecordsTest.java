/*
 * Tests the two service-record fragments, unfinished and finished. Each is hosted in a bare
 * AppCompatActivity and fed one queued reply. The unfinished list sends type none with the user
 * id, shows costs with one decimal, and its rating button opens ServiceCommandActivity carrying
 * the order number and project. The finished list sends a finish type. An errcode reply or a
 * failed request makes the no-result view visible.
 */
package com.talvelio.main.pdservice;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.pdservice.Activity.ServiceCommandActivity;
import com.talvelio.main.pdservice.fragment.FinishedSrcRecFragment;
import com.talvelio.main.pdservice.fragment.NoFinishedSrvRecFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceRecordsTest {
    /**
     * One order whose othercosts is -1; the finished list shows it as 0.0.
     */
    private static final String ORDERS = "{\"errcode\":0,\"msg\":\"\",\"repairList\":[{\"repairorder\":\"WX1\","
            + "\"repairproject\":\"喷漆\",\"repairtype\":\"钣喷\",\"partscosts\":300,\"workhourscosts\":200,"
            + "\"othercosts\":-1,\"totalcosts\":500}]}";
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
    }

    /**
     * Adds the fragment to a fresh activity's content view with commitNow, so the fragment's view
     * exists when it is returned.
     */
    private View host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Waits for the reply to set an adapter, then measures and lays out the recycler at 1080x1920,
     * because a RecyclerView creates no child views until it is laid out; returns the first row.
     */
    private static View row(View root) {
        RecyclerView list = root.findViewById(R.id.recylerview);
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void unfinishedOrderOpensRatingForm() throws Exception {
        server.enqueue(new MockResponse().setBody(ORDERS));
        View row = row(host(new NoFinishedSrvRecFragment()));
        String sent = URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
        // The message argument prints the decoded body if either expected JSON field is missing.
        assertTrue(sent, sent.contains("\"type\":\"none\"") && sent.contains("\"userid\":\"u1\""));
        assertEquals("WX1", ((TextView) row.findViewById(R.id.tv_repairorder)).getText().toString());
        assertEquals("300.0", ((TextView) row.findViewById(R.id.tv_partscosts)).getText().toString());
        row.findViewById(R.id.bt_cmm).performClick();
        // The started intent is read through the application's shadow and must carry both order
        // fields that the rating form shows.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceCommandActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("WX1", started.getStringExtra("repairorder"));
        assertEquals("喷漆", started.getStringExtra("repairproject"));
    }

    @Test
    public void finishedOrdersAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody(ORDERS));
        View row = row(host(new FinishedSrcRecFragment()));
        // Only the raw body is checked here, for the finish marker, without URL decoding.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("finish"));
        // Costs are shown with one decimal: 300 becomes 300.0, 200 becomes 200.0 and the -1 other
        // cost becomes 0.0.
        assertEquals("0.0", ((TextView) row.findViewById(R.id.tv_othercosts)).getText().toString());
        assertEquals("300.0", ((TextView) row.findViewById(R.id.tv_partscosts)).getText().toString());
        assertEquals("200.0", ((TextView) row.findViewById(R.id.tv_worktimecosts)).getText().toString());
    }

    @Test
    public void errcodeOrFailedRequestShowsNoResult() {
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"msg\":\"用户不存在\"}"));
        View root = host(new NoFinishedSrvRecFragment());
        waitFor(() -> root.findViewById(R.id.ll_noresult).getVisibility() == View.VISIBLE);
        // The second fragment gets a 500 status instead of an errcode, covering the failed-request
        // branch; both fragments must end on the same no-result view.
        server.enqueue(new MockResponse().setResponseCode(500));
        View finished = host(new FinishedSrcRecFragment());
        waitFor(() -> finished.findViewById(R.id.ll_noresult).getVisibility() == View.VISIBLE);
    }
}
