/*
 * Drives GameManager through a started RacingCarActivity under Robolectric. It covers revive and
 * coin-pack orders with their paid and unpaid outcomes, achievement announcements, pause and the
 * number font. Orders are observed through the first message logged under the SMSPurchase tag, and
 * payments are simulated by calling the purchase listener directly. Idling the main looper lets
 * posted dialog and toast work run before the assertions.
 */
package com.solbelor.racingcarcross.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solbelor.glengine3d.scene.node.label.image.NumberText;
import com.solbelor.racingcarcross.game.stage.ResultPanel;
import com.solbelor.racingcarcross.mm.RacingCarActivity;
import com.solbelor.racingcarcross.purchase.GameHandler;
import com.solbelor.racingcarcross.purchase.PurchaseListener;
import com.solbelor.racingcarcross.util.NumberFontFactory;
import com.solbelor.util.storage.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {

    /**
     * The tests rely on this to fill GameManager's static fields before they read them.
     */
    private static RacingCarActivity start() {
        return Robolectric.buildActivity(RacingCarActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the billing service would send for a paid order. */
    private static void pay(RacingCarActivity activity, String payCode) {
        // Only the Paycode entry is set, and the assertions show that it alone picks the effect:
        // 01 revives, while 02 to 04 add coins.
        HashMap<String, String> payInfo = new HashMap<String, String>();
        payInfo.put("Paycode", payCode);
        new PurchaseListener(activity, new GameHandler(activity)).onBillingFinish(1001, payInfo);
    }

    private static String ordered() {
        // Reads only the first message, so each test can check at most one order. get(0) throws if
        // nothing was logged under the tag.
        return ShadowLog.getLogsForTag("SMSPurchase").get(0).msg;
    }

    private static void crash() {
        // Sets a racing state with a fractional score, then sends message 0, which these tests
        // treat as the crash that offers a revive dialog. The idle lets the dialog appear.
        GameManager.config.isRacing = true;
        GameManager.config.score = 1234.9f;
        GameManager.config.resultDetail = 56;
        GameManager.config.resultExtra = 7;
        GameManager.notifyActivity(0);
        idle();
    }

    private static void assertRaceEnded() {
        ResultPanel result = GameManager.stage.resultPanel;
        assertTrue(GameManager.config.isGameOver);
        assertFalse(GameManager.config.isRacing);
        // 1234.9 shows as 1234: the score is truncated, not rounded, on its way to the panel.
        assertEquals("1234", result.score.text.getText());
        assertEquals("56", result.detail.text.getText());
        assertEquals("7", result.extra.text.getText());
        // The rank toast is checked only by its prefix, because the rank depends on the submitted
        // score.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("你的全球排名: "));
    }

    @Test
    public void reviveIsOfferedAndAnUnpaidOrderEndsTheRaceWhileAPaidOneRevives() {
        RacingCarActivity activity = start();
        crash();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您可以通过短信付费让自己原地复活。", shadowOf(dialog).getMessage().toString());
        // The positive button orders the revive. The order logs as unpaid, and the race ends just
        // as if the offer had been refused.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("order YOUR_PAYCODE_01: unpaid", ordered());
        assertRaceEnded();

        // A later payment with the same code still revives: the expected flags are exactly the
        // ones Car.revive sets.
        pay(activity, "YOUR_PAYCODE_01");
        assertFalse(GameManager.config.isGameOver);
        assertTrue(GameManager.config.isRacing);
    }

    @Test
    public void cancelingTheReviveEndsTheRaceWithoutAnOrder() {
        start();
        crash();

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();

        // Cancelling places no order at all, yet ends the race the same way.
        assertTrue(ShadowLog.getLogsForTag("SMSPurchase").isEmpty());
        assertRaceEnded();
    }

    @Test
    public void coinPacksAreOrderedWithoutADialogAndOnlyAPaidOneAddsCoins() {
        RacingCarActivity activity = start();

        // Message 1 orders the first coin pack directly, with no dialog. It produces an unpaid log
        // entry, no coins and no game over.
        GameManager.notifyActivity(1);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("order YOUR_PAYCODE_02: unpaid", ordered());
        assertEquals(0, GameManager.soundManager.getCoins());
        assertFalse(GameManager.config.isGameOver);

        pay(activity, "YOUR_PAYCODE_02");
        // Each paid pack adds to the balance: 02 gives 200000, 03 adds 500000 for 700000, and 04
        // adds 1200000 for 1900000. The coin label then shows the final total.
        assertEquals(200000, GameManager.soundManager.getCoins());
        pay(activity, "YOUR_PAYCODE_03");
        assertEquals(700000, GameManager.soundManager.getCoins());
        pay(activity, "YOUR_PAYCODE_04");
        assertEquals(1900000, GameManager.soundManager.getCoins());
        assertEquals("1900000", GameManager.stage.coinLabel.text.getText());
    }

    @Test
    public void reachedAchievementShowsItsRewardOnce() {
        // Progress 20 is stored before launch, so TextureLoader.load finds this achievement
        // already reached, and the popup shows its reward of 10000.
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), "ac_time_killer", 20);

        start();
        assertTrue(GameManager.stage.scene.popup.visible);
        assertEquals("10000", GameManager.stage.scene.popup.text.getText());
        // unload saves every achievement's reported flag, not only the announced one, which the
        // loop checks key by key.
        GameManager.unload();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        for (String id : GameManager.config.achievementIds) {
            assertTrue(id, prefs.contains(id + "_reported"));
        }

        // The second launch reads the saved flag and announces nothing, so the popup stays hidden.
        start();
        assertFalse(GameManager.stage.scene.popup.visible);
    }

    @Test
    public void pauseClearsTheRaceAndPausesTheStage() {
        start();
        GameManager.config.isRacing = true;
        // wholeDistance is a running total and must survive pause, while speed is cleared.
        GameManager.config.speed = 80;
        GameManager.config.wholeDistance = 500;

        GameManager.pause();

        assertFalse(GameManager.config.isRacing);
        assertEquals(0, GameManager.config.speed, 0);
        assertEquals(500, GameManager.config.wholeDistance, 0);
        assertTrue(GameManager.stage.paused);
    }

    @Test
    public void numberFontDrawsItsTextWithTheWorldsFrames() {
        start();

        NumberText font = NumberFontFactory.createNumberFont();
        assertEquals("0", font.getText());
        font.setText("+90");

        // Equality needs the very frame objects for plus, num9 and num0, which the world's frame
        // cache provides. The "+" maps to plus and each digit maps to its num frame.
        assertArrayEquals(GameManager.world.getFrames("plus", "num9", "num0"), font.getGlyphs());
    }
}
