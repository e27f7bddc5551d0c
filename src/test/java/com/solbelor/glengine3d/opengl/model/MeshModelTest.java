/*
 * Builds a two-triangle MeshModel and checks its bounding box, then the GL calls its bind and draw
 * methods make. A proxy GL10 records each call as text instead of rendering.
 */
package com.solbelor.glengine3d.opengl.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.solbelor.glengine3d.math.bounds.BoundingBox;
import com.solbelor.glengine3d.opengl.texture.Material;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MeshModelTest {

    @Test
    public void twoTrianglesLoadBindAndDraw() {
        // Six vertices of three floats each: x spans -3..1, y spans 0..5 and z spans -2..4, which
        // the bounds assertion lists as min/max pairs.
        float[] mesh = {
            0, 0, 0, 1, 0, 0, 1, 1, 0,
            0, 0, -2, 1, 1, -2, -3, 5, 4 };
        // Twelve texture coordinates, two per vertex. Material(7) is expected to bind texture name
        // 7.
        MeshModel model = new MeshModel(new ModelData(mesh, new float[12]), new Material(7));

        BoundingBox bounds = model.getBounds();
        assertArrayEquals(new float[] { -3, 1, 0, 5, -2, 4 },
                new float[] { bounds.minX, bounds.maxX, bounds.minY, bounds.maxY, bounds.minZ, bounds.maxZ }, 0);

        List<String> calls = new ArrayList<String>();
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
                (proxy, method, args) -> {
                    // Each call becomes its method name followed by its numeric arguments, with
                    // every other argument written as buffer, so calls can be matched as plain
                    // strings.
                    StringBuilder call = new StringBuilder(method.getName());
                    for (Object arg : args) {
                        call.append(' ').append(arg instanceof Number ? arg : "buffer");
                    }
                    calls.add(call.toString());
                    return null;
                });
        model.bindMaterial(gl);
        model.bindVertices(gl);
        model.bindTexCoords(gl);
        model.draw(gl);

        // Passing the call list as the message prints everything recorded if the texture bind is
        // missing.
        assertTrue(calls.toString(), calls.contains("glBindTexture " + GL10.GL_TEXTURE_2D + " 7"));
        assertTrue(calls.contains("glVertexPointer 3 " + GL10.GL_FLOAT + " 0 buffer"));
        // The count 6 is the vertex count: 18 floats divided by 3 per vertex.
        assertTrue(calls.contains("glDrawArrays " + GL10.GL_TRIANGLES + " 0 6"));
    }
}
