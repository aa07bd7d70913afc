// Stand-in for XXPermissions com.hjq.permissions.XXPermissions (not served by Maven Central), own code written from the callers: checks and requests runtime permissions through the platform (Context.checkSelfPermission, Activity.requestPermissions from a headless fragment) and reports the answer to OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String... permissions) {
        if (permissions == null) return true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public XXPermissions permission(String... requested) {
        if (requested != null) {
            for (String permission : requested) {
                if (!permissions.contains(permission)) permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) return;
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, RequestFragment.TAG + fragment.hashCode()).commitAllowingStateLoss();
    }

    /** Asks for the permissions once it is attached, and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "XXPermissions.request";
        private static final int REQUEST_CODE = 0x5050;

        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system with nothing to ask for.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            if (requestCode != REQUEST_CODE) return;
            Activity host = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                    if (host != null && !host.shouldShowRequestPermissionRationale(asked[i])) never = true;
                }
            }
            // An empty answer means the request was interrupted: nothing was granted.
            if (asked.length == 0 && permissions != null) denied.addAll(Arrays.asList(permissions));
            OnPermissionCallback target = callback;
            remove();
            if (target == null) return;
            if (!granted.isEmpty()) target.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) target.onDenied(denied, never);
        }

        private void remove() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
