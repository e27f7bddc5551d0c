/*
 * Builds a digit label from the world's frames. Frame i of plus, num0 … num9 draws character i of
 * "+0123456789", so the two lists must stay in the same order. The label starts as 0.
 */
package com.solbelor.racingcarcross.util;

import com.solbelor.glengine3d.scene.node.label.image.NumberText;
import com.solbelor.racingcarcross.game.GameManager;

public class NumberFontFactory {
    public static NumberText createNumberFont() {
        NumberText font = new NumberText(
                GameManager.world.getFrames("plus", "num0", "num1",
                        "num2", "num3", "num4", "num5", "num6", "num7", "num8",
                        "num9"), "+0123456789");
        font.setText("0");
        return font;
    }
}
