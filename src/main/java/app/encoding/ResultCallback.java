package app.encoding;

/**
 * Writes a value of type T into an object's fields.
 */
public interface ResultCallback<T> extends ValueEncoder<T, ObjectEncoderContext> {
}
