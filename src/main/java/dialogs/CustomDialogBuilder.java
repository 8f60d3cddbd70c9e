/*
 * Configures one BaseDialogFragment, made along with the builder, by setting its layout, style and
 * view listener directly, then shows it through the activity's support fragment manager under the
 * given tag. Every setter returns the builder for chaining.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import fragments.BaseDialogFragment;

/** Builds and shows a BaseDialogFragment of a layout under a tag. */
public class CustomDialogBuilder {
    private final FragmentActivity activity;
    private final String tag;
    private final BaseDialogFragment fragment = new BaseDialogFragment();

    public CustomDialogBuilder(FragmentActivity activity, String tag, int layoutId) {
        this.activity = activity;
        this.tag = tag;
        fragment.layoutId = layoutId;
    }

    /** DialogFragment style: 0 normal, 1 without a title, 2 without a frame. */
    public CustomDialogBuilder setStyle(int style) {
        // Theme 0 leaves the style's default theme.
        fragment.setStyle(style, 0);
        return this;
    }

    public CustomDialogBuilder setOnViewCreatedListener(BaseDialogFragment.OnViewCreatedListener listener) {
        fragment.onViewCreatedListener = listener;
        return this;
    }

    public DialogFragment show() {
        // Returns the same fragment so the caller can dismiss it later.
        fragment.show(activity.getSupportFragmentManager(), tag);
        return fragment;
    }
}
