package app.imageload;

/** A decoder a request may bring for its bitmaps; RequestOptions brings none. */
public interface BitmapDecoder {
}
