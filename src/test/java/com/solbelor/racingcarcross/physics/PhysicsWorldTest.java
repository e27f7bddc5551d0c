/*
 * Builds a PhysicsWorld, adds a ground plane and two boundary walls to its world, and checks
 * gravity, body order, plane geometry, friction and that one step advances the world once. The
 * world keeps bodies in the order they were added, so indexes 0, 1 and 2 are the ground, the wall
 * at 5 and the wall at -5.
 */
package com.solbelor.racingcarcross.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.solbelor.bullet.collision.collisionshapes.StaticPlaneShape;
import com.solbelor.bullet.dynamics.RigidBody;

import org.junit.Test;

public class PhysicsWorldTest {

    /**
     * Fails with a ClassCastException if the body's shape is not a plane.
     */
    private static StaticPlaneShape plane(RigidBody body) {
        return (StaticPlaneShape) body.shape;
    }

    @Test
    public void groundAndWallsStandInAWorldWithGravity() {
        PhysicsWorld physics = new PhysicsWorld();
        GroundPlane ground = new GroundPlane();
        ground.addToWorld(physics.world);
        new BoundaryWall(5).addToWorld(physics.world);
        new BoundaryWall(-5).addToWorld(physics.world);

        assertEquals(-15, physics.world.gravity.z, 0);
        assertEquals(3, physics.world.bodies.size());
        RigidBody floor = physics.world.bodies.get(0);
        assertSame(ground, floor.getUserPointer());
        assertEquals(1, plane(floor).normal.z, 0);
        assertEquals(4, floor.getFriction(), 0);

        RigidBody right = physics.world.bodies.get(1);
        assertEquals(-1, plane(right).normal.x, 0);
        // The normal (-1, 0, 0) with constant -5 gives -x = -5, so this is the plane x = 5.
        assertEquals(-5, plane(right).constant, 0);
        assertEquals(2, right.getFriction(), 0);
        assertEquals(1, plane(physics.world.bodies.get(2)).normal.x, 0);

        physics.step();
        // The world here only counts steps, so one step() call leaves the count at 1.
        assertEquals(1, physics.world.getSteps());
    }
}
