/*
 * Makes a sprite grow to 1.05 scale while touched and return to 1 on release. The two-image
 * constructor also switches to the pressed image on touch down and back to the normal image on
 * touch up.
 */
package com.solbelor.racingcarcross.game;

import com.solbelor.glengine3d.opengl.texture.ImageData;
import com.solbelor.glengine3d.scene.event.touch.TouchDownListener;
import com.solbelor.glengine3d.scene.event.touch.TouchUpListener;
import com.solbelor.glengine3d.scene.node.ui.sprite.Sprite;

/**
 * 按下时放大的 Sprite
 */
public class PressScaleSprite extends Sprite
{
	public PressScaleSprite(ImageData imageData)
	{
		super(imageData);
		setTouchDownListener(new TouchDownListener()
		{
			@Override
			public void onTouchDown(float x, float y)
			{
				setScale(1.05f);
			}
		});

		setTouchUpListener(new TouchUpListener()
		{
			@Override
			public void onTouchUp(float x, float y)
			{
				setScale(1f);
			}
		});
	}

	/**
	 * Set only by the two-image constructor; the one-image constructor leaves both fields null,
	 * and its listeners never read them.
	 */
	private ImageData normalImage;

	private ImageData pressedImage;

	public PressScaleSprite(ImageData imageData, ImageData pressedImageData)
	{
		super(imageData);
		normalImage = imageData;
		pressedImage = pressedImageData;

		setTouchDownListener(new TouchDownListener()
		{
			@Override
			public void onTouchDown(float x, float y)
			{
				setScale(1.05f);
				setImage(pressedImage);
			}
		});

		setTouchUpListener(new TouchUpListener()
		{
			@Override
			public void onTouchUp(float x, float y)
			{
				setScale(1f);
				// Restores the image captured at construction, even if the sprite's image was
				// changed in between.
				setImage(normalImage);
			}
		});
	}
}
