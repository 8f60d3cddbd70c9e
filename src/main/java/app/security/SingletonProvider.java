package app.security;

import android.content.Context;

/**
 * One lazily made instance per process, built from the first context given.
 */
public abstract class SingletonProvider<T> {
    private T instance;

    protected abstract T create(Context context);

    public synchronized T getInstance(Context context) {
        if (instance == null) {
            instance = create(context.getApplicationContext());
        }
        return instance;
    }
}
