/*
 * Receives broadcasts but takes no action, since onReceive has an empty body.
 */
package com.dorrovia.the.best.police.light.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

	public void onReceive(Context ctx, Intent intent) {
		
	}
	
}
