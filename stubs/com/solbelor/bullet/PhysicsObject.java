// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet;

import com.solbelor.bullet.dynamics.RigidBody;

public class PhysicsObject {
    public final RigidBody body;

    PhysicsObject(RigidBody body) {
        this.body = body;
    }
}
