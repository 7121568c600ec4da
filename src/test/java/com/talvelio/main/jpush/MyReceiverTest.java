/*
 * Drives the push receiver directly with hand-built intents under Robolectric and checks which
 * activity it starts, through the application's shadow. An opened notification with JSON extras
 * must lead to MainActivity. Malformed extras, or a notification that was only received and not
 * opened, must start nothing.
 */
package com.talvelio.main.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talvelio.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the opened-notification intent with the given text as the push extras; the tests pass
     * either a JSON object or plain text to reach both parse outcomes.
     */
    private Intent opened(String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        return intent;
    }

    @Test
    public void openedNotificationStartsMainActivity() {
        new MyReceiver().onReceive(app, opened("{\"myKey\":\"v\"}"));
        // The start is read from the application's shadow, because onReceive is given the
        // application context rather than an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void badJsonOrOtherActionsStartNothing() {
        new MyReceiver().onReceive(app, opened("not json"));
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        received.putExtra("cn.jpush.android.EXTRA", "{}");
        new MyReceiver().onReceive(app, received);
        // One null check covers both deliveries: the started-activity queue must still be empty
        // after the bad-JSON open and after the received-only action.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
