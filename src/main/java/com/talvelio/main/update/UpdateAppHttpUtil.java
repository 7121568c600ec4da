/*
 * Downloads a file with OkHttp and reports to a FileCallback: onBefore runs on the calling thread,
 * then progress, error or the finished file arrive through a Handler on the main looper. The call
 * is enqueued, so reading and writing happen on an OkHttp worker thread. Only a malformed URL
 * reports onError directly, with no request made.
 */
package com.talvelio.main.update;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HttpManager: downloads the new APK into path/fileName and reports the progress and
 * the result on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(@NonNull String url, @NonNull final String path, @NonNull final String fileName,
                         @NonNull final FileCallback callback) {
        // Runs synchronously on the caller's thread, before the URL is even validated.
        callback.onBefore();
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL that OkHttp cannot
            // parse; onError is then called directly, not posted.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx code such as 404 becomes the error text "HTTP 404", and the body is
                // closed without any file being written.
                if (!response.isSuccessful()) {
                    postError(callback, "HTTP " + response.code());
                    response.close();
                    return;
                }
                final File file = new File(path, fileName);
                // contentLength is -1 when the server sends no length; progress then stays 0 while
                // total is still passed on as -1.
                final long total = response.body().contentLength();
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    // A missing target directory raises FileNotFoundException, an IOException, so
                    // it is posted as an error below.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // For example, 4096 of 16384 bytes gives 0.25; the total > 0 test avoids
                        // dividing by zero or by -1.
                        final float progress = total > 0 ? (float) done / total : 0;
                        // One post per chunk read, each capturing that iteration's final progress
                        // value.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(progress, total);
                            }
                        });
                    }
                } catch (IOException e) {
                    // On a read or write failure only the error is posted, and onResponse is
                    // skipped.
                    postError(callback, e.toString());
                    return;
                }
                // Posted after the loop, and the Handler keeps posting order, so the result
                // arrives after every progress update.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(file);
                    }
                });
            }
        });
    }

    /**
     * Moves onError to the main thread so asynchronous errors reach the callback on the same
     * thread as progress and result.
     */
    private void postError(final FileCallback callback, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
