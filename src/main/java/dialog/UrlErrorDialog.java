/*
 * A dialog fragment that shows an optional message resource and an OK button that dismisses it.
 * newInstance attaches an empty argument bundle, setMessageRes writes into it and onCreateDialog
 * reads it back, so the message survives the fragment being recreated.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Tells the user that what they typed is no address the player can open. */
public class UrlErrorDialog extends DialogFragment {
    public static final String TAG = "UrlErrorDialog";
    public static final String KEY_MESSAGE = "message";

    public static UrlErrorDialog newInstance() {
        UrlErrorDialog dialog = new UrlErrorDialog();
        // setMessageRes relies on these arguments being present, so instances should come from
        // here.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void setMessageRes(int resId) {
        requireArguments().putInt(KEY_MESSAGE, resId);
    }

    public void show(FragmentManager fm) {
        show(fm, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (d, which) -> dismiss());
        // getInt gives 0 when no message was set, and the dialog then shows only the OK button.
        int message = requireArguments().getInt(KEY_MESSAGE);
        if (message != 0) {
            builder.setMessage(message);
        }
        return builder.create();
    }
}
