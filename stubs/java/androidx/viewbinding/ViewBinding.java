package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding (served only from Google's repository, not Maven
 * Central): the type that generated view bindings implement.
 */
public interface ViewBinding {
    View getRoot();
}
