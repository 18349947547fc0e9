// Stand-in for the Pontiflex ad SDK, which is no longer served: a manager with no registration
// data that shows no ad.
package com.pontiflex.mobile.webview.sdk;

import android.app.Application;

public class AdManagerFactory {

	public static IAdManager createInstance(Application application) {
		final IAdConfig config = new IAdConfig() {
			public void setWithSingleOffer(boolean withSingleOffer) {
			}
		};
		return new IAdManager() {
			public IAdConfig getAdConfig() {
				return config;
			}

			public boolean hasValidRegistrationData() {
				return false;
			}

			public void showAd(IAdConfig adConfig) {
			}
		};
	}
}
