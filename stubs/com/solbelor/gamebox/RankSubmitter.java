// Stand-in for the gamebox rank server client (a game's server): it ranks the scores submitted in this process.
package com.solbelor.gamebox;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class RankSubmitter {
    private static final int MSG_RANK = 999;
    private static final int MSG_NETWORK_ERROR = 998;

    /**
     * Set while the player has turned the answer away; the callback then shows nothing.
     */
    public static boolean canceled;

    private static final List<Integer> scores = new ArrayList<Integer>();

    private final RankCallback callback;

    public RankSubmitter(RankCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts MSG_RANK with the score's rank (1 is the best) among all scores submitted so far, or
     * MSG_NETWORK_ERROR when the device has no network.
     */
    public void submitScore(Context context, int score) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.getHandler().obtainMessage(MSG_NETWORK_ERROR).sendToTarget();
            return;
        }
        int rank = 1;
        for (int other : scores) {
            if (other > score) {
                rank++;
            }
        }
        scores.add(score);
        callback.getHandler().obtainMessage(MSG_RANK, Integer.valueOf(rank)).sendToTarget();
    }
}
