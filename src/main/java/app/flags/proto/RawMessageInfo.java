/*
 * Stores a message's default instance, descriptor string and object table, and decodes a flags
 * integer from the start of that string, which getSyntax and isMessageSetWireFormat then test bit
 * by bit.
 */
package app.flags.proto;

public final class RawMessageInfo implements MessageInfo {
   public final int flags;
   public final String info;
   public final Object[] objects;
   public final MessageLite defaultInstance;

   public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // The flags are packed into the leading chars, 13 bits per char until a char below 0xD800.
      char first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         int value = first & 8191;
         int shift = 13;

         int index;
         char next;
         // The loop ends only at a char below 0xD800, so the string must contain one or charAt
         // throws; chars 0xD801 then 0x0041, for example, give 0x1801 | 0x41 << 13, which is
         // 0x83801.
         for(index = 1; (next = info.charAt(index)) >= '\ud800'; ++index) {
            value |= (next & 8191) << shift;
            shift += 13;
         }

         this.flags = value | next << shift;
      }
   }

   public final int getSyntax() {
      int syntax;
      // Bit 0 of the flags picks one of the two syntax constants.
      if ((this.flags & 1) == 1) {
         syntax = com.google.android.gms.internal.measurement.t_2.e_2.i;
      } else {
         syntax = com.google.android.gms.internal.measurement.t_2.e_2.j;
      }

      return syntax;
   }

   public final MessageLite getDefaultInstance() {
      return this.defaultInstance;
   }

   public final boolean isMessageSetWireFormat() {
      return (this.flags & 2) == 2;
   }

   public final String getInfo() {
      return this.info;
   }

   public final Object[] getObjects() {
      return this.objects;
   }
}
