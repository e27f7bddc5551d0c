// Stand-in for the bullet physics engine: it keeps the world's bodies and counts its steps, and simulates nothing.
package org.gs.bullet.util;

public class Vector3 {
    public final float x, y, z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
