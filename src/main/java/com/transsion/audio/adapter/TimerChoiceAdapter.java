/*
 * Binds timer options, each showing a title plus countdown text derived from its duration, and
 * checks the row whose position equals selectedPosition.
 */
package com.transsion.audio.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.audio.R;

public class TimerChoiceAdapter extends BaseQuickAdapter<TimerChoiceAdapter.TimerChoice, BaseViewHolder> {

    public static class TimerChoice {
        public String title;
        public long value;
        /**
         * Milliseconds. A positive value shows h:m:s, -1 shows the finish-current-song hint, and
         * anything else, including the unset default 0, shows blank text.
         */
        public long duration;

        public TimerChoice(String title, long value) {
            this.title = title;
            this.value = value;
        }
    }

    public int selectedPosition = 0;

    public TimerChoiceAdapter(Context context) {
        super(R.layout.rv_item_timer_choice);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TimerChoiceAdapter.TimerChoice item) {
        helper.setText(R.id.tv_timer_choice, item.title);
        if (item.duration > 0) {
            // total seconds first, then split into h:m:s
            int minutes = (int) item.duration / 1000;
            // Example: a duration of 3725000 gives 3725 seconds, so seconds is 5. Then 3725 % 3600
            // = 125, and 125 / 60 = 2 minutes. Hours are 3725 / 3600 = 1, so the format receives
            // 1, 2, 5.
            int seconds = minutes % 60;
            minutes = minutes % 3600;
            minutes = minutes / 60;
            int hours = (int) item.duration / 1000 / 3600;
            helper.setText(R.id.tv_timer_custom, mContext.getResources().getString(R.string.music_timer_format_hms, hours, minutes, seconds));
        } else if (item.duration == -1) {
            helper.setText(R.id.tv_timer_custom, mContext.getResources().getString(R.string.music_timer_finish_current_song_hint));
        } else {
            helper.setText(R.id.tv_timer_custom, "");
        }
        // The check compares the bound position with selectedPosition, so rows only change their
        // checked state when they are rebound.
        helper.addOnClickListener(R.id.cb_choice).setChecked(R.id.cb_choice, helper.getAdapterPosition() == selectedPosition);
    }

    /**
     * Only stores the position; the adapter must be refreshed for the checked row to change on
     * screen.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
