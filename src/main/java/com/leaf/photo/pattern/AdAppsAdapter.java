/*
 * Binds a JSON array of app entries to list rows, one row per element. getView reuses or inflates
 * a row, caches its views in an AdItemHolder tag, and fills title, package and icon from the
 * element's "app_name", "p_name" and "icon_url" keys. The button label depends on whether the
 * entry is this app itself, and the button opens that package's store page through an
 * OpenStoreListener that uses this adapter's context.
 */
package com.leaf.photo.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// adapter class for loading items in List view dynamically
public class AdAppsAdapter extends BaseAdapter {

    // initilizing necessory data for List view
    JSONArray items;
    /**
     * Overwritten on every getView call with the element being bound, so its value only has
     * meaning inside that call.
     */
    JSONObject currentItem = null;
    private LayoutInflater inflater;
    ImageLoader imageLoader = ImageLoader.getInstance();
    Context context;

    public AdAppsAdapter(Context context, JSONArray data){
        this.items = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // One row per array element, and each position is passed straight to getJSONObject in
        // getView.
        return items.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        AdItemHolder holder;
        // Inflation and the findViewById lookups run only for a new row; a recycled row gets its
        // views back from the holder stored in its tag.
        if (v == null){
            v = inflater.inflate(R.layout.list_ad_items, null);
            holder = new AdItemHolder(this);

            holder.titleView = (TextView) v.findViewById(R.id.txtAdAppTitle);
            holder.packageView = (TextView) v.findViewById(R.id.txtAdAppPackage);
            holder.iconView = (ImageView) v.findViewById(R.id.imgAdAppLogo);
            holder.installButton = (Button) v.findViewById(R.id.btnAdAppInstall);
            v.setTag(holder);
        }else {
            holder = (AdItemHolder)v.getTag();
        }

        try {
            currentItem = items.getJSONObject(position);
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Each key is read in its own try block, so a missing key leaves only that one field unset
        // and prints the exception.
        try {
            holder.titleView.setText(currentItem.getString("app_name"));
        }catch (JSONException e){
            e.printStackTrace();
        }

        try {
            holder.packageView.setText(currentItem.getString("p_name"));
        }catch (JSONException e){
            e.printStackTrace();
        }

        String iconUrl = null;
        try {
            iconUrl = currentItem.getString("icon_url");
        }catch (JSONException e){
            e.printStackTrace();
        }


        // The package name is read back from the TextView that was just filled, so the button
        // label and the store link follow the text shown in the row.
        final String packageName = holder.packageView.getText().toString();

        // For example, if the entry's package equals this app's own package, the button reads
        // "Rate Us", yet it still opens the store page for that package.
        if(packageName.equals(context.getPackageName())){
            holder.installButton.setText("Rate Us");
        }else {
            holder.installButton.setText("Install");
        }

        // setting Click event handler for install button
        holder.installButton.setOnClickListener(new OpenStoreListener(this, packageName));

        //Start Loading the icon for current item and showing it in the ImageView
        imageLoader.displayImage(iconUrl, holder.iconView);

        return v;
    }
}
