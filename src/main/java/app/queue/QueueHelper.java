package app.queue;

import app.common.EventTracker;

/** Tells the queue views of a kind (audio) that the play queue changed (event 1120). */
public class QueueHelper {
    public static final int AUDIO = 1;
    public static final int EVENT_QUEUE_CHANGED = 1120;

    public static void refresh(int type) {
        EventTracker.getInstance().post(EVENT_QUEUE_CHANGED, type);
    }
}
