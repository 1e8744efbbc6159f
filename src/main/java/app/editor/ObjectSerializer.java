/*
 * Contract for writing a value to an object stream, reading it back, and copying a value from one
 * serialization context to another.
 */
package app.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface ObjectSerializer {
   void write(SerializationContext context, Object value, ObjectOutputStream out) throws IOException;

   Object read(SerializationContext context, ObjectInputStream in) throws IOException;

   Object copy(SerializationContext source, Object value, SerializationContext target);
}
