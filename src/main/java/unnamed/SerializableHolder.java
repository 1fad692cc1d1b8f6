/*
 * Serialization proxy: the transient data field is written and read by hand as a single object,
 * and readResolve replaces the deserialized holder with what ValueFactory.fromData builds from it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializableHolder implements Serializable {
   public transient DataValue data;

   public SerializableHolder(DataValue data) {
      this.data = data;
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      this.data = (DataValue)stream.readObject();
   }

   private Object readResolve() {
      return ValueFactory.fromData(this.data);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.writeObject(this.data);
   }
}
