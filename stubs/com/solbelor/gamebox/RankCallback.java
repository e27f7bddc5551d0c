// Stand-in for the gamebox rank server client (a game's server): it ranks the scores submitted in this process.
package com.solbelor.gamebox;

public interface RankCallback extends GameBoxCallback {
}
