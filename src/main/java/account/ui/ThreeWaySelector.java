/*
 * Shows a single-choice dialog over three values. List taps go to SelectorChoiceListener and the
 * cancel button to CancelSelectorListener, and both read context, selection and listener from this
 * object.
 */
package account.ui;

import android.app.AlertDialog;
import android.content.Context;

import app.loading.AppDialog;

public class ThreeWaySelector {
    public Context context;
    public int selection;
    public SelectionCallback listener;
    public AppDialog dialog;

    public interface SelectionCallback {
    }
    /**
     * Shows the three choices (1, 2 and 0 in list order) with the current one checked.
     */
    public void show(Context context, String title, String[] choices, int current, SelectionCallback listener) {
        this.context = context;
        this.listener = listener;
        this.selection = current;
        // Maps a value to its row: 1 to row 0, 2 to row 1 and 0 to row 2. SelectorChoiceListener
        // applies the reverse mapping.
        int checked = (current + 2) % 3;
        AlertDialog alert = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(choices, checked, new SelectorChoiceListener(this, current))
                .setNegativeButton(context.getString(app.res.StringRes.xn_cancel), new CancelSelectorListener(this))
                .create();
        alert.show();
    }
}
