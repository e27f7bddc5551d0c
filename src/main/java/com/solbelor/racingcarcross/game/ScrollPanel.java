/*
 * Scrolls a panel's children along one axis by touch. The listener drags the children while a
 * finger moves and keeps a smoothed velocity; after release, update() keeps moving them by that
 * velocity, slows it by one unit per call and snaps them back inside the panel edges.
 * scrollVelocity and isScrolling are the state the two share: release sets isScrolling, and
 * update() clears it once the velocity reaches zero or a bound is hit. When isHorizontal is true
 * the y coordinate drives the scroll; otherwise x does. The edge helpers treat the first and last
 * child as the two ends of the content.
 */
package com.solbelor.racingcarcross.game;

import com.solbelor.glengine3d.core.event.TouchEvent;
import com.solbelor.glengine3d.core.input.listener.TouchListener;
import com.solbelor.glengine3d.core.ui.widget.Panel;
import com.solbelor.glengine3d.core.ui.widget.Widget;

public class ScrollPanel extends Panel
{
    /**
     * Averaged over move events and reset to 0 by a down inside the panel. After release, update()
     * moves the children by it and decays it by 1 per call.
     */
    private float   scrollVelocity;
    /**
     * True by default, which makes both the listener and update() work on the y axis.
     */
    private boolean isHorizontal  = true;
    /**
     * Set on release of a gesture that began inside the panel. While it stays true, each update()
     * call moves the children again.
     */
    private boolean isScrolling   = false;

