/*
 * Runs the real launch path under Robolectric and prints what it finds instead of asserting. It
 * reports the launcher activity, the activity the splash opens after two seconds and whether the
 * splash finished. It also reports the loading bar's visibility, the menu scene's visibility and
 * whether the music plays.
 */
package com.solbelor.racingcarcross;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.mm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app from its manifest's launcher, lets the splash pass and prints what the user then
 * has. Not part of the test suite: README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Resolves the activity class named by the intent's component and drives it through
     * Robolectric's setup lifecycle. It then idles the main looper so that work posted during
     * startup has run before the caller looks.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("launcher: " + splash.getClass().getName());

        // Two seconds is the splash delay that FirstPageTest checks. Idling that long lets the
        // delayed jump fire, and getNextStartedActivity then returns the intent it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity game = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("after 2 s on screen: " + game.getClass().getName()
                + (splash.isFinishing() ? " (splash finished)" : " (splash still open)"));
        // widget43 is the loading bar that RacingCarActivityTest expects to be invisible once
        // loading is done.
        boolean hidden = game.findViewById(R.id.widget43).getVisibility() != View.VISIBLE;
        System.out.println("loading bar: " + (hidden ? "hidden" : "shown"));
        System.out.println("menu shows: " + GameManager.stage.scene.getClass().getName()
                + (GameManager.stage.scene.isVisible() ? " (visible)" : " (not visible)"));
        System.out.println("music playing: " + GameManager.world.bgmPlayer.isPlaying());
    }
}
