package com.talvelio.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A MockWebServer dispatcher for screens that send several requests at once: answers each path
 * with its JSON and keeps the "param" of every request by path.
 */
public class Replies extends Dispatcher {
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, List<String>> params = new ConcurrentHashMap<>();

    public Replies reply(String path, String json) {
        bodies.put(path, json);
        return this;
    }

    /** The params sent to the path so far, oldest first. */
    public List<String> params(String path) {
        return params.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    /** The last param sent to the path ("" when none). */
    public String last(String path) {
        List<String> sent = params(path);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        params(request.getPath()).add(body.startsWith("param=")
                ? URLDecoder.decode(body.substring(6), StandardCharsets.UTF_8) : "");
        String json = bodies.get(request.getPath());
        return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
    }

    /** Row i of a list, once the list shows n rows. */
    public static View row(RecyclerView list, int n, int i) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(i);
    }
}
