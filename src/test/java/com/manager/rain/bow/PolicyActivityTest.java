/*
 * Covers PolicyActivity's consent flow. On a first start consentPanel is visible, and agreeing
 * starts MainActivity and finishes. The agreement is remembered, so a second start hides the panel
 * and moves on to MainActivity by itself after a delay on the main looper. Disagreeing only
 * finishes, and the policy link opens the policy address through ACTION_VIEW.
 */
package com.manager.rain.bow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    private static PolicyActivity start() {
        return Robolectric.buildActivity(PolicyActivity.class).setup().get();
    }

    @Test
    public void agreeOpensHomeAndNextStartGoesOnByItself() {
        PolicyActivity first = start();
        assertEquals(View.VISIBLE, first.binding.consentPanel.getVisibility());
        first.binding.agreeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        PolicyActivity second = start();
        assertEquals(View.GONE, second.binding.consentPanel.getVisibility());
        // Nothing is started before the delay runs, so the move to MainActivity is not immediate.
        assertNull(shadowOf(second).getNextStartedActivity());
        // One second of looper time covers the delayed start; the exact delay is not pinned down
        // here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void disagreeClosesAndLinkOpensPolicy() {
        PolicyActivity activity = start();
        activity.binding.policyLink.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.termsfeed.com/live/YOUR_POLICY_ID", link.getDataString());
        activity.binding.disagreeButton.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
