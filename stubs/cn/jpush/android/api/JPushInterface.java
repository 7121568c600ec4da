/* Stand-in for the JPush SDK: local alias/tag registration that always succeeds (no push service here). */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Push API entry point. No push server exists here: alias and tags are kept in memory for the
 * process and the callback is answered with code 0 on the main looper. A null alias or null tags
 * leave the current value unchanged, as the callback then reports.
 */
public final class JPushInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String currentAlias;
    private static Set<String> currentTags = Collections.emptySet();

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
            final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                currentAlias = alias;
            }
            if (tags != null) {
                currentTags = Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
            }
        }
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }

}
