/*
 * Walks the About screen as a user reaches it. Clicking aboutButton on MainActivity produces the
 * intent that starts AboutActivity. That activity shows its version text, opens the policy address
 * through an ACTION_VIEW intent and finishes when its back button is clicked.
 */
package com.manager.rain.bow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsVersionOpensPolicyAndGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.aboutButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building AboutActivity from the captured intent keeps whatever MainActivity put on it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("Version 1.0", about.binding.versionText.getText().toString());
        about.binding.policyLink.performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.termsfeed.com/live/YOUR_POLICY_ID", link.getDataString());
        about.binding.backButton.performClick();
        assertTrue(about.isFinishing());
    }
}
