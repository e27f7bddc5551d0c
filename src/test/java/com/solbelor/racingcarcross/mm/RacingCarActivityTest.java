/*
 * Checks RacingCarActivity's life cycle under Robolectric. It covers startup loading, music that
 * follows pause, resume and screen broadcasts, and the saved music switch. It also covers receiver
 * clean-up, score submission with its rank and network-failure toasts, and the exit dialog that
 * saves state. Settings a test needs are written to preferences before the activity is built.
 * Static switches a test changes are restored in finally blocks so that later tests start clean.
 */
package com.solbelor.racingcarcross.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.solbelor.gamebox.RankSubmitter;
import com.solbelor.glengine3d.core.audio.AudioPlayer;
import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.game.SaveDataTest;
import com.solbelor.util.storage.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RacingCarActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsSettingsBuildsTheGameAndHidesTheLoadingBar() {
        // Stored before launch, so startup must load this value into GameManager.config.
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "Racing_isRightHand", false);

        RacingCarActivity activity = Robolectric.buildActivity(RacingCarActivity.class).setup().get();
        idle();

        assertFalse(GameManager.config.isRightHand);
        // The first IAPListener log line shows that the initialization callback ran with status
        // code 100.
        assertEquals("Init finish, status code = 100", ShadowLog.getLogsForTag("IAPListener").get(0).msg);
        // Eight car frames, one per car, matching the eight unlock flags that SaveDataTest checks.
        assertEquals(8, GameManager.spriteSet.carFrames.length);
        assertTrue(GameManager.stage.scene.isVisible());
        // Once loading finishes, the loading bar is INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.widget43).getVisibility());
    }

    @Test
    public void pausingOrScreenOffPausesTheMusicAndResumingRestartsIt() {
        ActivityController<RacingCarActivity> controller = Robolectric.buildActivity(RacingCarActivity.class).setup();
        AudioPlayer music = GameManager.world.bgmPlayer;
        assertTrue(music.isPlaying());

        // Music stops on pause and restarts on resume.
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // The screen-off and user-present broadcasts stop and restart the music the same way, and
        // none of this ever starts the effects player.
        controller.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertFalse(music.isPlaying());
        controller.get().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertTrue(music.isPlaying());
        assertFalse(GameManager.world.effectPlayer.isPlaying());
    }

    @Test
    public void savedMusicSwitchOffKeepsTheMusicSilent() throws Exception {
        // With the stored music switch off, startup leaves the background music stopped. The
        // finally block replaces the SoundPlayer singleton that loading switched off.
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "Racing_isMusicOn", false);
        try {
            Robolectric.buildActivity(RacingCarActivity.class).setup();
            assertFalse(GameManager.world.bgmPlayer.isPlaying());
        } finally {
            SaveDataTest.newSoundPlayer();
        }
    }

    @Test
    public void musicThatTheGameStoppedStaysStoppedOnResume() {
        ActivityController<RacingCarActivity> controller = Robolectric.buildActivity(RacingCarActivity.class).setup();
        AudioPlayer music = GameManager.world.bgmPlayer;
        // A first pause and resume leaves the music playing. Once the game itself pauses the
        // music, the next cycle must not restart it: the test expects resume to restart only music
        // that was playing at pause.
        controller.pause().resume();

        music.pause();
        controller.pause().resume();

        assertFalse(music.isPlaying());
    }

    @Test
    public void destroyUnregistersTheScreenReceiver() {
        Robolectric.buildActivity(RacingCarActivity.class).setup().pause().stop().destroy();

        // After destroy no receiver is left for ACTION_SCREEN_OFF, so the screen receiver
        // registered at startup has been removed.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
    }

    @Test
    public void submittedScoreComesBackAsItsRank() {
        Robolectric.buildActivity(RacingCarActivity.class).setup();

        // A score of 1e9 ranks first. A score of -1 gets a toast with the same prefix but a
        // different rank.
        GameManager.config.score = 1e9f;
        GameManager.notifyActivityDone();
        idle();
        assertEquals("你的全球排名: 1", ShadowToast.getTextOfLatestToast());

        GameManager.config.score = -1;
        GameManager.notifyActivityDone();
        idle();
        assertFalse("你的全球排名: 1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("你的全球排名: "));
    }

    @Test
    public void scoreSubmissionReportsNetworkFailureAndStaysQuietWhenCanceled() {
        RacingCarActivity activity = Robolectric.buildActivity(RacingCarActivity.class).setup().get();
        try {
            // canceled is static, and the finally block clears it so that other tests submit
            // normally. While it is set, submission shows no toast.
            RankSubmitter.canceled = true;
            GameManager.notifyActivityDone();
            idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            RankSubmitter.canceled = false;
        }

        // Removing the active network makes submission show the network-failure toast.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        GameManager.notifyActivityDone();
        idle();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedExitSavesEverythingAndFinishes() {
        RacingCarActivity activity = Robolectric.buildActivity(RacingCarActivity.class).setup().get();
        GameManager.soundManager.addCoins(300);
        GameManager.config.isRightHand = false;

        // The negative button closes the dialog and leaves the activity running.
        GameManager.confirmExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出游戏吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        GameManager.confirmExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The positive button finishes the activity after saving coins, config settings and
        // achievement flags. The 300 coins added to an empty balance read back as 300.
        assertTrue(activity.isFinishing());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(300, prefs.getInt("Racing_coins", 0));
        assertFalse(prefs.getBoolean("Racing_isRightHand", true));
        assertTrue(prefs.contains("ac_collector_reported"));
    }
}
