/*
 * Wraps a java.util.List as a proto list; every mutator calls ensureIsMutable before touching the
 * list and increments modCount afterwards.
 */
package app.flags.proto;

import java.util.ArrayList;
import java.util.List;

public final class MutableArrayList<E> extends AbstractProtoList<E> {
   public static final MutableArrayList<Object> EMPTY_LIST;
   public final List<E> list;

   static {
      // One shared empty instance, frozen right after creation; emptyList hands it out under any
      // element type through an unchecked cast.
      EMPTY_LIST = new MutableArrayList(new ArrayList(0));
      EMPTY_LIST.makeImmutable();
   }

   public MutableArrayList(List<E> list) {
      this.list = list;
   }

   public static <E> MutableArrayList<E> emptyList() {
      return (MutableArrayList)EMPTY_LIST;
   }

   public final void add(int index, E element) {
      this.ensureIsMutable();
      this.list.add(index, element);
      ++this.modCount;
   }

   public final E get(int index) {
      return this.list.get(index);
   }

   public final MutableList mutableCopyWithCapacity(int capacity) {
      // The capacity must hold every current element: asking for 2 when size is 3 throws
      // IllegalArgumentException; otherwise a new wrapper over a fresh ArrayList receives the
      // elements, leaving this list untouched.
      if (capacity >= this.size()) {
         ArrayList copy = new ArrayList(capacity);
         copy.addAll(this.list);
         return new MutableArrayList(copy);
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final E remove(int index) {
      this.ensureIsMutable();
      E removed = this.list.remove(index);
      ++this.modCount;
      return removed;
   }

   public final E set(int index, E element) {
      this.ensureIsMutable();
      E previous = this.list.set(index, element);
      ++this.modCount;
      return previous;
   }

   public final int size() {
      return this.list.size();
   }
}
