/*
 * Read-only view over another LazyStringList: reads, size and raw access are forwarded to the
 * delegate, so the view reflects later changes to it. Mutators inherited from AbstractList throw
 * UnsupportedOperationException, as does addByteString.
 */
package app.flags.proto;

import com.google.android.gms.internal.measurement.zzdp;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList<String>
    implements LazyStringList, RandomAccess {

  public final LazyStringList delegate;

  public UnmodifiableLazyStringList(LazyStringList list) {
    delegate = list;
  }

  /**
   * Static accessor for the wrapped list, which gives access past the read-only wrapper.
   */
  public static LazyStringList getDelegate(UnmodifiableLazyStringList list) {
    return list.delegate;
  }

  @Override
  public String get(int index) {
    return (String) delegate.get(index);
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new StringIterator(this);
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new LazyStringListIterator(this, index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public void addByteString(zzdp element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> asUnmodifiableList() {
    return delegate.asUnmodifiableList();
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // The view is already read-only, so it serves as its own unmodifiable view.
    return this;
  }
}
