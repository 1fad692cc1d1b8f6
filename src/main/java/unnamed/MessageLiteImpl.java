/*
 * Message type whose static block creates and registers one shared default instance. dispatch
 * returns the marker byte 1 for id 1, message info built from the four field names for id 3, a new
 * empty instance for id 4, a new DefaultRequest over the default for id 5 and the default itself
 * for id 6. Id 2 and any other id throw a NullPointerException.
 */
package unnamed;

public final class MessageLiteImpl extends LiteMessageBase {
   private static final MessageLiteImpl DEFAULT_INSTANCE;
   // field names are looked up by name through the message info below
   private int zzd;
   private SubMessage zze;
   private SubMessage zzf;
   private int zzg;

   static {
      MessageLiteImpl defaultInstance = new MessageLiteImpl();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessageBase.registerDefault(MessageLiteImpl.class, defaultInstance);
   }

   @Override
   public final Object dispatch(int methodId) {
      switch (methodId - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = {"zzd", "zze", "zzf", "zzg", EnumVerifiers.DEFAULT};
            return LiteMessageBase.buildMessageInfo(DEFAULT_INSTANCE, fields);
         case 3:
            return new MessageLiteImpl();
         case 4:
            return new DefaultRequest(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
