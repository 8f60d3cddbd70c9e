package app.token;

import android.content.Context;

/**
 * The store holder keyed by the context it was first given.
 */
public class ContextStoreHolder extends StoreHolder {
    public final Context context;

    public ContextStoreHolder(Context context) {
        this.context = context;
    }
}
