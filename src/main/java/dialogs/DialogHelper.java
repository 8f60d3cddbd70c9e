package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows fragments of a page and lets a showing dialog take the back press. */
public class DialogHelper {
    /** A dialog fragment is shown as a dialog; any other fragment fills the page's content. */
    public static void showFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(activity.getSupportFragmentManager(), tag);
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(com.transsion.magicshow.R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Dismisses a showing dialog fragment; true when there was one. */
    public static boolean handleBackPressed(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                ((DialogFragment) fragment).dismiss();
                return true;
            }
        }
        return false;
    }
}
