package subtitle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The extensions, with their dot, of the subtitle files the player opens. */
public final class SubtitleFormats {
    public static final Set<String> extensions = new HashSet<>(Arrays.asList(".srt", ".ass", ".ssa", ".smi", ".vtt"));

    private SubtitleFormats() {
    }
}
