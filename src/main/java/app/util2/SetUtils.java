/*
 * Looks up a DEFAULT constant on javax.lang.model Modifier once when the class loads, storing null
 * if the enum has none. It also copies collections into read-only sets that keep insertion order.
 */
package app.util2;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.lang.model.element.Modifier;

final public class SetUtils {
    public static final Modifier defaultModifier;
    static {
        Modifier modifier = null;
        try {
            modifier = Modifier.valueOf("DEFAULT");

        } catch (IllegalArgumentException e) { }
        defaultModifier = modifier;
    }


    public static <T> Set<T> toUnmodifiableSet(Collection<T> collection) {
        // The LinkedHashSet copy keeps first-seen order, drops duplicates and ignores later
        // changes to the input. A null collection throws NullPointerException.
        return Collections.unmodifiableSet(new LinkedHashSet<>(collection));
    }
}
