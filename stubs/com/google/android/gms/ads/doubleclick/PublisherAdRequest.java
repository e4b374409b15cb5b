package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request: it carries nothing, since no ad service is
 * reached here.
 */
public class PublisherAdRequest {

	/**
	 * This Builder takes no settings, unlike the SDK's.
	 */
	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}

}
