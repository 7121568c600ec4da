/*
 * Drives AdminActivity's three tabs against a MockWebServer fed a queue of canned replies. The
 * statistics tab charts per-store activations and binds for a month, the query tab looks a card
 * number up, and the details tab lists activations for the store picked in a spinner. param()
 * waits for the next request, counts it in taken and returns its decoded param JSON, so tests take
 * requests in the order the activity sends them. allInfo builds statistics replies, and columns()
 * waits for the chart before reading it.
 */
package com.talvelio.main.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {
    private final MockWebServer server = new MockWebServer();
    private AdminActivity activity;
    /**
     * Number of requests already consumed by param(); comparing it with getRequestCount lets the
     * wait end as soon as a new request has arrived.
     */
    private int taken;

    @Before
    public void setUp() {
        TestSupport.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A getActivateAllInfo reply: the seven stores, store i with `base + i` activations and i binds. */
    private static MockResponse allInfo(int base) {
        StringBuilder list = new StringBuilder();
        String[] codes = {"01", "03", "04", "07", "08", "09", "10"};
        for (int i = 0; i < codes.length; i++) {
            // base 0 gives every store zero activations and zero binds; otherwise store i gets
            // base + i. For example, allInfo(5) gives store index 3 ("07") 8 activations and 3
            // binds.
            int count = base == 0 ? 0 : base + i;
            list.append(i == 0 ? "" : ",").append("{\"carstoreno\":\"").append(codes[i])
                    .append("\",\"bindcount\":").append(base == 0 ? 0 : i)
                    .append(",\"activateinfocount\":").append(count).append(",\"activateInfoList\":[]}");
        }
        return new MockResponse().setBody("{\"errcode\":0,\"msg\":\"\",\"activateAllInfoList\":[" + list + "]}");
    }

    private String param() throws Exception {
        TestSupport.waitFor(() -> server.getRequestCount() > taken);
        taken++;
        String body = server.takeRequest().getBody().readUtf8();
        // Here the "param=" prefix is dropped before decoding, which leaves only the JSON.
        return URLDecoder.decode(body.substring("param=".length()), "UTF-8");
    }

    private AdminActivity start() {
        activity = Robolectric.buildActivity(AdminActivity.class).setup().get();
        return activity;
    }

    /**
     * Tab 0 is statistics, 1 is query and 2 is details, as the tests use them.
     */
    private void showTab(int i) {
        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.admin_tab)).getTabAt(i).select();
    }

    /**
     * The chart parent becomes visible once a reply has been drawn, so reading the columns before
     * that could see stale or missing data.
     */
    private List<Column> columns() {
        TestSupport.waitFor(() -> activity.findViewById(R.id.ColumnChartViewParent).getVisibility() == View.VISIBLE);
        return ((ColumnChartView) activity.findViewById(R.id.chart)).getColumnChartData().getColumns();
    }

    /**
     * Depth-first walk that collects every NumberPicker in child order, which gives the date
     * dialog's year picker first and its month picker second.
     */
    private static List<NumberPicker> pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void statisticsTabChartsTheCurrentMonthAndRedrawsForAPickedMonth() throws Exception {
        // Three replies: the first load, the confirm with today's date, and the picked month,
        // whose base 20 makes its redraw recognisable.
        server.enqueue(allInfo(5));
        server.enqueue(allInfo(5));
        server.enqueue(allInfo(20));
        start();
        org.joda.time.DateTime now = new org.joda.time.DateTime();
        assertEquals(now.getYear() + "年" + now.getMonthOfYear() + "月",
                ((TextView) activity.findViewById(R.id.statistics_time)).getText().toString());
        // The month is not zero-padded and the range starts on day 1, for example year-3-1.
        assertTrue(param().contains("\"starttime\":\"" + now.getYear() + "-" + now.getMonthOfYear() + "-1\""));
        List<Column> columns = columns();
        assertEquals(7, columns.size());
        // Value 0 of a column is activations and value 1 is binds: for store index 3 with base 5,
        // that is 5 + 3 = 8 and 3.
        assertEquals(8f, columns.get(3).getValues().get(0).getValue(), 0f);
        assertEquals(3f, columns.get(3).getValues().get(1).getValue(), 0f);

        // the picker opens on today, which it can pick
        activity.findViewById(R.id.statistics_time).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(param().contains("\"starttime\":\"" + now.getYear() + "-" + now.getMonthOfYear() + "-1\""));

        activity.findViewById(R.id.statistics_time).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> ymd = pickers(dialog.getWindow().getDecorView(), new ArrayList<>());
        // Year 2025 and month 2; the request's endtime of 2025-2-28 shows the month's last day was
        // worked out for a non-leap February.
        ymd.get(0).setValue(2025);
        ymd.get(1).setValue(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("{\"starttime\":\"2025-2-1\",\"endtime\":\"2025-2-28\"}", param());
        // columns() is called inside the wait because the chart still shows the earlier data until
        // the base-20 reply is drawn; store 0 then reads 20 + 0 = 20.
        TestSupport.waitFor(() -> columns().get(0).getValues().get(0).getValue() == 20f);
        assertEquals("2025年2月", ((TextView) activity.findViewById(R.id.statistics_time)).getText().toString());
    }

    @Test
    public void aMonthWithNoDataDrawsEmptyColumns() {
        // Only the first load is queued; all-zero counts must still give a value of 0 in each of
        // the seven columns.
        server.enqueue(allInfo(0));
        start();
        for (Column column : columns()) {
            assertEquals(0f, column.getValues().get(0).getValue(), 0f);
            assertEquals(0f, column.getValues().get(1).getValue(), 0f);
        }
    }

    private RecyclerView search(String number, String reply) {
        // The reply is queued before the click so that it is ready for the search request.
        server.enqueue(new MockResponse().setBody(reply));
        ((EditText) activity.findViewById(R.id.query_carnum)).setText(number);
        activity.findViewById(R.id.query_search).performClick();
        RecyclerView rv = activity.findViewById(R.id.query_rv);
        TestSupport.waitFor(() -> rv.getAdapter() != null);
        return rv;
    }

    @Test
    public void queryTabListsTheUserOfACardNumber() throws Exception {
        server.enqueue(allInfo(1));
        start();
        // Consumes the statistics request so that the next param() returns the query.
        param();
        showTab(1);
        // The padded number is sent trimmed, as the request assert below shows.
        RecyclerView rv = search(" 京A12345 ", "{\"errcode\":0,\"activateInfoList\":"
                + "[{\"carnum\":\"京A12345\",\"password\":\"123456\",\"framenum\":\"LFV0001\"}]}");
        assertEquals("{\"carnum\":\"京A12345\"}", param());
        // Robolectric creates no RecyclerView children until it is measured and laid out, so
        // getChildAt(0) would be null without this.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("123456", ((TextView) rv.getChildAt(0).findViewById(R.id.item_query_password)).getText().toString());
        assertEquals("LFV0001", ((TextView) rv.getChildAt(0).findViewById(R.id.item_query_framenum)).getText().toString());
    }

    @Test
    public void aCardNumberMatchingNoUserListsNothing() {
        server.enqueue(allInfo(1));
        start();
        showTab(1);
        RecyclerView rv = search("京Z00000", "{\"errcode\":0,\"msg\":\"\",\"activateInfoList\":[]}");
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void detailsTabListsTheActivationsOfTheStorePicked() throws Exception {
        server.enqueue(allInfo(1));
        // %s fills in the employee id, so the row shows which store's reply the adapter holds.
        String row = "{\"errcode\":0,\"activateInfoList\":[{\"employeeid\":\"E%s\",\"carnum\":\"粤J1\","
                + "\"username\":\"张三\",\"activatetime\":\"2025-10-08 10:00:00\",\"binddate\":\"\"}]}";
        server.enqueue(new MockResponse().setBody(String.format(row, "01")));
        server.enqueue(new MockResponse().setBody(String.format(row, "07")));
        start();
        param();
        showTab(2);
        // Opening the details tab loads the first store, "01", at once.
        assertEquals("{\"carstoreno\":\"01\"}", param());
        ((Spinner) activity.findViewById(R.id.details_spinner)).setSelection(3);
        assertEquals("{\"carstoreno\":\"07\"}", param());
        RecyclerView rv = activity.findViewById(R.id.details_rv);
        // Layout is redone inside the wait because the adapter is replaced when the reply arrives;
        // a single row showing E07 proves the "01" rows were replaced.
        TestSupport.waitFor(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 800);
            return rv.getChildCount() == 1 && ((TextView) rv.getChildAt(0).findViewById(R.id.details_activeman))
                    .getText().toString().equals("激活人:E07");
        });
        assertEquals("江门宗通丰田", ((TextView) activity.findViewById(R.id.store_name)).getText().toString());
        assertEquals("车牌号:粤J1", ((TextView) rv.getChildAt(0).findViewById(R.id.details_carnum)).getText().toString());
    }
}
