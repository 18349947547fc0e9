// Stand-in for the old AdMob SDK, which is no longer served: no ad service is reached.
package com.google.ads;

public class AdRequest {
}
