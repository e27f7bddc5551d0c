// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.core.audio;

/**
 * The player's switches: music and sound stay off once disabled.
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    private boolean musicDisabled;
    private boolean soundDisabled;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void disableMusic() {
        musicDisabled = true;
    }

    public void disableSound() {
        soundDisabled = true;
    }

    public boolean isMusicDisabled() {
        return musicDisabled;
    }

    public boolean isSoundEnabled() {
        return !soundDisabled;
    }
}
