/*
 * Saves the t_11 drawable id as the chosen theme under "CHK_THEME" and closes the picker screen.
 */
package com.leaf.photo.pattern;

import android.content.SharedPreferences;
import android.view.View;

class Theme11Listener implements View.OnClickListener{

    final PBackgroundsActivity activity;

    Theme11Listener(PBackgroundsActivity s){
            activity = s;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("CHK_THEME", R.drawable.t_11);
        // commit runs synchronously, so the value is stored before finish closes the screen.
        editor.commit();
        activity.finish();
    }
}
