/*
 * Robolectric checks of two informational screens: in QuestionActivity each of four icons shows
 * and hides its own answer layout, and UserAgreeActivity shows its title and agreement text.
 */
package com.talvelio.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.account.Activity.QuestionActivity;
import com.talvelio.main.account.Activity.UserAgreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void eachQuestionIconTogglesItsAnswer() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // icons[i] pairs with answers[i]. Each answer starts GONE, one click shows it and a second
        // hides it again, so every pair toggles independently.
        int[] icons = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        int[] answers = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
        for (int i = 0; i < 4; i++) {
            View answer = activity.findViewById(answers[i]);
            assertEquals(View.GONE, answer.getVisibility());
            activity.findViewById(icons[i]).performClick();
            assertEquals(View.VISIBLE, answer.getVisibility());
            activity.findViewById(icons[i]).performClick();
            assertEquals(View.GONE, answer.getVisibility());
        }
    }

    @Test
    public void agreementIsShown() {
        UserAgreeActivity activity = Robolectric.buildActivity(UserAgreeActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Only a phrase is looked for, so the rest of the agreement text can change without
        // breaking the test.
        assertTrue(((TextView) activity.findViewById(R.id.tv_content)).getText().toString().contains("隐私权政策"));
    }
}
