package mediaformat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The file suffixes (with their dot) of the media that a link may be downloaded as. */
public final class MediaFormats {
    public static final Set<String> supportedSuffixes = new HashSet<>(Arrays.asList(
            ".mp4", ".mkv", ".3gp", ".avi", ".mov", ".flv", ".webm", ".ts", ".m3u8", ".wmv", ".mpg",
            ".mpeg", ".m4v", ".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac", ".amr"));

    private MediaFormats() {
    }
}
