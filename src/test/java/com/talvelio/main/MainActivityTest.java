/*
 * Checks the main screen's tab switching. The trip tab and LocationFragment show first. Tapping
 * the service tab and idling the looper swaps in ServerFragment, whose repair block only shows a
 * not-yet-open toast. Tapping the trip tab switches back.
 */
package com.talvelio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.talvelio.fragment.LocationFragment;
import com.talvelio.fragment.ServerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private boolean shows(MainActivity activity, Class<?> fragment) {
        // The test goes by the fragment actually in the container, not only by the static
        // currFragTag.
        return fragment.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content));
    }

    @Test
    public void tabsSwitchBothWaysTripFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("行程", MainActivity.currFragTag);
        assertTrue(shows(activity, LocationFragment.class));

        activity.findViewById(R.id.btn_server).performClick();
        // Fragment transactions are committed asynchronously, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("服务", MainActivity.currFragTag);
        assertTrue(shows(activity, ServerFragment.class));
        LinearLayout block = activity.findViewById(R.id.fix_block);
        assertNotNull(block);
        block.performClick();
        // The block performs no navigation; it only shows the not-yet-open toast.
        assertEquals("尚未开放,敬请期待!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_lat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("行程", MainActivity.currFragTag);
        assertTrue(shows(activity, LocationFragment.class));
    }
}
