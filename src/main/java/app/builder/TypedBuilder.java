package app.builder;

import androidx.annotation.NonNull;

import app.encoding.ResultCallback;

/**
 * T is the concrete builder type, so with() chains return it without casting.
 */
public interface TypedBuilder<T extends TypedBuilder<T>> {

    /**
     * 将参数添加到Builder实体中
     * Add parameter to Builder source.
     *
     * @param familyKind class reference of the value type
     * @param value      value
     * @param <U>        value type
     * @return builder instance
     */
    @NonNull
    <U> T with(@NonNull final Class<U> familyKind,
               @NonNull final ResultCallback<? super U> value);
}
