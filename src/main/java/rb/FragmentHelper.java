/*
 * Replaces the activity's whole content with one fragment.
 */
package rb;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a fragment as the whole content of its activity. */
public class FragmentHelper {
    public static void showFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        // The fragment's simple class name becomes its tag, so findFragmentByTag can find it
        // later.
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            // With the back stack entry, Back undoes the replace.
            transaction.addToBackStack(null);
        }
        // Commits even after the activity saved its state instead of throwing; such a change is
        // lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
