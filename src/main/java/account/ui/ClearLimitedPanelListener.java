/*
 * Empties the name editor when the clear icon is clicked. The text watcher then hides the icon and
 * resets the counter to "0 / 50".
 */
package account.ui;

import android.view.View;

public class ClearLimitedPanelListener implements View.OnClickListener {
    public final LimitedInputPanel owner;

    public ClearLimitedPanelListener(LimitedInputPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.editText.setText("");
    }
}
