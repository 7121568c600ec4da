/* Stand-in for the UpdateAppUtils library (com.vector.update_app): the HTTP download contract an app implements. */
package com.vector.update_app;

import java.io.File;

/** Network access used for app updates; the app supplies the implementation. */
public interface HttpManager {

    /** Downloads {@code url} to {@code path}/{@code fileName}, reporting through {@code callback}. */
    void download(String url, String path, String fileName, FileCallback callback);

    /** Progress and outcome of a {@link #download}. */
    interface FileCallback {

        /** {@code progress} is the downloaded fraction (0..1) of {@code total} bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);

        void onBefore();
    }
}
