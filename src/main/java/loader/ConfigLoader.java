package loader;

/**
 * A cloud-config request in flight; cleared when its answer arrives.
 */
public class ConfigLoader {
    public final long startTime = System.currentTimeMillis();
}
