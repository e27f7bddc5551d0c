// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet.dynamics;

public class RigidBody {
    public final Object shape;
    private Object userPointer;
    private float friction = 0.5f;

    public RigidBody(Object shape) {
        this.shape = shape;
    }

    public void setUserPointer(Object userPointer) {
        this.userPointer = userPointer;
    }

    public Object getUserPointer() {
        return userPointer;
    }

    public void setFriction(float friction) {
        this.friction = friction;
    }

    public float getFriction() {
        return friction;
    }
}
