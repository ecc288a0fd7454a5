// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3), for this project's build and tests: the
// headless fragment that asks for permissions and reports whether all were granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.core.util.Consumer;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private Consumer<Boolean> pending;

    void request(String[] permissions, Consumer<Boolean> result) {
        pending = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        boolean allGranted = grantResults.length == permissions.length;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) allGranted = false;
        }
        Consumer<Boolean> callback = pending;
        pending = null;
        callback.accept(allGranted);
    }
}
