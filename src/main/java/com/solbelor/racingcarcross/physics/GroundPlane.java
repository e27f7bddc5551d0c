/*
 * A static ground plane at z = 0 with its normal along +z, which opposes PhysicsWorld's gravity
 * along -z. It has friction 4, and zero mass keeps it fixed.
 */
package com.solbelor.racingcarcross.physics;

import com.solbelor.bullet.Bullet;
import com.solbelor.bullet.collision.collisionshapes.StaticPlaneShape;
import com.solbelor.bullet.dynamics.DynamicWorld;
import com.solbelor.bullet.dynamics.RigidBody;

public class GroundPlane {
    private RigidBody body;

    public GroundPlane() {
        StaticPlaneShape ground = new StaticPlaneShape(0.0f, 0.0f, 1.0f, 0.0f);
        body = Bullet.createPhysicsObject(ground, /* Mass */0.0f).body;
        body.setFriction(4.0f);
        body.setUserPointer(this);
    }

    public void addToWorld(DynamicWorld world) {
        world.addRigidBody(body);

    }
}
