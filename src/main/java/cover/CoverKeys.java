/*
 * Gives Glide a cover key that changes whenever a file's modification time changes, so an edited
 * file gets a fresh cached cover.
 */
package cover;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide cache keys of cover images. */
public final class CoverKeys {
    private CoverKeys() {
    }

    /** One cover per uri and modification time: a changed file gets a new key. */
    public static final class UriKey implements Key {
        private final String uri;
        private final long dateModified;

        public UriKey(String uri, long dateModified) {
            this.uri = uri;
            this.dateModified = dateModified;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk key is the uri, a hash sign and the time: "a/b.mp3" at 1000 gives
            // "a/b.mp3#1000" as UTF-8 bytes.
            messageDigest.update((uri + "#" + dateModified).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof UriKey)) {
                return false;
            }
            UriKey other = (UriKey) o;
            // String.valueOf turns a null uri into text, so equals and hashCode never throw and
            // stay consistent with each other.
            return dateModified == other.dateModified && String.valueOf(uri).equals(String.valueOf(other.uri));
        }

        @Override
        public int hashCode() {
            return 31 * String.valueOf(uri).hashCode() + Long.hashCode(dateModified);
        }
    }
}
