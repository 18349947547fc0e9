// Stand-in for the Pontiflex ad SDK, which is no longer served.
package com.pontiflex.mobile.webview.sdk;

public interface IAdManager {

	IAdConfig getAdConfig();

	boolean hasValidRegistrationData();

	void showAd(IAdConfig config);
}
