// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet.dynamics;

import java.util.ArrayList;
import java.util.List;

public class DynamicWorld {
    public final List<RigidBody> bodies = new ArrayList<RigidBody>();

    public void addRigidBody(RigidBody body) {
        bodies.add(body);
    }
}
