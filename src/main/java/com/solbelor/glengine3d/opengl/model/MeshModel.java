/*
 * Turns a model's flat float arrays into direct buffers for fixed-function GL drawing and keeps an
 * axis-aligned box around its vertices. load fills the vertex and texture buffers, computes the
 * bounds and keeps the tangent array. After that, the bind methods set the GL pointers, draw
 * issues the triangle call and unbind disables the arrays again. The mesh is read as packed x, y,
 * z triples, three floats per vertex.
 */
package com.solbelor.glengine3d.opengl.model;

import com.solbelor.glengine3d.math.bounds.BoundingBox;
import com.solbelor.glengine3d.opengl.GLHelper;
import com.solbelor.glengine3d.opengl.buffer.BufferUtil;
import com.solbelor.glengine3d.opengl.texture.Material;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class MeshModel
{
	private FloatBuffer vertexBuffer = null;
	private FloatBuffer textureBuffer = null;
	/**
	 * Allocated in load with one float per mesh component when the data carries tangents; when
	 * tangents is null the field keeps whatever it held before.
	 */
	public FloatBuffer tangentBuffer;

	private int vertexCount = 0;
	private Material material;
	public float[] tangents;

	/**
	 * The same instance is refilled on every load and handed out by getBounds, so callers holding
	 * it see later recomputations.
	 */
	private BoundingBox bounds = new BoundingBox();

	public MeshModel()
	{

	}

	public MeshModel(ModelData data, Material mat)
	{
		this();
		load(data);
		setMaterial(mat);
	}

	/**
	 * A null mesh fails in fillVertexBuffer, while a null texture array leaves textureBuffer as it
	 * was from any earlier load.
	 */
	public void load(ModelData data)
	{
		fillVertexBuffer(data.getMesh());
		fillTextureBuffer(data.getTextures());
		computeBounds(data);
		tangents = data.invTangent;
		if (tangents != null)
		{
			tangentBuffer = BufferUtil.newFloatBuffer(data.getMesh().length);
		}
	}

	public void setMaterial(Material mat)
	{
		material = mat;
	}

	public void bindMaterial(GL10 gl)
	{
		if (material != null)
		{
			GLHelper.bindTexture(gl, material.getTextureId());
		}
	}

	public void bindVertices(GL10 gl)
	{
		if (vertexBuffer != null)
		{
			GLHelper.setVertexPointer(gl, vertexBuffer, 3);
		}
	}

	public void bindTexCoords(GL10 gl)
	{
		if (textureBuffer != null)
		{
			GLHelper.setTexCoordPointer(gl, textureBuffer);
		}
	}

	public void draw(GL10 gl)
	{
		// Draws vertexCount vertices as a triangle list from the currently set pointers, so
		// bindVertices must come first; for example, 36 mesh floats give 12 vertices and 4
		// triangles.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, vertexCount);
	}

	public void unbind(GL10 gl)
	{
		GLHelper.disableTextures(gl);
		GLHelper.disableVertices(gl);
	}

	/**
	 * Computes the axis-aligned bounds from the x/y/z components of the mesh.
	 */
	private void computeBounds(ModelData data)
	{
		float[] mesh = data.getMesh();
		// Starts from an inverted box so the first vertex sets every limit; an empty mesh leaves
		// it inverted (min Float.MAX_VALUE, max -Float.MAX_VALUE).
		bounds.minX = Float.MAX_VALUE;
		bounds.maxX = -Float.MAX_VALUE;
		bounds.minY = Float.MAX_VALUE;
		bounds.maxY = -Float.MAX_VALUE;
		bounds.minZ = Float.MAX_VALUE;
		bounds.maxZ = -Float.MAX_VALUE;
		// The component is chosen by position within the triple: for {1,2,3,-1,5,0}, X spans
		// -1..1, Y spans 2..5 and Z spans 0..3.
		for (int i = 0; i < mesh.length; i++)
		{
			if (i % 3 == 0)
			{
				bounds.minX = Math.min(bounds.minX, mesh[i]);
				bounds.maxX = Math.max(bounds.maxX, mesh[i]);
			}
			else if (i % 3 == 1)
			{
				bounds.minY = Math.min(bounds.minY, mesh[i]);
				bounds.maxY = Math.max(bounds.maxY, mesh[i]);
			}
			else
			{
				bounds.minZ = Math.min(bounds.minZ, mesh[i]);
				bounds.maxZ = Math.max(bounds.maxZ, mesh[i]);
			}
		}
	}

	/**
	 * @return the bounds
	 */
	public BoundingBox getBounds()
	{
		return bounds;
	}

	private void fillTextureBuffer(float[] textures)
	{
		if (textures != null)
		{
			textureBuffer = BufferUtil.newFloatBuffer(textures.length);
			textureBuffer.put(textures);
			// put leaves the position at the end, so rewinding to 0 lets GL read from the first
			// element.
			textureBuffer.rewind();
		}
	}

	private void fillVertexBuffer(float[] vertices)
	{
		vertexBuffer = BufferUtil.newFloatBuffer(vertices.length);
		vertexBuffer.put(vertices);
		vertexBuffer.rewind();
		// Integer division drops any trailing partial triple from the count.
		vertexCount = vertices.length / 3;
	}

}
