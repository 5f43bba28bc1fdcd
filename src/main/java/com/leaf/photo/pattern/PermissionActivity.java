/*
 * Base activity for runtime permission requests. Subclasses call checkAndRequestPermissions, or
 * requestStoragePermissions, with a request id and implement onPermissionGranted and
 * onPermissionDenied, which receive that same id. If nothing is missing, the grant callback runs
 * at once; otherwise the system dialog is shown and onRequestPermissionsResult routes the answer
 * to one of the two callbacks.
 */
package com.leaf.photo.pattern;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class PermissionActivity extends AppCompatActivity {

    public void checkAndRequestPermissions(String[] permissions, int permissionId) {

        boolean allGranted = true;
        // With no missing permissions, nothing is requested and the subclass is told at once.
        if (this.getMissingPermissions(permissions).length == 0) {
            this.onPermissionGranted(permissionId);
            return;
        }
        int denied = 0;
        for (String permission : this.getMissingPermissions(permissions)) {
            // A denied permission reports -1 and a granted one 0, so a single missing permission
            // makes the sum nonzero.
            denied+=ContextCompat.checkSelfPermission(this, permission);
            allGranted = allGranted && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        if (denied != 0) {
            // The missing list is built again here, so only permissions not yet granted are sent
            // in the request.
            ActivityCompat.requestPermissions(this, this.getMissingPermissions(permissions), permissionId);
        } else {
            this.onPermissionGranted(permissionId);
        }
    }

    // returns the permissions that are not granted yet
    public String[] getMissingPermissions(String[] permissions) {
        // Queries each permission with the application context and keeps the ones that are not
        // PERMISSION_GRANTED, in the order given; an empty input gives an empty array.
        ArrayList<String> missing = new ArrayList<String>();
        int index = 0;
        while (index < permissions.length) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissions[index]);
            }
            index++;
        }
        return missing.toArray(new String[missing.size()]);
    }

    /**
     * Called with the request id once every requested permission is granted.
     */
    public abstract void onPermissionGranted(int param);

    /**
     * Called with the request id after the user refuses, following the snackbar.
     */
    public abstract void onPermissionDenied(int param);

    public void requestStoragePermissions() {
        // Requests write and read external storage together under request id 300, which the
        // callbacks then receive.
        this.checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are summed; for example, results of 0 and -1 sum to -1, so one refusal
        // sends the whole request down the denied path.
        int resultSum = 0;
        for (int result : grantResults) {
            resultSum += result;
        }
        // An empty result array, as when the request is interrupted, is treated as a denial too.
        if (grantResults.length <= 0 || resultSum != 0) {
            try {
                // Offers a settings action through OpenSettingsListener; any exception raised
                // while building or showing the snackbar is printed, and the denial still goes
                // through.
                Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG).setAction(getString(R.string.SETTING), new OpenSettingsListener(this)).setActionTextColor(Color.GREEN);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.CYAN);
                snackbar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.onPermissionDenied(requestCode);
            return;
        }
        this.onPermissionGranted(requestCode);
    }
}
