/*
 * Runnable that holds an AppListLoadTask reference; its run body is empty.
 */
package com.leaf.photo.pattern;

class BackgroundTask implements Runnable {

	BackgroundTask(AppListLoadTask s){
			owner = s;
		}
	
	final AppListLoadTask owner;
	
	
	@Override
	public void run() {
		
	}
	
	
}
