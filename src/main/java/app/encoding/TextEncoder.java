/*
 * Encodes an object as text written to the given Writer, reporting write failures as IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface TextEncoder {
    void encode(@NonNull Object def, @NonNull Writer writer) throws IOException;
}
