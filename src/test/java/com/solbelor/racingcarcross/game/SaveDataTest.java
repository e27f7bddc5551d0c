/*
 * Checks that SaveData's settings survive a save-and-load round trip through preferences, and that
 * its race reset clears only the race. loadSettings also pushes the stored music and sound
 * switches into the SoundPlayer singleton. For that reason every test ends by replacing the
 * singleton.
 */
package com.solbelor.racingcarcross.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solbelor.glengine3d.core.audio.SoundPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The player's switches only ever turn off: a test that turns them off starts a new player after. */
    public static void newSoundPlayer() throws Exception {
        // Sets SoundPlayer's private static instance field to null through reflection. The next
        // getInstance call then returns a new player instead of one a test has switched off.
        Field instance = SoundPlayer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        newSoundPlayer();
    }

    @Test
    public void firstLaunchGetsTheDefaults() {
        SaveData data = new SaveData();
        data.loadSettings(context);

        // The defaults are right hand, first user, first play and freeCount 2. Of the eight cars
        // only the first is unlocked, and music and sound are both on.
        assertTrue(data.isRightHand);
        assertTrue(data.isFirstUser);
        assertTrue(data.isFirstPlay);
        assertEquals(2, data.freeCount);
        assertArrayEquals(new boolean[] { true, false, false, false, false, false, false, false },
                data.carUnlocked);
        assertFalse(SoundPlayer.getInstance().isMusicDisabled());
        assertTrue(SoundPlayer.getInstance().isSoundEnabled());
    }

    @Test
    public void savedSettingsLoadBackWithWholeTotals() throws Exception {
        SaveData saved = new SaveData();
        saved.isRightHand = false;
        saved.isFirstUser = false;
        saved.isFirstPlay = false;
        saved.freeCount = 5;
        saved.wholeDistance = 1234.7f;
        saved.wholeTime = 99.9f;
        saved.wholePassCarCount = 3;
        saved.wholeCoinsCollect = 4;
        saved.carUnlocked[0] = false;
        saved.carUnlocked[3] = true;
        saved.recorder = 77.5f;
        // The switches live in the singleton, not in SaveData, so they are turned off there before
        // saveSettings runs.
        SoundPlayer.getInstance().disableMusic();
        SoundPlayer.getInstance().disableSound();
        saved.saveSettings(context);
        // Replacing the singleton here means the later switch assertions prove that loadSettings
        // restored the switches from storage.
        newSoundPlayer();

        SaveData loaded = new SaveData();
        loaded.loadSettings(context);

        assertFalse(loaded.isRightHand);
        assertFalse(loaded.isFirstUser);
        assertFalse(loaded.isFirstPlay);
        assertEquals(5, loaded.freeCount);
        // Totals come back as whole numbers: 1234.7 loads as 1234, 99.9 as 99 and recorder 77.5 as
        // 77, truncated rather than rounded.
        assertEquals(1234, loaded.wholeDistance, 0);
        assertEquals(99, loaded.wholeTime, 0);
        assertEquals(3, loaded.wholePassCarCount);
        assertEquals(4, loaded.wholeCoinsCollect);
        assertArrayEquals(saved.carUnlocked, loaded.carUnlocked);
        assertEquals(77, loaded.recorder, 0);
        assertTrue(SoundPlayer.getInstance().isMusicDisabled());
        assertFalse(SoundPlayer.getInstance().isSoundEnabled());
    }

    @Test
    public void resetClearsTheRaceOnly() {
        SaveData data = new SaveData();
        data.speed = 90;
        data.distance = 300;
        data.gear = 4;
        data.isRacing = true;
        data.isGameOver = true;
        data.overtakeCount = 6;
        data.wholeDistance = 5000;
        data.selectedCar = 2;
        data.carUnlocked[2] = true;

        // reset clears only the current race. Speed, distance, flags and overtakes go to zero or
        // false and gear to 1. Totals, the chosen car and the unlocks are kept.
        data.reset();

        assertEquals(0, data.speed, 0);
        assertEquals(0, data.distance, 0);
        assertEquals(1, data.gear);
        assertFalse(data.isRacing);
        assertFalse(data.isGameOver);
        assertEquals(0, data.overtakeCount);
        assertEquals(5000, data.wholeDistance, 0);
        assertEquals(2, data.selectedCar);
        assertTrue(data.carUnlocked[2]);
    }
}
