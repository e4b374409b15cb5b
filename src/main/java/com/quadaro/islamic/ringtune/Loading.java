package com.quadaro.islamic.ringtune;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Loading extends Activity {

	// Set the duration for the splash screen

	private final long startTime = 7 * 1000;
	private final long interval = 1 * 1000;
	ImageView imageView;
	private CountDownTimer countDownTimer;
	private PublisherInterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		imageView = findViewById(R.id.imageView2);
		// animation
		Animation myRotation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotatr);
		imageView.startAnimation(myRotation);

		// Interstial Ad
		interstitialAd = new PublisherInterstitialAd(this);
		// Set the AdUnitId before launching the ad. Defaults to an empty
		// string.
		interstitialAd
				.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Interstitial ads must be explicitly
		// requested just like banner ads. However, unlike banner ads,
		// interstitial ads must be requested
		// before they are shown.
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

		// Counts down 7000 ms with ticks every 1000 ms. onTick does nothing, so only onFinish has
		// an effect.
		countDownTimer = new MyCountDownTimer(startTime, interval);
		countDownTimer.start();
	}

	@Override
	protected void onDestroy() {
		countDownTimer.cancel();
		super.onDestroy();
	}

	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {

			// Show Ads here
			InterstitialAdmob();

		}

		@Override
		public void onTick(long millisUntilFinished) {

		}
	}

	/**
	 * Shows the interstitial requested in onCreate. Main opens at once if the ad is not loaded
	 * yet, or otherwise after the ad is closed.
	 */
	public void InterstitialAdmob() {

		if (interstitialAd.isLoaded()) {
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// if interstitialAd is loaded, then show.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();

					// if ad is closed, go to next intent
					gotonext();

				}
			});
			interstitialAd.show();
		} else {
			gotonext();
		}
	}

	public void gotonext() {
		Intent send = new Intent(Loading.this, Main.class);
		startActivity(send);
		// Finishing removes the splash screen from the back stack, so Back from Main does not
		// return here.
		finish();
	}

}
