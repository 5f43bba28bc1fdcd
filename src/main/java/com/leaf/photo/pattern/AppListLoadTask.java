/*
 * Fetches a list of apps off the UI thread, parses the JSON reply, stores its app_list array on
 * the settings activity and starts an icon load for each entry. Back on the UI thread, it then
 * runs a BackgroundTask for that activity. doInBackground calls fetchAppList, and onPostExecute
 * calls deliverResult, which ignores its always-null argument.
 */
package com.leaf.photo.pattern;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

class AppListLoadTask extends AsyncTask {
	final PSettingsActivity activity;
	AppListLoadTask( PSettingsActivity psa ){
		activity = psa;
	}
	
    protected String fetchAppList(String... urls) {
		String jsonString = activity.adAppsStore.request("http://appsdirectory.example/www/hrs/get_gleaf_app.php", 1 );
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// A reply that failed to parse leaves json null, which counts as success 0, so adApps
			// keeps whatever value it held before.
			if ( ( json != null ? json.getInt( "success" ) : 0 ) == 1 ){
				activity.adApps = json.getJSONArray("app_list");
				for ( int i=0; i<activity.adApps.length(); i++ ){
					JSONObject appObject = activity.adApps.getJSONObject(i);
					activity.imageLoader.loadImage( appObject.getString("icon_url"), new ImageLoadListener(this) );
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NullPointerException e){
		}
        return null;
    }
    
	protected void deliverResult(String result) {
		activity.runOnUiThread( new BackgroundTask(this) );
	}

	@Override
	protected Object doInBackground(Object[] p1) {
		return fetchAppList((String[]) p1);
	}

	@Override
	protected void onPostExecute(Object p1) {
		deliverResult((String) p1);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
