/*
 * Names one encoded field and carries annotation instances keyed by their annotation type, which
 * encoders can read back through getProperty. A descriptor comes either from of, which attaches no
 * properties, or from Builder, which collects annotations and freezes them into an unmodifiable
 * copy on build. Equality and hashing cover both the name and the property map, so two descriptors
 * with the same name but different annotations are not equal.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;

    public final Map<Class<?>, Object> properties;

    /**
     * The map is stored as given, not copied, so later changes to it show through properties,
     * equals and hashCode.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @NonNull
    public static Builder builder(@NonNull String name) {
        return new Builder(name);
    }


    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(@NonNull Class<T> annotationType) {
        // The cast holds as long as each key maps to an instance of that annotation type, which
        // addProperty ensures by keying on annotationType().
        return (T) properties.get(annotationType);
    }

    @Override
    @NonNull
    public String toString() {
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }


    public static final class Builder {

        public final String name;
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        @NonNull
        public FieldDescriptor build() {
            // Copying into a new HashMap before wrapping means later addProperty calls on this
            // builder do not alter descriptors already built.
            return new FieldDescriptor(name, properties == null ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        @NonNull
        public <T extends Annotation> Builder addProperty(@NonNull T annotation) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first, since the key is the
            // annotation type.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
