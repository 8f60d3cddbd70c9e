/*
 * Contract through which the scheduler reaches its controller and reports numbered events with
 * optional payloads.
 */
package ads.scheduling;

import ads.BaseAdController;

public interface AdEventListener {
    BaseAdController getController();

    void onEvent(int event, Object... obj);
}
