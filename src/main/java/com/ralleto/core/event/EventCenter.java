package com.ralleto.core.event;

/** The older name of the app's {@link EventBus}. */
public final class EventCenter {
    private EventCenter() {
    }

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }
}
