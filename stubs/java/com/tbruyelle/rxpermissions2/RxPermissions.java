// Stand-in for rxpermissions2's RxPermissions (library not served by the registry); answers through a plain callback instead of an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.function.Consumer;

/**
 * Asks for runtime permissions: request(...).subscribe(granted -> ...) gets true when every
 * permission asked for is granted. Permissions already held answer at once; otherwise the system
 * dialog is shown through a small headless fragment and its result is passed on.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Request request(final String... permissions) {
        return new Request(permissions);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A pending request; subscribe starts it.
     */
    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public void subscribe(Consumer<Boolean> onResult) {
            boolean all = true;
            for (String p : permissions) {
                if (!isGranted(p)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                onResult.accept(true);
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            PermissionsFragment fragment = new PermissionsFragment();
            fragment.setRequest(permissions, onResult);
            // A new fragment is added for every request and removes itself after answering; the
            // library keeps one fragment under its tag and reuses it.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
    }

    /**
     * Headless fragment that asks the system and reports the answer once.
     */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private String[] permissions;
        private Consumer<Boolean> onResult;

        void setRequest(String[] permissions, Consumer<Boolean> onResult) {
            this.permissions = permissions;
            this.onResult = onResult;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated by the system without a pending request
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            Consumer<Boolean> callback = onResult;
            onResult = null;
            remove();
            if (callback != null) {
                callback.accept(granted);
            }
        }

        private void remove() {
            if (isAdded() && getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
