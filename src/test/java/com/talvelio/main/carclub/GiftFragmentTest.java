/*
 * Hosts GiftFragment in an empty AppCompatActivity and tests it against a MockWebServer. Type "0"
 * lists gifts to exchange for points. Type "2" lists the user's gift records, each with a cancel
 * button, and a tap on a record opens QRCodeActivity. Each test queues the list reply before
 * list() adds the fragment. Later replies are queued, or answerLate installs a dispatcher that
 * answers every later request. Requests are checked as "path decodedBody" strings, and the QR test
 * decodes the rendered bitmap with ZXing to check its payload.
 */
package com.talvelio.main.carclub;

import static com.talvelio.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.carclub.Activity.QRCodeActivity;
import com.talvelio.main.carclub.fragment.GiftFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GiftFragmentTest {
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        TestSupport.useServer(server);
        TestSupport.signIn(1);
    }

    private RecyclerView list(String type) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiftFragment fragment = GiftFragment.newInstance(type);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recylerview);
        // The adapter is set only after the list reply has been handled, so this wait also
        // confirms that the first request was answered.
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 1080x1920 specs give the list room to lay out every row; without layout
        // Robolectric creates no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private String param(RecordedRequest request) throws Exception {
        return request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void giftIsExchangedForPoints() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"giftInfoList\":[{\"id\":7,\"giftname\":\"洗车券\","
                + "\"gifttype\":\"0\",\"pointrequired\":100,\"point\":50}]}"));
        RecyclerView list = list("0");
        // u1 is the id of the user signed in by signIn(1).
        assertEquals("/GiftInfo/get param={\"gifttype\":\"0\",\"userid\":\"u1\"}", param(server.takeRequest()));
        View row = list.getChildAt(0);
        assertEquals("优惠券兑换", ((TextView) row.findViewById(R.id.gifttypename)).getText().toString());
        // Queued before the click; errcode 101 makes the fragment toast the server's msg.
        server.enqueue(new MockResponse().setBody("{\"errcode\":101,\"msg\":\"积分不足\"}"));
        row.findViewById(R.id.bt_exchange).performClick();
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The exchange request sends isexchange false.
        assertEquals("/GiftRecord/Exchange param={\"id\":7,\"isexchange\":false,\"userid\":\"u1\"}",
                param(server.takeRequest()));
    }

    /**
     * Lays the list out again after a change, then takes the holder at adapter position 0 so the
     * row reflects the current data rather than a stale child.
     */
    private static View firstRow(RecyclerView list) {
        layout(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Three records, 3, 4 and 5, in that order; only the first has a store and a valid date.
     */
    private static final String RECORDS = "{\"errcode\":0,\"giftRecordList\":["
            + "{\"id\":3,\"giftname\":\"洗车券\",\"orderid\":\"GR0003\",\"carstorename\":\"一号店\",\"validdate\":\"2025-12-31\"},"
            + "{\"id\":4,\"giftname\":\"定位\",\"orderid\":\"GR0004\"},"
            + "{\"id\":5,\"giftname\":\"保养\",\"orderid\":\"GR0005\"}]}";

    /** Answers every request after the list; a request whose body names {@code slow} is answered late. */
    private void answerLate(String slow, String reply) {
        // Replaces the server's default queue, so every request from here on gets this reply.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = new MockResponse().setBody(reply);
                // The delay is applied to the body only, so the matched request's reply finishes
                // about 300 ms after the others.
                return request.getBody().readUtf8().contains(slow) ? answer.setBodyDelay(300, TimeUnit.MILLISECONDS) : answer;
            }
        });
    }

    @Test
    public void recordsOfTypeTwoCancelAndOpenTheQrCode() throws Exception {
        server.enqueue(new MockResponse().setBody(RECORDS));
        RecyclerView list = list("2");
        assertEquals("/GiftRecord/get param={\"userid\":\"u1\"}", param(server.takeRequest()));
        list.getChildAt(0).performClick();
        // The started activity is read from the application's shadow, and its extras are what
        // QRCodeActivity is built from below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("recordid", 0));
        assertEquals("GR0003", started.getStringExtra("orderid"));

        for (int id = 3; id <= 4; id++) {
            // Rows left after the cancel: 2 after record 3 and 1 after record 4, with GR000(id +
            // 1) then first.
            int left = 5 - id;
            server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"msg\":\"取消成功\"}"));
            firstRow(list).findViewById(R.id.tv_cancel).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == left);
            assertEquals("/GiftRecord/cancel param={\"id\":" + id + ",\"userid\":\"u1\"}",
                    param(server.takeRequest()));
            assertEquals("GR000" + (id + 1),
                    ((TextView) firstRow(list).findViewById(R.id.tv_recordid)).getText().toString());
        }

        // Built from the intent captured earlier, so it shows record 3 even though that record was
        // cancelled since.
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, started).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // Pixels are copied into an int array for RGBLuminanceSource; the decoded payload carries
        // the id as the string "3".
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("{\"id\":\"3\",\"orderid\":\"GR0003\"}", text);
        assertEquals("洗车券", ((TextView) qr.findViewById(R.id.tv_giftname)).getText().toString());
    }

    @Test
    public void twoCancelsInFlightEachRemoveTheirOwnRow() throws Exception {
        server.enqueue(new MockResponse().setBody(RECORDS));
        RecyclerView list = list("2");
        server.takeRequest();
        // Matches the URL-encoded body of the cancel for record 4, so its reply arrives after
        // record 3's.
        answerLate("%22id%22%3A4", "{\"errcode\":0,\"msg\":\"取消成功\"}");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        // Both cancels are clicked before either reply arrives, on rows holding records 3 and 4.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // One row left, and it being GR0005, shows that records 3 and 4 were removed even though
        // record 4's reply came after record 3's row had gone.
        assertEquals("GR0005", ((TextView) firstRow(list).findViewById(R.id.tv_recordid)).getText().toString());
    }

    @Test
    public void repliesAfterLeavingAreDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"giftInfoList\":[{\"id\":7,\"giftname\":\"洗车券\","
                + "\"gifttype\":\"0\",\"pointrequired\":100,\"point\":50}]}"));
        RecyclerView list = list("0");
        server.takeRequest();
        // Every form body contains "param", so both exchange replies are delayed.
        answerLate("param", "{\"errcode\":0,\"msg\":\"兑换成功\"}");
        list.getChildAt(0).findViewById(R.id.bt_exchange).performClick();
        list.getChildAt(0).findViewById(R.id.bt_exchange).performClick();
        AppCompatActivity activity = (AppCompatActivity) list.getContext();
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
        // Each take waits until a request has reached the server, so both were sent before the
        // fragment was removed.
        server.takeRequest();
        server.takeRequest();
        // a late callback that reached the left fragment would fail on the main thread
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Exceptions thrown by looper tasks are captured here; the old handler is restored in
        // finally so later tests are unaffected.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            // The sleep outlasts the 300 ms delay, so both replies have arrived before the looper
            // runs their callbacks.
            Thread.sleep(600);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash.get());
        // No toast at all shows that neither reply was acted on.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errcodeShowsNoResult() {
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"msg\":\"用户不存在\"}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiftFragment fragment = GiftFragment.newInstance("0");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // An errcode reply shows the no-result view; the count below confirms that only the one
        // list request was made.
        waitFor(() -> fragment.getView().findViewById(R.id.ll_noresult).getVisibility() == View.VISIBLE);
        assertEquals(1, server.getRequestCount());
    }
}
