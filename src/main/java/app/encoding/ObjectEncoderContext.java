/*
 * Receives the named fields of an object being encoded; each add method returns the context so
 * calls can be chained, and writing may fail with IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {

    @NonNull
    ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

    @NonNull
    ObjectEncoderContext addValue(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;
}
