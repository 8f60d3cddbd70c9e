/*
 * The builder stores the current name and the hint in the fragment's arguments, and the dialog
 * reads them back when it builds its input, so they survive the fragment being recreated. The
 * listener is a plain field that is set after build and is not part of the arguments. Confirming
 * hands the listener the trimmed text, and only when that text is not blank.
 */
package jb;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.transsion.magicshow.R;

/** The rename dialog: an input with the old name and a confirm button that hands on the new one. */
public class RenameDialogs {

    public static class RenameDialogBuilder {
        private String name;
        private String hint;

        /**
         * Sets both values in one call. Calling build without it stores null for both, which
         * leaves the input empty and without a hint.
         */
        public RenameDialogBuilder setName(String name, String hint) {
            this.name = name;
            this.hint = hint;
            return this;
        }

        public RenameDialog build() {
            RenameDialog dialog = new RenameDialog();
            Bundle args = new Bundle();
            args.putString("name", name);
            args.putString("hint", hint);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public static class RenameDialog extends DialogFragment {
        public interface OnRenameListener {
            void onRename(String newBaseName);
        }

        private OnRenameListener listener;

        public void setOnRenameListener(OnRenameListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            EditText input = new EditText(requireContext());
            input.setId(R.id.et_rename);
            input.setSingleLine(true);
            input.setText(requireArguments().getString("name"));
            input.setHint(requireArguments().getString("hint"));
            // With select-all on focus, the first keystroke replaces the whole old name.
            input.setSelectAllOnFocus(true);
            return new AlertDialog.Builder(requireContext()).setTitle(R.string.rename).setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Surrounding spaces are dropped before the check, so an input of only
                        // spaces counts as blank.
                        String name = input.getText().toString().trim();
                        // A blank name is not a name: the file keeps its own.
                        if (!name.isEmpty() && listener != null) {
                            // Only the trimmed text reaches the listener. With no listener set,
                            // confirm just closes the dialog.
                            listener.onRename(name);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
