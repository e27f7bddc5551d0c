// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet.dynamics;

import org.gs.bullet.util.Vector3;

public class DiscreteDynamicsWorld extends DynamicWorld {
    public final Vector3 gravity;
    private int steps;

    public DiscreteDynamicsWorld(Vector3 gravity) {
        this.gravity = gravity;
    }

    public void step() {
        steps++;
    }

    public int getSteps() {
        return steps;
    }
}
