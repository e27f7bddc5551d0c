package com.solbelor.racingcarcross.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.util.storage.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RacingCarActivityTest {

    @Test
    public void startLoadsSettingsBuildsTheGameAndHidesTheLoadingBar() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "Racing_isRightHand", false);

        RacingCarActivity activity = Robolectric.buildActivity(RacingCarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GameManager.config.isRightHand);
        assertEquals("Init finish, status code = 100", ShadowLog.getLogsForTag("IAPListener").get(0).msg);
        assertEquals(8, GameManager.spriteSet.carFrames.length);
        assertTrue(GameManager.stage.scene.isVisible());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.widget43).getVisibility());
    }
}
