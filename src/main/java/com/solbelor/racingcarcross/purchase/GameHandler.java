/*
 * Handler for the purchase flow. PurchaseListener posts status messages to it, but handleMessage
 * has only a default branch, so every message is dropped.
 */
package com.solbelor.racingcarcross.purchase;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solbelor.racingcarcross.mm.RacingCarActivity;

public class GameHandler extends Handler {
    private RacingCarActivity activity;

    public GameHandler(Activity activity) {
        this.activity = (RacingCarActivity) activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;
        }
    }

}
