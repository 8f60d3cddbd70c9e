/*
 * Read-only iterator over the delegate list of an UnmodifiableLazyStringList, obtained once at
 * construction; next casts each element to String and remove always throws
 * UnsupportedOperationException.
 */
package app.flags.proto;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final UnmodifiableLazyStringList owner;
   public Iterator<String> delegate;

   public StringIterator(UnmodifiableLazyStringList owner) {
      this.owner = owner;
      this.delegate = UnmodifiableLazyStringList.getDelegate(owner).iterator();
   }

   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   public final Object next() {
      return (String)this.delegate.next();
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
