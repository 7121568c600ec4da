/* Stand-in for the JPush SDK: callback for alias/tag registration. */
package cn.jpush.android.api;

import java.util.Set;

/** Result of {@link JPushInterface#setAliasAndTags}; {@code responseCode} 0 means success. */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
