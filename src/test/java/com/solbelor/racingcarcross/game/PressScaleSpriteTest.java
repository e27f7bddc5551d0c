/*
 * Checks that a PressScaleSprite scales to 1.05 while pressed and back to 1 on release. Its
 * two-image form also swaps to the pressed image and back. In these events action 0 is the press
 * and 1 the release.
 */
package com.solbelor.racingcarcross.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.solbelor.glengine3d.core.event.TouchEvent;
import com.solbelor.glengine3d.opengl.texture.ImageData;

import org.junit.Test;

public class PressScaleSpriteTest {
    private final ImageData normal = new ImageData("button");
    private final ImageData pressed = new ImageData("button_pressed");

    @Test
    public void growsWhilePressedAndReturnsOnRelease() {
        PressScaleSprite sprite = new PressScaleSprite(normal);

        sprite.touch(new TouchEvent(0, 1, 1));
        assertEquals(1.05f, sprite.getScale(), 0);
        sprite.touch(new TouchEvent(1, 1, 1));
        assertEquals(1f, sprite.getScale(), 0);
    }

    @Test
    public void twoImageFormShowsThePressedImageWhilePressed() {
        PressScaleSprite sprite = new PressScaleSprite(normal, pressed);

        sprite.touch(new TouchEvent(0, 1, 1));
        // assertSame requires the exact ImageData passed to the constructor, not merely an equal
        // one.
        assertSame(pressed, sprite.getImage());
        assertEquals(1.05f, sprite.getScale(), 0);
        sprite.touch(new TouchEvent(1, 1, 1));
        assertSame(normal, sprite.getImage());
        assertEquals(1f, sprite.getScale(), 0);
    }
}
