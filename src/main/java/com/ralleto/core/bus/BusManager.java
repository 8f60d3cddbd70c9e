package com.ralleto.core.bus;

import com.ralleto.core.event.EventBus;

/** The older name of the app's event bus. */
public final class BusManager {
    private BusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }
}
