/*
 * An immutable value of three ints, compared field by field and hashed consistently with that
 * comparison, with a shared ZERO constant; DeviceListener receives it as a version.
 */
package player.events;

import androidx.annotation.Nullable;

/**
 * Contains three {@code int} values.
 */
public final class IntTriple {
    public static final IntTriple ZERO = new IntTriple(0, 0, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public IntTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test also returns false for null, and because the class is final only
        // exact IntTriple instances can compare equal.
        if (!(o instanceof IntTriple)) {
            return false;
        }

        IntTriple that = (IntTriple) o;
        return this.major == that.major
                && this.minor == that.minor
                && this.patch == that.patch;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): 17*31+1=528, then 528*31+2=16370, then 16370*31+3=507473.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }
}
