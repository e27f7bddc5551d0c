// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet;

import com.solbelor.bullet.dynamics.DiscreteDynamicsWorld;
import com.solbelor.bullet.dynamics.RigidBody;

import org.gs.bullet.util.Vector3;

public class Bullet {
    public static PhysicsObject createPhysicsObject(Object shape, float mass) {
        return new PhysicsObject(new RigidBody(shape));
    }

    public static DiscreteDynamicsWorld createDefaultDbvtPhysicsWorld(Vector3 gravity) {
        return new DiscreteDynamicsWorld(gravity);
    }
}
