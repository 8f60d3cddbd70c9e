/*
 * Declares operations on list fields found at a raw offset inside a message object, with two
 * shared implementations, SAFE and UNSAFE, handed out by getSafe and getUnsafe.
 */
package app.flags.proto;

import java.util.List;

public abstract class FieldAccessor {
   public static final FieldAccessor SAFE = new SafeFieldAccessor(null);
   public static final FieldAccessor UNSAFE = new UnsafeFieldAccessor(null);

   public FieldAccessor() {
   }

   /**
    * The defaults argument is ignored.
    */
   public FieldAccessor(AccessorDefaults defaults) {
      this();
   }

   public static FieldAccessor getSafe() {
      return SAFE;
   }

   public static FieldAccessor getUnsafe() {
      return UNSAFE;
   }

   public abstract <L> List<L> listAt(Object message, long offset);

   public abstract <L> void mergeList(Object target, Object source, long offset);

   public abstract void makeImmutable(Object message, long offset);
}
