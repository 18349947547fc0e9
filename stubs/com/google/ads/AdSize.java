// Stand-in for the old AdMob SDK, which is no longer served.
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
