/*
 * Streams a value as JSON text into a TaggedHolder whose value is a RawWriter, with one writer
 * object per structure mode. forChild opens a nested structure with the mode's begin character and
 * returns the writer for that mode. beginItem writes the separator or element name before each
 * item, the encode methods write the item, and endStructure writes the end character. Writers of
 * different modes share one children array indexed by mode ordinal, so each mode has one reused
 * writer. A discriminator chosen in encodeSerializableValue waits in two fields until the next
 * forChild writes it as the first member.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

public final class JsonElementWriter {
   public final TaggedHolder writer;
   public final JsonFormat serializer;
   public final StructureMode kind;
   /**
    * Shared by every writer made from this one; slot i holds the writer for the mode with ordinal
    * i.
    */
   public final JsonElementWriter[] children;
   /**
    * When true, numbers go through encodeString, so a map key such as the int 5 is written as the
    * string "5".
    */
   public boolean keyPending;
   /**
    * Set by encodeSerializableValue and cleared by forChild after it is written; null means no
    * discriminator is pending.
    */
   public String discriminatorName;
   public String discriminatorValue;

   public JsonElementWriter(TaggedHolder writer, JsonFormat json, StructureMode kind, JsonElementWriter[] children) {
      this.writer = writer;
      this.serializer = json;
      this.kind = kind;
      this.children = children;
      int ordinal = kind.ordinal();
      if (children != null) {
         JsonElementWriter cached = children[ordinal];
         // The new writer takes the slot for its mode, replacing any earlier one.
         if (cached != null || cached != this) {
            children[ordinal] = this;
         }
      }
   }

   public final JsonElementWriter forChild(TypeDescriptor descriptor) {
      JsonFormat json = this.serializer;
      StructureMode mode = ModeResolver.resolve(json, descriptor);
      char begin = mode.begin;
      TaggedHolder writer = this.writer;
      writer.appendChar(begin);
      // flag true marks the next item as the first, so beginItem writes no leading comma before
      // it.
      writer.flag = true;
      String name = this.discriminatorName;
      if (name != null) {
         String value = this.discriminatorValue;
         String serialName = value == null ? descriptor.getSerialName() : value;
         // The discriminator becomes the first member. The flag is cleared so that the element
         // after it gets a comma. Both fields are then nulled so that nested structures do not
         // repeat it.
         writer.clearFlag();
         writer.appendString(name);
         writer.appendChar(':');
         this.encodeString(serialName);
         this.discriminatorName = null;
         this.discriminatorValue = null;
      }

      // The same mode keeps this writer. Another mode takes the cached writer for that mode, or a
      // new one that registers itself in children.
      if (this.kind == mode) {
         return this;
      } else {
         JsonElementWriter[] children = this.children;
         if (children != null) {
            JsonElementWriter cached = children[mode.ordinal()];
            if (cached != null) {
               return cached;
            }
         }

         return new JsonElementWriter(writer, json, mode, children);
      }
   }

   public final void beginItem(TypeDescriptor descriptor, int index) {
      TaggedHolder writer = this.writer;
      boolean pending = true;
      switch (this.kind.ordinal()) {
      case 1:
         if (!writer.flag) {
            writer.appendChar(',');
         }

         writer.clearFlag();
         break;
      // Trace for map entries k0, v0, k1: index 0 with flag true sets keyPending and writes
      // nothing; index 1 writes ':' and clears keyPending; index 2 writes ',' and sets keyPending
      // again.
      case 2:
         if (!writer.flag) {
            if (index % 2 == 0) {
               writer.appendChar(',');
               writer.clearFlag();
            } else {
               writer.appendChar(':');
               writer.onPause();
               pending = false;
            }

            this.keyPending = pending;
            break;
         }

         this.keyPending = true;
         writer.clearFlag();
         break;
      // Mode ordinal 3 handles a key at index 0 and a value at index 1, joined by a comma; other
      // indices write nothing.
      case 3:
         if (index == 0) {
            this.keyPending = true;
         }

         if (index == 1) {
            writer.appendChar(',');
            writer.onPause();
            this.keyPending = false;
         }
         break;
      // The remaining modes write the descriptor's element name and a colon before each value.
      default:
         if (!writer.flag) {
            writer.appendChar(',');
         }

         writer.clearFlag();
         ElementNameChecker.check(this.serializer, descriptor);
         this.encodeString(descriptor.getElementName(index));
         writer.appendChar(':');
         writer.onPause();
         break;
      }

   }

   public final void encodeInt(int value) {
      if (this.keyPending) {
         // Widening to long before formatting leaves the text unchanged; either way the value is
         // written bare.
         this.encodeString(String.valueOf(value));
      } else {
         ((RawWriter) this.writer.value).write(String.valueOf((long) value));
      }
   }

   public final void encodeIntElement(int index, int value, TypeDescriptor descriptor) {
      this.beginItem(descriptor, index);
      this.encodeInt(value);
   }

   public final void encodeLong(long value) {
      if (this.keyPending) {
         this.encodeString(String.valueOf(value));
      } else {
         ((RawWriter) this.writer.value).write(String.valueOf(value));
      }
   }

   public final void encodeLongElement(TypeDescriptor descriptor, int index, long value) {
      this.beginItem(descriptor, index);
      this.encodeLong(value);
   }

   public final void encodeNull() {
      ((RawWriter) this.writer.value).write("null");
   }

   public final void encodeNullableSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
      this.beginItem(descriptor, index);
      // A nullable descriptor lets the serializer handle null itself; otherwise a null value
      // becomes the literal null.
      if (serializer.getDescriptor().isNullable()) {
         this.encodeSerializableValue(serializer, value);
      } else if (value == null) {
         this.encodeNull();
      } else {
         this.encodeSerializableValue(serializer, value);
      }
   }

   public final void encodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
      this.beginItem(descriptor, index);
      this.encodeSerializableValue(serializer, value);
   }

   public final void encodeSerializableValue(ValueSerializer serializer, Object value) {
      LibraryBuilder configuration = this.serializer.configuration;
      // Ordinals 0 and 2 add no discriminator, 1 adds one for CLASS and OBJECT kinds only, and any
      // other ordinal throws.
      int mode = ((DiscriminatorMode) configuration.discriminatorMode).ordinal();
      String discriminator;
      resolve: {
         if (mode != 0) {
            if (mode != 1) {
               if (mode != 2) {
                  throw new TypedException(false);
               }

               discriminator = null;
            } else {
               DescriptorKind kind = serializer.getDescriptor().getKind();
               if (EqualityUtil.areEqual(kind, ObjectKinds.CLASS) || EqualityUtil.areEqual(kind, ObjectKinds.OBJECT)) {
                  TypeDescriptor descriptor = serializer.getDescriptor();
                  Iterator iterator = descriptor.getAnnotations().iterator();
                  Annotation annotation;
                  // use the annotated discriminator, falling back to the configured key
                  do {
                     if (!iterator.hasNext()) {
                        discriminator = (String) configuration.discriminatorKey;
                        break resolve;
                     }
                     annotation = (Annotation) iterator.next();
                  } while (!(annotation instanceof JsonDiscriminator));
                  discriminator = ((JsonDiscriminator) annotation).discriminator();
               } else {
                  discriminator = null;
               }
            }
         } else {
            discriminator = null;
         }
      }

      // The discriminator is stored rather than written, and the next forChild emits it right
      // after its begin character.
      if (discriminator != null) {
         String serialName = serializer.getDescriptor().getSerialName();
         this.discriminatorName = discriminator;
         this.discriminatorValue = serialName;
      }

      serializer.serialize(this, value);
   }

   public final void encodeString(String value) {
      this.writer.appendString(value);
   }

   public final void encodeStringElement(TypeDescriptor descriptor, int index, String value) {
      this.beginItem(descriptor, index);
      this.encodeString(value);
   }

   public final void endStructure(TypeDescriptor descriptor) {
      TaggedHolder writer = this.writer;
      writer.flag = false;
      writer.appendChar(this.kind.end);
   }

   public final boolean shouldEncodeElementDefault(TypeDescriptor descriptor) {
      return false;
   }
}
