// Stand-in for the gamebox rank server client (a game's server): it ranks the scores submitted in this process.
package com.solbelor.gamebox;

import android.os.Handler;

/**
 * Receives the server's answers as messages on its handler.
 */
public interface GameBoxCallback {
    Handler getHandler();
}
