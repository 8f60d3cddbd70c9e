/*
 * Records show and dismiss schemes in AppState, then forwards each AdEvent scheme to one weakly
 * held AdEventListener through ThreadUtils.post. The ref field is public and set from outside.
 * While it is null or cleared, events still update AppState but reach no listener.
 */
package ads;

import com.teltenix.ads.api.AdEvent;

import java.lang.ref.WeakReference;

import app.core.AppState;
import app.util.ThreadUtils;
import event.AdEventListener;

public class SchemeDispatcher {
    public static SchemeDispatcher instance;
    public WeakReference<AdEventListener> ref;

    public SchemeDispatcher() {

    }

    public static SchemeDispatcher getInstance() {
        if (instance == null) {
            synchronized (SchemeDispatcher.class) {
                if (instance == null) {
                    instance = new SchemeDispatcher();
                }
            }
        }

        return instance;
    }

    public void dispatchScheme(final AdEvent scheme) {
        // IS_SHOW_SCHEME sets finished to true and IS_DISMISS_SCHEME sets it to false; other
        // schemes leave it unchanged. This happens before posting, so the flag is already updated
        // when the listener runs.
        if (AdEvent.IS_SHOW_SCHEME.equals(scheme)) {
            AppState.getInstance().finished = true;
        } else if (AdEvent.IS_DISMISS_SCHEME.equals(scheme)) {
            AppState.getInstance().finished = false;
        }

        if (ref != null) {
            try {
                if (ref.get() != null) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // ref is checked again inside the task, because it may be cleared
                                // or replaced between posting and running. Errors thrown by the
                                // listener are swallowed.
                                if (getRef(SchemeDispatcher.this) == null || getRef(SchemeDispatcher.this).get() == null) {
                                    return;
                                }
                                getRef(SchemeDispatcher.this).get().onEvent(scheme);
                            } catch (Throwable e) {
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static WeakReference<AdEventListener> getRef(SchemeDispatcher dispatcher) {
        return dispatcher.ref;
    }
}
