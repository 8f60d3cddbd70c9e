/*
 * Hands a Bundle from one thread to another: onBundle stores it and wakes a waiter, while
 * awaitBundle blocks on the same lock until it arrives or the timeout passes. awaitString then
 * takes the value under key "r" as a String.
 */
package app.flags.proto;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiverStub {
  public final AtomicReference<Bundle> bundleRef =
      new AtomicReference<>();
  public boolean isSet;

  /**
   * Returns null for a null bundle or a missing "r" entry; a value of another type is logged with
   * both class names and the exception is rethrown.
   */
  public static <T> T castBundleValue(Bundle bundle, Class<T> klass) {
    if (bundle != null) {
      Object object = bundle.get("r");
      if (object != null) {
        try {
          return klass.cast(object);
        } catch (ClassCastException ex) {
          String message = String.format(
              "Unexpected object type. Expected, Received".concat(": %s, %s"),
              klass.getCanonicalName(), object.getClass().getCanonicalName());
          Log.w("AM", message, ex);
          throw ex;
        }
      }
    }
    return null;
  }

  @Override
  public void onBundle(Bundle bundle) {
    synchronized (bundleRef) {
      try {
        bundleRef.set(bundle);
        isSet = true;
      } finally {
        bundleRef.notify();
      }
    }
  }

  public Bundle awaitBundle(long timeoutMillis) {
    synchronized (bundleRef) {
      if (!isSet) {
        try {
          // A timeout of 0 waits with no limit; after a timeout the result is whatever was stored,
          // null if onBundle never ran, and an interrupt also yields null.
          bundleRef.wait(timeoutMillis);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return bundleRef.get();
    }
  }

  public String awaitString(long timeoutMillis) {
    Bundle bundle = awaitBundle(timeoutMillis);
    return castBundleValue(bundle, String.class);
  }
}
