package app.flags.proto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Typed flag that is read lazily and cached per generation. Any increase of the global generation
 * makes the next get() reload.
 */
public abstract class PhenotypeFlag<T> {
  public static final Object LOCK = new Object();

  /** The application context used to read flag values; set by {@link #init(Context)}. */
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;

  /**
   * Integer counter for the flag value cache generation. This is incremented by {@link
   * PhenotypeFlag#init(Context)} when the context changes, as well as by calls to {@link
   * #invalidateCache()}, which is called by the {@link PhenotypeObserver}.
   */
  public static final AtomicInteger generation = new AtomicInteger();

  /** The specification for where to load data from */
  public final FlagSpec store;

  public final T defaultValue;
  public final String name;

  /** The cached value, valid while {@link #cachedGeneration} equals the current generation. */
  public volatile T cachedValue;

  /** The generation at which {@link #cachedValue} was read; -1 before the first read. */
  public volatile int cachedGeneration = -1;

  /**
   * Sets the application context used to read flags and clears the cached stores when it
   * changes.
   *
   * @param ctx The global {@link Context} instance.
   */
  public static void init(Context ctx) {
    synchronized (LOCK) {
      // Prefers the application context and falls back to ctx itself when that is null.
      Context current = ctx.getApplicationContext();
      if (current != null) {
        ctx = current;
      }
      // Passing the same context does nothing. A new context clears all three store caches and
      // bumps the generation, so every flag reloads.
      if (appContext != ctx) {
        synchronized (ContentProviderFlags.class) {
          ContentProviderFlags.cache.clear();
        }
        synchronized (PreferencesFlags.class) {
          PreferencesFlags.cache.clear();
        }
        synchronized (PhenotypeStore.class) {
          PhenotypeStore.cache = null;
        }
        generation.incrementAndGet();
        appContext = ctx;
      }
    }
  }

