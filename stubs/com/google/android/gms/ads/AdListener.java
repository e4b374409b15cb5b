package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener: no ad service is reached here, so these
 * are never called by it.
 */
public class AdListener {

	/**
	 * Concrete here, unlike the SDK's AdListener, which is abstract.
	 */
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

}
