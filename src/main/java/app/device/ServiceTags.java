/*
 * Holds one per-instance string tag, "ClipManager", and has no behavior.
 */
package app.device;

public final class ServiceTags {
    public String clipManagerTag = "ClipManager";
}
