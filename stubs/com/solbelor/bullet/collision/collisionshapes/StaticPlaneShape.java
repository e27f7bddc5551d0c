// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package com.solbelor.bullet.collision.collisionshapes;

import org.gs.bullet.util.Vector3;

/**
 * The plane of the points p with normal . p = constant.
 */
public class StaticPlaneShape {
    public final Vector3 normal;
    public final float constant;

    public StaticPlaneShape(float nx, float ny, float nz, float constant) {
        this.normal = new Vector3(nx, ny, nz);
        this.constant = constant;
    }
}
