/*
 * Scrolls the country list to the adapter's selected row, if any, when run after the list is laid
 * out.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * Brings the selected country into view once the list is laid out.
 */
public class RecyclerViewInitRunnable implements Runnable {
    public final CountrySelectActivity activity;
    public final RecyclerView recyclerView;

    public RecyclerViewInitRunnable(CountrySelectActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // -1 stands for no adapter yet; the adapter itself may also return a negative value.
        int position = activity.adapter != null ? activity.adapter.getSelectedPosition() : -1;
        // A negative position means nothing is selected, so the list stays where it is.
        if (position >= 0) recyclerView.scrollToPosition(position);
    }
}
