/*
 * Wraps Bullet's default DBVT discrete dynamics world with a gravity of 15 along -z. step advances
 * the simulation through the wrapped world.
 */
package com.solbelor.racingcarcross.physics;

import com.solbelor.bullet.Bullet;
import com.solbelor.bullet.dynamics.DiscreteDynamicsWorld;

import org.gs.bullet.util.Vector3;

public class PhysicsWorld {
    public final DiscreteDynamicsWorld world;

    public PhysicsWorld() {
        world = Bullet.createDefaultDbvtPhysicsWorld(new Vector3(
                0.0f, 0.0f, -15.0f));
    }

    public void step() {
        world.step();
    }
}
