package com.talvelio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void serverTabShowsItsBlocks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_server).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("服务", MainActivity.currFragTag);
        LinearLayout block = activity.findViewById(R.id.fix_block);
        assertNotNull(block);
        block.performClick();
        assertEquals("尚未开放,敬请期待!", ShadowToast.getTextOfLatestToast());
    }
}
