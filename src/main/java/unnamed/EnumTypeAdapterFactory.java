package unnamed;

import com.google.gson.reflect.TypeToken;

public class EnumTypeAdapterFactory implements AdapterFactory {
    // Factory - Фабрика, которая создает адаптер (реализует интерфейс).
    // Этот класс используется для сериализации и десериализации полей,
    // если поле является enum'ом.

    @Override
    public final JsonTypeAdapter create(JsonConverter gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Returns null for non-enum types and for Enum itself.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        if (!rawType.isEnum()) {
            // An enum constant with a body is an anonymous subclass, and its superclass is the
            // enum type.
            rawType = rawType.getSuperclass(); // handle anonymous subclasses
        }
        return new EnumTypeAdapter(rawType);
    }
}
