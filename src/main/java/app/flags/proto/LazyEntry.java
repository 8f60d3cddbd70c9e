/*
 * Presents a Map entry whose values are LazyField holders as an ordinary entry: the key passes
 * through, getValue returns the holder's resolved value or null when there is no holder, and
 * setValue accepts only MessageLite values, storing them through setMessage.
 */
package app.flags.proto;

import java.util.Map;

public final class LazyEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyField> entry;

  public LazyEntry(Map.Entry<K, LazyField> entry) {
    this.entry = entry;
  }

  @Override
  public K getKey() {
    return entry.getKey();
  }

  @Override
  public Object getValue() {
    LazyField field = entry.getValue();
    if (field == null) {
      return null;
    }
    return field.getValue();
  }

  @Override
  public Object setValue(Object value) {
    if (!(value instanceof MessageLite)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    return entry.getValue().setMessage((MessageLite) value);
  }

  public LazyField getLazyField() {
    return entry.getValue();
  }
}
