/*
 * Full-screen splash activity that shows one image and, two seconds after it resumes, opens
 * RacingCarActivity and finishes itself so Back does not return here. The delayed jump is posted
 * on resume and removed on stop through one shared Runnable on a Handler.
 */
package com.solbelor.racingcarcross;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solbelor.racingcarcross.mm.R;
import com.solbelor.racingcarcross.mm.RacingCarActivity;

public class FirstPage extends Activity
{
	private Handler handler = new Handler();
	private ImageView imageView;

	public void jump()
	{
		Intent intent = new Intent(FirstPage.this, RacingCarActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.first_page);
		
		initImage();
	}
	
	private void initImage(){
		imageView = (ImageView)findViewById(R.id.first_page_image);
		imageView.setImageResource(R.drawable.first1);
	}

	private Runnable jumpRunnable = new Runnable()
	{

		@Override
		public void run()
		{
			jump();
		}

	};

	private void scheduleJump()
	{
		// The delay is in milliseconds, so the splash stays for two seconds.
		handler.postDelayed(jumpRunnable, 2 * 1000);
	}

	private void cancelJump()
	{
		handler.removeCallbacks(jumpRunnable);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Removing first keeps at most one pending jump when onResume repeats without an onStop in
		// between.
		cancelJump();
		scheduleJump();
	}

	@Override
	public void onStop()
	{
		// Cancelling here stops a splash that has left the screen from launching the game later.
		cancelJump();
		super.onStop();
	}
}
