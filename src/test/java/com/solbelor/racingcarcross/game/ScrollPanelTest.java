/*
 * Drives a ScrollPanel with press (0), drag (2) and release (1) events and per-frame update calls.
 * It checks how the children move, when their touch is cancelled and how a fling decays. It also
 * checks that content dragged past its 50 units of travel snaps back.
 */
package com.solbelor.racingcarcross.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solbelor.glengine3d.core.event.TouchEvent;
import com.solbelor.glengine3d.core.ui.widget.Widget;

import org.junit.Test;

/**
 * A 100 x 100 panel at the origin holding three 50-unit children in a row, first at the leading
 * edge: 150 units of content.
 */
public class ScrollPanelTest {
    private final ScrollPanel panel = new ScrollPanel();
    private final Widget first = new Widget();
    private final Widget last = new Widget();

    /**
     * With true, the children stack along y: first on top (bottom 50) and last at the bottom (-50
     * to 0), and true is also what setHorizontal receives. With false they sit side by side along
     * x from 0 to 150.
     */
    private void fill(boolean followsY) {
        panel.setHorizontal(followsY);
        panel.setBounds(0, 0, 100, 100);
        Widget middle = new Widget();
        if (followsY) {
            first.setBounds(0, 50, 100, 50);
            middle.setBounds(0, 0, 100, 50);
            last.setBounds(0, -50, 100, 50);
        } else {
            first.setBounds(0, 0, 50, 100);
            middle.setBounds(50, 0, 50, 100);
            last.setBounds(100, 0, 50, 100);
        }
        panel.addChild(first);
        panel.addChild(middle);
        panel.addChild(last);
    }

    private boolean touch(int action, float x, float y) {
        return panel.touch(new TouchEvent(action, x, y));
    }

    @Test
    public void dragMovesTheChildrenAndAFlingPastTheEdgeSnapsBack() {
        fill(true);
        assertTrue(touch(0, 50, 50));
        touch(2, 50, 53);
        // A 3-unit drag moves every child by 3, taking first's bottom from 50 to 53, without
        // cancelling the children's touch. By 10 units the touch is cancelled.
        assertEquals(53, first.getBottom(), 0);
        assertFalse(first.isTouchCanceled());
        touch(2, 50, 60);
        assertTrue(first.isTouchCanceled());
        touch(2, 50, 90);
        // After 40 units, last's bottom is -50 + 40 = -10. After release, one update carries the
        // content to its end of travel: last's bottom rests on the panel's bottom (0) and first's
        // top is at 150.
        assertEquals(-10, last.getBottom(), 0);

        touch(1, 50, 90);
        panel.update();

        assertEquals(0, last.getBottom(), 0);
        assertEquals(150, first.getTop(), 0);
    }

    @Test
    public void flingSlowsByOnePerUpdateUntilItStops() {
        fill(true);
        touch(0, 50, 50);
        touch(2, 50, 56);
        touch(1, 50, 56);
        // A 6-unit drag leaves a fling behind. The first update moves the content 2, the second
        // moves it 1 more, and later updates move nothing.
        float bottom = last.getBottom();

        panel.update();
        assertEquals(bottom + 2, last.getBottom(), 0);
        panel.update();
        assertEquals(bottom + 3, last.getBottom(), 0);
        panel.update();
        panel.update();
        assertEquals(bottom + 3, last.getBottom(), 0);
    }

    @Test
    public void contentDraggedBelowTheTopSnapsBackUp() {
        fill(true);
        touch(0, 50, 50);
        // Dragging 30 the other way lowers first's top to 70, inside the panel. One update puts it
        // back at the panel's top, 100.
        touch(2, 50, 20);
        touch(1, 50, 20);

        panel.update();

        assertEquals(100, first.getTop(), 0);
    }

    @Test
    public void pressOutsideThePanelIsIgnored() {
        fill(true);
        // x = 150 lies outside the panel's 0..100 bounds, so the press is refused. The following
        // drag is refused too and moves nothing.
        assertFalse(touch(0, 150, 50));
        assertFalse(touch(2, 150, 90));

        assertEquals(50, first.getBottom(), 0);
    }

    @Test
    public void horizontalFormScrollsAlongX() {
        fill(false);
        touch(0, 50, 50);
        // Dragging left by 30 moves first's left edge to -30 and cancels the children's touch.
        // After release, one update leaves last's right edge on the panel's right edge at 100, the
        // full 50 units of travel.
        touch(2, 20, 50);
        assertEquals(-30, first.getLeft(), 0);
        assertTrue(first.isTouchCanceled());

        touch(1, 20, 50);
        panel.update();

        assertEquals(100, last.getRight(), 0);
    }
}
