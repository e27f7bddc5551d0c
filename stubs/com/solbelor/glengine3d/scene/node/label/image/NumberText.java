// Stand-in for the glengine3d engine (a renderer): it draws nothing and keeps only the state the game reads.
package com.solbelor.glengine3d.scene.node.label.image;

import com.solbelor.glengine3d.opengl.texture.ImageData;

/**
 * Shows a text with one frame a character: frames[i] draws chars.charAt(i).
 */
public class NumberText {
    private final ImageData[] frames;
    private final String chars;
    private String text = "";

    public NumberText(ImageData[] frames, String chars) {
        this.frames = frames;
        this.chars = chars;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The frames that show the text, in order; a character without a frame shows none.
     */
    public ImageData[] getGlyphs() {
        ImageData[] glyphs = new ImageData[text.length()];
        for (int i = 0; i < glyphs.length; i++) {
            int index = chars.indexOf(text.charAt(i));
            glyphs[i] = index < 0 ? null : frames[index];
        }
        return glyphs;
    }
}