    public ScrollPanel()
    {
        this.setTouchListener(new TouchListener()
        {
            // The previous event's coordinate on the scroll axis. It is refreshed after every
            // action, so each move's delta is measured from the event just before it.
            private float   lastPos;
            // True only for a gesture whose down landed inside the panel. Move and up events do
            // nothing unless it is set, and it is also the listener's return value.
            private boolean touching;
            private float   startPos;

            @Override
            public boolean onTouch(TouchEvent event)
            {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction())
                {
                    case 0: // down
                        // The hit test uses strict comparisons, with y above getBottom() and below
                        // getTop(), so a touch exactly on an edge does not start a gesture.
                        if (isHorizontal)
                        {
                            lastPos = y;
                            if ((x > getLeft() && x < getRight()) &&
                                    (y > getBottom() && y < getTop()))
                            {
                                touching = true;
                                // Zeroing the velocity on a new down stops a fling still in
                                // progress: update() then moves by 0 and clears isScrolling on its
                                // next call.
                                scrollVelocity = 0;
                                startPos = event.getScreenY();
                            }
                            else
                            {
                                touching = false;
                            }
                        }
                        else
                        {
                            lastPos = x;
                            if (x > getLeft() && x < getRight()
                                    && (y > getBottom() && y < getTop()))
                            {
                                touching = true;
                                scrollVelocity = 0;
                                startPos = event.getScreenX();
                            }
                            else
                            {
                                touching = false;
                            }
                        }
                        break;
                    case 1: // up
                        if (touching)
                        {
                            // Applies one more step at the current velocity before update() takes
                            // over the motion.
                            if (isHorizontal)
                            {
                                moveChildren(0, scrollVelocity);
                            }
                            else
                            {
                                moveChildren(scrollVelocity, 0);
                            }
                            isScrolling = true;
                        }
                        break;
                    case 2: // move
                        if (touching)
                        {
                            if (isHorizontal)
                            {
                                // Averages the old velocity with the new delta, so recent motion
                                // counts most. Starting from 0, deltas of 8 and then 8 give
                                // velocities of 4 and then 6.
                                scrollVelocity = (scrollVelocity + (y - lastPos)) / 2;
                                moveChildren(0, y - lastPos);
                                // Once the gesture has moved more than 5 units from where it
                                // started, every child receives cancelTouch, so the drag is not
                                // also handled as a press on a child.
                                if (Math.abs(y - startPos) > 5)
                                {
                                    // Reset
                                    for (int i = 0; i < children.size(); i++)
                                    {
                                        children.get(i).cancelTouch(event);
                                    }
                                }
                            }
                            else
                            {
                                scrollVelocity = (scrollVelocity + (x - lastPos)) / 2;
                                moveChildren(x - lastPos, 0);
                                if (Math.abs(x - startPos) > 5)
                                {
                                    // Reset
                                    for (int i = 0; i < children.size(); i++)
                                    {
                                        children.get(i).cancelTouch(event);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Runs for every action, so the next move's delta starts from this event's
                // coordinate.
                lastPos = isHorizontal ? y : x;
                return touching;
            }

        });
    }

    // //////////////////////////////////////////////

    public void addChild(Widget scrollChildItem)
    {
        // Appends the widget to the end of children. The edge helpers read the first and last
        // child, so items must be added in scroll order.
        super.add(scrollChildItem);
    }

    // //////////////////////////////////////////////

    public void moveChildren(float moveX, float moveY)
    {
        // Move every child by the given offset and update its visibility
        for (int i = 0; i < children.size(); i++)
        {
            Widget item = children.get(i);
            // Every child moves by the same offset, so the spacing between children is kept.
            item.move(moveX, moveY);

            float locationX = children.get(i).getY();
            float locationY = children.get(i).getX();
            if (isHorizontal)
            {
                if (locationX > 0 && locationX < 854 && locationY > 0
                        && locationY < 480)
                {
                    item.setVisible(true);
                }
                else
                {
                    item.setVisible(true);
                }
            }
            else
            {
                if (locationY > 0 && locationY < 854 && locationX > 0
                        && locationX < 480)
                {
                    item.setVisible(true);
                }
                else
                {
                    item.setVisible(true);
                }
            }
        }
    }

    /**
     * Returns the panel's own X when there are no children; otherwise returns the first child's
     * left edge, taken as the start of the content.
     */
    public float getMinX()
    {
        if (children.size() == 0)
        {
            return getX();
        }
        return children.get(0).getLeft();
    }

    /**
     * Returns the panel's own X when there are no children; otherwise returns the last child's
     * right edge, taken as the end of the content.
     */
    public float getMaxX()
    {
        if (children.size() == 0)
        {
            return getX();
        }
        return children.get(children.size() - 1).getRight();
    }

    /**
     * Returns the panel's own Y when there are no children; otherwise returns the first child's
     * top.
     */
    protected float getMinY()
    {
        if (children.size() == 0)
        {
            return getY();
        }
        return children.get(0).getTop();
    }

    /**
     * Returns the panel's own Y when there are no children; otherwise returns the last child's
     * bottom.
     */
    protected float getMaxY()
    {
        if (children.size() == 0)
        {
            return getY();
        }
        return children.get(children.size() - 1).getBottom();
    }

    /**
     * Takes effect on the next touch event and the next update() call, so a gesture already in
     * progress switches to the other coordinate.
     */
    public void setHorizontal(boolean h)
    {
        this.isHorizontal = h;
    }

    /**
     * Runs base panel updating first, then, while isScrolling is set, moves the children by the
     * velocity after stepping it one unit toward zero without overshooting; 2.5 becomes 1.5, then
     * 0.5, then 0. If a bound test holds, the content is shifted to line up with a panel edge and
     * scrolling stops. Scrolling also stops once the velocity reaches 0.
     */
    @Override
    protected void update()
    {
        super.update();
        if (isScrolling)
        {
            if (isHorizontal)
            {
                if (scrollVelocity > 0)
                {
                    scrollVelocity = scrollVelocity - 1 < 0 ? 0
                            : scrollVelocity - 1;
                }
                else if (scrollVelocity < 0)
                {
                    scrollVelocity = scrollVelocity + 1 > 0 ? 0
                            : scrollVelocity + 1;
                }
                moveChildren(0, scrollVelocity);
                // When the end of the children is beyond the end of the panel
                if (getMaxY() > getBottom()
                        || getMinY() - getMaxY() < getHeight())
                {
                    // Shifts the children so the last child's bottom lines up with getBottom(),
                    // then ends the fling.
                    moveChildren(0, getBottom() - getMaxY());
                    isScrolling = false;
                }
                else if (getMinY() < getTop())
                {
                    // Shifts the children so the first child's top lines up with getTop(), then
                    // ends the fling.
                    moveChildren(0, getTop() - getMinY());
                    isScrolling = false;
                }
                // A velocity decayed to 0 ends the fling even when no bound was hit.
                if (scrollVelocity == 0)
                {
                    this.isScrolling = false;
                }
            }
            else
            {
                if (scrollVelocity > 0)
                {
                    scrollVelocity = scrollVelocity - 1 < 0 ? 0
                            : scrollVelocity - 1;
                }
                else if (scrollVelocity < 0)
                {
                    scrollVelocity = scrollVelocity + 1 > 0 ? 0
                            : scrollVelocity + 1;
                }
                moveChildren(scrollVelocity, 0);
                // When the end of the children is beyond the end of the panel
                if (getMinX() > getLeft()
                        || getMaxX() - getMinX() < getWidth())
                {
                    // Shifts the children so the first child's left edge lines up with getLeft(),
                    // then ends the fling.
                    moveChildren(getLeft() - getMinX(), 0);
                    isScrolling = false;
                }
                else if (getMaxX() < getRight())
                {
                    // Shifts the children so the last child's right edge lines up with getRight(),
                    // then ends the fling.
                    moveChildren(getRight() - getMaxX(), 0);
                    isScrolling = false;
                }
                if (scrollVelocity == 0)
                {
                    this.isScrolling = false;
                }
            }
        }
    }
}
