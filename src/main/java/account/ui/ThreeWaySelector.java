package account.ui;

import android.content.Context;

import app.loading.AppDialog;

/**
 * State for a three-option picker. SelectorChoiceListener stores values 0–2 in selection.
 */
public class ThreeWaySelector {
    public Context context;
    public int selection;
    public SelectionCallback listener;
    public AppDialog dialog;

    public interface SelectionCallback {
    }
}
