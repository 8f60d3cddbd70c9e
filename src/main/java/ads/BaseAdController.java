/*
 * Base for ad controllers that are bound to a PlayerState host and an AdLoadCallback. Subclasses
 * supply start, stop and event handling. The lifecycle hooks here do nothing, onResume only
 * reaches the empty cancelTasks, and tryRelease always returns false.
 */
package ads;

import com.teltenix.ads.api.AdEvent;

import callbacks.AdLoadCallback;
import player.PlayerState;

public abstract class BaseAdController {
    public PlayerState host;
    public AdLoadCallback callback;

    public BaseAdController(PlayerState host, AdLoadCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    private void cancelTasks() {
    }

    private void onTick() {
    }

    public boolean tryRelease() {
        onTick();
        return false;
    }

    public abstract void onCallback(AdEvent callback, String value);

    public abstract void start();

    public abstract void stop();

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onResume() {
        cancelTasks();
    }

}
