/*
 * Supplies defaults that hold no state. Every setter ignores its arguments, every string getter
 * returns an empty string, and getDefaultSize returns "100*100". Subclasses override only the
 * members they need, and callers get these defaults for the rest. Because nothing is stored, a
 * value passed to a setter here is never read back by the matching getter.
 */
package web;

import androidx.annotation.Nullable;

public class ConfigBase {

    public void setTarget(String target) {
    }

    public String getSource() {
        return "";
    }

    public String getValue(String name) {
        return "";
    }

    public String getSourceFor(String name) {
        return "";
    }

    public void setState(String source) {
    }

    public void clearState() {
    }

    public void setTitle(String title) {
    }

    public String getTitle() {
        return "";
    }

    public void setPath(@Nullable String path) {
    }

    public String getPath() {
        return "";
    }

    public void setLabel(@Nullable String label) {
    }

    public String getLabel() {
        return "";
    }

    public void setMode(String mode) {
    }

    public void reset() {
    }

    public String getName() {
        return "";
    }

    public void setName(String name) {
    }

    public void setValue(@Nullable String name, String value) {
    }

    public void setExtra(@Nullable String type, String name) {
    }

    public String getToken() {
        return "";
    }

    public String getDefaultSize() {
        return "100*100";
    }

    public void setDefaultSize(String size) {
    }
}
