/*
 * Holds one process-wide mutable int with no synchronization.
 */
package app.util;

public class SharedValues {

    public static int value;

}
