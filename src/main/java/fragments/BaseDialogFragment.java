/*
 * A dialog fragment that inflates the layout id set by its creator and, once the view exists,
 * hands the fragment and the view to onViewCreatedListener for wiring. The layout id is saved with
 * the instance state and read back in onCreateView. The listener is not saved, so a recreated
 * fragment shows its layout without the wiring until a listener is set again.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** A dialog of one layout; its owner wires the views once they are made. */
public class BaseDialogFragment extends DialogFragment {
    public interface OnViewCreatedListener {
        void onViewCreated(BaseDialogFragment fragment, View view);
    }

    private static final String KEY_LAYOUT_ID = "layoutId";

    public int layoutId;
    public OnViewCreatedListener onViewCreatedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID, layoutId);
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the listener sees the finished view.
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(this, view);
        }
    }
}
