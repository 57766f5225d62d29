/*
 * Checks a set of runtime permissions and reports through a PermissionCallBack, either at once or
 * after the system dialog. requestPermission keeps only the permissions not yet granted, adds a
 * new PermissionFragment that carries the callback, and has that fragment ask for just those. The
 * fragment turns the grant results into success or error and then removes itself.
 */
package com.alsaria.app.adapterutil;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请。Callers do not forward onRequestPermissionsResult, so the answer is caught by a
 * headless fragment added to the activity, which then calls back and removes itself.
 */
public class MPermissionHelper {
    private static final String TAG = "MPermissionHelper";
    private Activity activity;

    public MPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calls back at once when every permission is already granted; otherwise asks the user.
     */
    public void requestPermission(PermissionCallBack callBack, String... permissions) {
        // Collects only the missing permissions, so the dialog never asks again for one the user
        // already granted.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Below Android M permissions are granted at install, so success is reported with the full
        // requested list rather than the denied subset.
        if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.permissionRegisterSuccess(permissions);
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.callBack = callBack;
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        // Runs the add at once so the fragment is attached before requestPermissions is called on
        // it.
        manager.executePendingTransactions();
        fragment.requestPermissions(denied.toArray(new String[0]), 1);
    }

    public static class PermissionFragment extends Fragment {
        PermissionCallBack callBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Starts false for empty results, which the platform gives when the request is
            // interrupted; a single denial among several also gives error.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (callBack != null) {
                if (granted) {
                    callBack.permissionRegisterSuccess(permissions);
                } else {
                    callBack.permissionRegisterError(permissions);
                }
            }
            // The fragment is removed after each answer, whether or not a callback was set; the
            // next request adds a fresh one.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public interface PermissionCallBack {
        void permissionRegisterSuccess(String[] permission);

        void permissionRegisterError(String[] permission);
    }
}
