package history;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Marks when the play states were last written, for the history lists to reload after it. */
public class StateRecorder {
    private static final StateRecorder INSTANCE = new StateRecorder();

    public static StateRecorder getInstance() {
        return INSTANCE;
    }

    public void flush() {
        Utils.getApp().getSharedPreferences("video_history", Context.MODE_PRIVATE).edit()
                .putLong("states_saved", System.currentTimeMillis()).apply();
    }
}
