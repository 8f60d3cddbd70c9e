package fragments;

import androidx.fragment.app.Fragment;

/**
 * A fragment that wants the permission results its activity receives (see
 * BaseActivity.dispatchFragmentState).
 */
public interface PermissionFragment {

    static PermissionFragment from(Fragment fragment) {
        return (PermissionFragment) fragment;
    }

    void onPermissionResult(int permissionCode, boolean granted);
}
