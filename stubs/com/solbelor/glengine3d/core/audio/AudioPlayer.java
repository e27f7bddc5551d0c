// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.audio;

/**
 * One track: it is playing from play() or resume() until pause().
 */
public class AudioPlayer {
    private boolean playing;

    public void play() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }
}
