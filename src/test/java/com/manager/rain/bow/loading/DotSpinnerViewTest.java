/*
 * Checks that DotSpinnerView advances phase once per 80 ms of main-looper time while it is
 * attached to a window. It stops once it is detached by replacing the content view.
 */
package com.manager.rain.bow.loading;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DotSpinnerViewTest {
    @Test
    public void turnsEvery80msWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DotSpinnerView spinner = new DotSpinnerView(activity);
        activity.setContentView(spinner);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(80));
        assertEquals(1, spinner.phase);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(160));
        // 80 ms gave phase 1; 160 ms more adds two steps, reaching 3.
        assertEquals(3, spinner.phase);
        activity.setContentView(new View(activity));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A full second after detaching leaves phase at 3.
        assertEquals(3, spinner.phase);
    }
}
