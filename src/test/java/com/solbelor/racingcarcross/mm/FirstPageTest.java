/*
 * Checks the splash screen. It shows the first1 image, then two seconds after setup starts
 * RacingCarActivity and finishes itself. If it is paused and stopped before then, nothing is
 * started.
 */
package com.solbelor.racingcarcross.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void splashShowsItsImageThenOpensTheGameAfterTwoSeconds() {
        FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();
        ImageView image = page.findViewById(R.id.first_page_image);
        assertEquals(R.drawable.first1, shadowOf(image.getDrawable()).getCreatedFromResId());

        // At one second nothing has started yet; the second idle reaches the two-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RacingCarActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyCancelsTheJump() {
        ActivityController<FirstPage> controller = Robolectric.buildActivity(FirstPage.class).setup();
        // Leaving the screen cancels the pending jump. Idling three seconds, past the two-second
        // delay, shows that it never fires.
        controller.pause().stop();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }
}
