package app.data;

/**
 * Where a set of suggestions comes from.
 */
public interface DataSource {
}
