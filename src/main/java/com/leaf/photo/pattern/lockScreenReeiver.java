/*
 * Launches PPatternActivity when the screen turns off or the device finishes booting, but only
 * while the "CHK_ENABLE" preference equals 1. It also records screen on and off in a static flag
 * that any class in the process can read.
 */
package com.leaf.photo.pattern;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class lockScreenReeiver extends BroadcastReceiver {

	/**
	 * Process-wide, starts as true, and is updated only when this receiver handles a screen
	 * broadcast.
	 */
	public static boolean screenOn=true;

	@Override
	public void onReceive(Context context, Intent intent) {	

		// A missing preference reads as 0, which leaves every broadcast ignored.
		if (PreferenceManager.getDefaultSharedPreferences(context) .getInt("CHK_ENABLE", 0)==1) {
			
        if( intent.getAction().equals(Intent.ACTION_SCREEN_OFF) ){
			
			screenOn = false;
			Intent in=new Intent(context, PPatternActivity.class);
			// NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
			// removes any activities above an existing instance in its task.
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(in);
			
           //SCREEN_OFF
        }else if( intent.getAction().equals(Intent.ACTION_SCREEN_ON) ){
        	
        	// Turning the screen on only updates the flag; it launches nothing.
        	screenOn = true;
        	
			//SCREEN_ON
        }else if( intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED) ){
        	
        	// After boot the pattern activity is launched with the same flags, and screenOn is
        	// left unchanged.
        	Intent i=new Intent(context, PPatternActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
			
           //AfterBootReceiveSuccess
        } 

		}
	}
}
