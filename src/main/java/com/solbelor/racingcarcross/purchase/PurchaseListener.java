/*
 * Receives callbacks from the SMS billing SDK and applies their results through GameManager's
 * static state. onInitFinish forwards a text status to GameHandler. On success, onBillingFinish
 * grants the item that matches the returned pay code; when a revive order fails, it ends the game.
 * The pay codes are the ones RacingCarActivity.orderItem sends.
 */
package com.solbelor.racingcarcross.purchase;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.solbelor.racingcarcross.game.GameManager;
import com.solbelor.racingcarcross.mm.RacingCarActivity;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class PurchaseListener implements OnSMSPurchaseListener {

    private final String logTag = "IAPListener";

    private RacingCarActivity activity;

    private GameHandler gameHandler;

    public PurchaseListener(Context context, GameHandler gameHandler) {
        activity = (RacingCarActivity) context;
        this.gameHandler = gameHandler;
    }

    @Override
    public void onInitFinish(int statusCode) {
        Log.d(logTag, "Init finish, status code = " + statusCode);

        // Sends message code 10000 with the init result text in obj.
        Message message = gameHandler
                .obtainMessage(10000);
        String orderInfo = "初始化结果：" + SMSPurchase.getReason(statusCode);
        message.obj = orderInfo;
        message.sendToTarget();
    }

    @Override
    public void onBillingFinish(int statusCode, HashMap payInfo) {
        Log.d(logTag, "billing finish, status code = " + statusCode);
        String orderInfo = "订购结果：" + "订购成功";
        gameHandler.obtainMessage(10001);

        // Status codes 1001 and 1214 are both treated as success; any other code is a failure.
        if (statusCode == 1001
                || statusCode == 1214) {
            // A success with no non-blank Paycode entry grants nothing.
            if (payInfo != null) {
                String paycode = (String) payInfo.get("Paycode");

                if (paycode != null && paycode.trim().length() != 0) {

                    orderInfo = orderInfo + ",Paycode:" + paycode;
                    Log.e("Pay", orderInfo);
                    // Pay code 01 revives the player's car in the current stage.
                    if ("YOUR_PAYCODE_01".equals(paycode)) {
                        GameManager.stage.gameScene.player.getCar().revive();
                    } else if ("YOUR_PAYCODE_02".equals(paycode)) {
                        // The coin packs add 200000, 500000 or 1200000 coins through soundManager
                        // and refresh the coin label when a stage exists. If soundManager is null,
                        // no coins are added.
                        if (GameManager.soundManager != null) {

                            Log.e("Pay", "1");
                            GameManager.soundManager.addCoins(200000L);
                            if (GameManager.stage != null) {
                                GameManager.stage.coinLabel.refresh();
                            }
                        }
                    } else if ("YOUR_PAYCODE_03".equals(paycode)) {
                        if (GameManager.soundManager != null) {

                            GameManager.soundManager.addCoins(500000L);
                            if (GameManager.stage != null) {
                                GameManager.stage.coinLabel.refresh();
                            }
                        }
                    } else if ("YOUR_PAYCODE_04".equals(paycode)) {
                        if (GameManager.soundManager != null) {

                            GameManager.soundManager.addCoins(1200000L);
                            if (GameManager.stage != null) {
                                GameManager.stage.coinLabel.refresh();
                            }
                        }
                    }
                }
            }
        } else {
            orderInfo = "订购结果：" + SMSPurchase.getReason(statusCode);

            // Only a failed revive, order slot 0, ends the run, with the same result panel and
            // endGame call as declining the revive dialog. A failed coin purchase only reports its
            // reason.
            if (GameManager.config.orderIndex == 0) {
                GameManager.config.isGameOver = true;
                GameManager.stage.resultPanel.show((int) (GameManager.config.score),
                        GameManager.config.resultDetail, GameManager.config.resultExtra);
                GameManager.stage.endGame();
            }
        }
        // orderInfo holds either the success text with the pay code or the failure reason.
        System.out.println(orderInfo);
    }
}