  public final T get() {
    int gen = generation.get();
    // Double-checked: the first test avoids locking on a cache hit. The second test skips
    // reloading when another thread already refreshed the value.
    if (cachedGeneration < gen) {
      synchronized (this) {
        if (cachedGeneration < gen) {
          if (appContext == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
          // Read the flag value if it exists in Phenotype
          T value = getFromPhenotype();
          if (value != null) {
            cachedValue = value;
          } else {
            // If not try to read it from the original store
            value = getFromFlagStore();
            if (value != null) {
              cachedValue = value;
            } else {
              // If not this is a brand new flag value and we use
              // the inline default value
              cachedValue = this.defaultValue;
            }
          }
          // Records gen as it was read before loading. An invalidation during the load therefore
          // leaves the cache stale, and the next get() reloads.
          cachedGeneration = gen;
        }
      }
    }
    // Null only when no source had a value and defaultValue is null.
    return cachedValue;
  }

  /**
   * Returns null when the bypass is on, when no reader is available, or when the key is absent.
   * convert may also return null.
   */
  public final T getFromPhenotype() {
    String bypass =
        (String) PhenotypeStore.forContext(appContext)
            .get("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
    // The bypass applies only when its text matches BooleanPatterns.pattern.
    if (bypass != null && BooleanPatterns.pattern.matcher(bypass).matches()) {
      String fullKey = String.valueOf(getFullKey());
      Log.w(
          "PhenotypeFlag",
          fullKey.length() != 0
              ? "Bypass reading Phenotype values for flag: ".concat(fullKey)
              : new String("Bypass reading Phenotype values for flag: "));
    } else {
      // Uses the content provider when the spec has a URI; otherwise uses PreferencesFlags with a
      // null name.
      FlagReader values =
          (FlagSpec.getUri(store) != null)
              ? ContentProviderFlags.open(
                  appContext.getContentResolver(),
                  FlagSpec.getUri(store))
              : PreferencesFlags.open(appContext, null);
      if (values != null) {
        Object object = values.get(getFullKey());
        if (object != null) {
          return convert(object);
        }
      }
    }
    return null;
  }

  public final T getFromFlagStore() {
    // Fallback lookup, keyed by the spec's tag prefix followed by the flag name.
    Object object =
        PhenotypeStore.forContext(appContext).get(
            prefixedKey(FlagSpec.getTag(store)));
    if (object != null) {
      return convert(object);
    }
    return null;
  }

  /**
   * @param store Where the flag values are read from; it must have a URI.
   * @param name The name of the flag.
   * @param defaultValue The value used when no stored value is found.
   */
  public PhenotypeFlag(FlagSpec store, String name, T defaultValue) {
    // A spec without a URI is rejected here, before any field is set.
    if (FlagSpec.getUri(store) == null) {
      throw new IllegalArgumentException(
          "Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    this.store = store;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public final String prefixedKey(String prefix) {
    String str;
    // An empty prefix yields the bare name. Otherwise the prefix is prepended, so "ab" and "x"
    // give "abx".
    if (prefix != null && prefix.isEmpty()) {
      str = name;
    } else {
      str =
          new StringBuilder(String.valueOf(prefix).length() + String.valueOf(name).length())
              .append(prefix)
              .append(name)
              .toString();
    }
    return str;
  }

  public final String getFullKey() {
    return prefixedKey(FlagSpec.getKey(store));
  }

  /** Returns the default value of this flag. */
  public final T getDefault() {
    return this.defaultValue;
  }

  /**
   * Conversion of the value of this flag to a type.
   *
   * <p>Returns null if the value cannot be converted.
   */
  public abstract T convert(Object rawFlagValue);

  /** Returns a PhenotypeFlag for a double flag. */
  public static PhenotypeFlag<Double> ofDouble(FlagSpec store, String name,
      double defaultValue) {
    return new DoubleFlag(store, name, defaultValue);
  }

  /** Returns a PhenotypeFlag for an int flag. */
  public static PhenotypeFlag<Integer> ofInt(FlagSpec store, String name,
      int defaultValue) {
    return new IntegerFlag(store, name, defaultValue);
  }


  /** Returns a PhenotypeFlag for a long flag. */
  public static PhenotypeFlag<Long> ofLong(FlagSpec store, String name,
      long defaultValue) {
    return new LongFlag(store, name, defaultValue);
  }

  public static PhenotypeFlag<String> ofString(FlagSpec store, String name,
      String defaultValue) {
    return new StringFlag(store, name, defaultValue);
  }

  /** Returns a PhenotypeFlag for a boolean flag. */
  public static PhenotypeFlag<Boolean> ofBoolean(FlagSpec store, String name,
      boolean defaultValue) {
    return new BooleanFlag(store, name, defaultValue);
  }

  /**
   * Raw-typed forms of the typed factories; each delegates to its typed counterpart.
   */
  public static PhenotypeFlag ofDoubleRaw(FlagSpec store, String name,
      double defaultValue) {
    return ofDouble(store, name, defaultValue);
  }

  public static PhenotypeFlag ofIntRaw(FlagSpec store, String name, int defaultValue) {
    return ofInt(store, name, defaultValue);
  }

  public static PhenotypeFlag ofLongRaw(FlagSpec store, String name,
      long defaultValue) {
    return ofLong(store, name, defaultValue);
  }

  public static PhenotypeFlag ofStringRaw(FlagSpec store, String name,
      String defaultValue) {
    return ofString(store, name, defaultValue);
  }

  public static PhenotypeFlag ofBooleanRaw(FlagSpec store, String name,
      boolean defaultValue) {
    return ofBoolean(store, name, defaultValue);
  }

  /**
   * Forces every instance of {@link PhenotypeFlag} to reload its value the next time {@link
   * #get()} is called.
   */
  public static void invalidateCache() {
    // Only bumps the counter. Flags reload lazily on their next get(), not here.
    generation.incrementAndGet();
  }
}
