package common;

/**
 * Number conversions for ids kept as int.
 */
public class TimeUtil2 {

    /**
     * The low 32 bits of the value, as a cast gives them.
     */
    public static int toInt(long value) {
        return (int) value;
    }
}
