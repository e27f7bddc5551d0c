/*
 * Builds an infinite static Bullet plane across the x axis at the given x, with its normal facing
 * back toward x = 0.
 */
package com.solbelor.racingcarcross.physics;

import com.solbelor.bullet.Bullet;
import com.solbelor.bullet.collision.collisionshapes.StaticPlaneShape;
import com.solbelor.bullet.dynamics.DynamicWorld;
import com.solbelor.bullet.dynamics.RigidBody;

public class BoundaryWall {
    private RigidBody body;

    public BoundaryWall(float x) {
        // For x = 5 the normal is (-1,0,0) with constant -5, giving the plane x = 5 facing -x. For
        // x = -5 it is (1,0,0), the plane x = -5 facing +x. Zero mass makes the body static.
        StaticPlaneShape wall = new StaticPlaneShape((x > 0.0f) ? -1.0f : 1.0f,
                0.0f, 0.0f, -Math.abs(x));
        body = Bullet.createPhysicsObject(wall, /* Mass */0.0f).body;
        body.setUserPointer(this);
        body.setFriction(2.0f);
    }

    public void addToWorld(DynamicWorld world) {
        world.addRigidBody(body);
    }
}
