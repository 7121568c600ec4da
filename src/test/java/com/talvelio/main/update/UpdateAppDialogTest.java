/*
 * Tests the app-update flow against a MockWebServer. One test fetches update info through
 * PdService. The others show UpdateAppDialog for version 2.0 and tap its update button, which
 * downloads the APK through ApkUpdateService. setUp registers that service's binder with the
 * application so binding reaches it under Robolectric. A successful download fills the progress
 * bar, writes the file to the cache directory and starts an install view through a content URI. A
 * 404 closes the dialog without a file or an install.
 */
package com.talvelio.main.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.talvelio.main.R;
import com.talvelio.main.TestSupport;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppDialogTest {
    private final MockWebServer server = new MockWebServer();
    private Activity activity;

    @Before
    public void setUp() {
        // A bare Activity is enough to host the dialog and to record the started install intent.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The system hands the bound service's binder to the connection.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, ApkUpdateService.class),
                Robolectric.setupService(ApkUpdateService.class).onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Creates the dialog with the download URL, target directory and file name, shows it, checks
     * the version title, and taps update to start the download.
     */
    private DialogPlus update(String url) {
        DialogPlus dialog = new UpdateAppDialog(activity, "2.0", "修复问题", 0.25, url,
                activity.getCacheDir().getPath(), "app-release.apk").creatDialog();
        dialog.show();
        assertEquals("更新至2.0版本", ((TextView) dialog.getHolderView().findViewById(R.id.tv_version)).getText());
        dialog.getHolderView().findViewById(R.id.btn_update).performClick();
        return dialog;
    }

    @Test
    public void updateInfoCanBeFetchedAsACall() throws Exception {
        // Only this test points the app's HTTP client at the server; the download tests pass the
        // server's URL to the dialog directly.
        TestSupport.useServer(server);
        server.enqueue(new MockResponse().setBody("{}"));
        // execute() runs the call synchronously, so the request has been made by the time
        // takeRequest runs.
        assertTrue(PdPerfectHttp.createService(PdService.class).getUpdate().execute().isSuccessful());
        assertEquals("/UpdateAndroid/get", server.takeRequest().getPath());
    }

    @Test
    public void downloadsWithProgressAndOffersTheInstall() {
        // A 100000-byte body gives the progress bar something to track and a length to check on
        // disk.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[100000])));
        final DialogPlus dialog = update(server.url("/app-release.apk").toString());
        // The dialog closes on its own once the download ends, whether it succeeds or fails.
        TestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals("下载完成", ((TextView) dialog.getHolderView().findViewById(R.id.tv_progress)).getText());
        assertEquals(100, ((ProgressBar) dialog.getHolderView().findViewById(R.id.pd_update)).getProgress());
        File file = new File(activity.getCacheDir(), "app-release.apk");
        // The saved file holds exactly the bytes served.
        assertEquals(100000, file.length());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider authority rather than a file path.
        assertTrue(install.getData().toString().startsWith("content://com.talvelio.main.fileprovider/"));
    }

    @Test
    public void failingDownloadClosesTheDialog() {
        // A 404 closes the dialog with no file left in the cache and no install started.
        server.enqueue(new MockResponse().setResponseCode(404));
        final DialogPlus dialog = update(server.url("/missing.apk").toString());
        TestSupport.waitFor(() -> !dialog.isShowing());
        assertFalse(new File(activity.getCacheDir(), "missing.apk").exists());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
