/*
 * Mutable list of strings whose elements are stored raw as String, zzdp or byte[] and decoded to
 * String only when read. get decodes an element and may write the decoded String back in its
 * place. getRaw, addAll from another LazyStringList and mutableCopyWithCapacity pass raw elements
 * through untouched. Mutations first call ensureIsMutable and bump modCount for fail-fast
 * iteration.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList<String>
    implements LazyStringList, RandomAccess {

  /**
   * Shared empty instance, frozen with makeImmutable right after it is constructed.
   */
  public static final LazyStringArrayList EMPTY;
  static {
    EMPTY = new LazyStringArrayList();
    EMPTY.makeImmutable();
  }
  public static final LazyStringList EMPTY_VIEW = EMPTY;

  public final List<Object> list;

  public LazyStringArrayList() {
    this(10);
  }

  public LazyStringArrayList(int initialCapacity) {
    this(new ArrayList<Object>(initialCapacity));
  }

  /**
   * Wraps the given list directly without copying, so later changes to that list show through.
   */
  public LazyStringArrayList(ArrayList<Object> list) {
    this.list = list;
  }

  /**
   * Decodes any stored form; byte arrays are read as UTF-8, and any other type fails the cast.
   */
  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof zzdp) {
      return ((zzdp) o).zzkd();
    } else {
      return Utf8Helper.toStringUtf8((byte[]) o);
    }
  }

  @Override
  public List<?> asUnmodifiableList() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // A frozen list is returned as itself; a mutable one gets a read-only wrapper that still sees
    // later changes.
    return isMutable() ? new UnmodifiableLazyStringList(this) : this;
  }

  @Override
  public void add(int index, String element) {
    ensureIsMutable();
    list.add(index, element);
    modCount++;
  }

  @Override
  public boolean addAll(Collection<? extends String> c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> c) {
    ensureIsMutable();
    // When copying from another LazyStringList, directly copy the underlying
    // elements.
    Collection<?> collection = c;
    // Copying raw elements avoids decoding each byte form to a String during the copy.
    if (c instanceof LazyStringList) {
      collection = ((LazyStringList) c).asUnmodifiableList();
    }
    boolean ret = list.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public MutableList mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every current element; the copy shares element objects but not the
    // backing list.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<>(capacity);
    newList.addAll(list);
    return new LazyStringArrayList(newList);
  }

  @Override
  public void clear() {
    ensureIsMutable();
    list.clear();
    modCount++;
  }

  @Override
  public String get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof zzdp) {
      zzdp bs = (zzdp) o;
      String s = bs.zzkd();
      // The decoded String replaces the stored form only when zzke() is true, so later reads skip
      // decoding.
      if (bs.zzke()) {
        list.set(index, s);
      }
      return s;
    } else {
      byte[] ba = (byte[]) o;
      String s = Utf8Helper.toStringUtf8(ba);
      // Invalid UTF-8 bytes are kept as they are, so every read of that index decodes them again.
      if (Utf8Helper.isValidUtf8(ba)) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public void addByteString(zzdp element) {
    ensureIsMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public boolean remove(Object o) {
    return super.remove(o);
  }

  @Override
  public String remove(int index) {
    ensureIsMutable();
    Object o = list.remove(index);
    modCount++;
    return asString(o);
  }

  @Override
  public String set(int index, String s) {
    ensureIsMutable();
    return asString(list.set(index, s));
  }

  @Override
  public boolean isMutable() {
    return super.isMutable();
  }
  
  @Override
  public boolean equals(Object object) {
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return super.retainAll(c);
  }

  @Override
  public int size() {
    return list.size();
  }
}
