/*
 * Splash screen. It shows one image full screen with no title bar, then after 2000 ms opens
 * RacingCarActivity and finishes itself, so Back does not return here. The launch is a delayed
 * Runnable on a Handler: onResume schedules it and onStop cancels it, so it fires only while the
 * page stays visible.
 */
package com.solbelor.racingcarcross.mm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class FirstPage extends Activity {
    private Handler handler;
    private Runnable delayedStart;
    private ImageView imageView;

    {
        handler = new Handler();
        delayedStart = new Runnable() {

            @Override
            public void run() {
                startMainActivity();

            }
        };
    }

    public void startMainActivity() {
        Intent intent = new Intent(this, RacingCarActivity.class);
        startActivity(intent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.first_page);

        this.initViews();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.first_page_image);
        imageView.setImageResource(R.drawable.first1);
    }

    private void scheduleStart() {
        handler.postDelayed(delayedStart, 2000);
    }

    private void cancelStart() {
        handler.removeCallbacks(delayedStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancelling first leaves only one pending launch if onResume runs again before the delay
        // ends.
        cancelStart();
        scheduleStart();
    }

    @Override
    public void onStop() {
        cancelStart();
        super.onStop();
    }
}
