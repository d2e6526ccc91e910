package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer). Fits stored JSON to the Java type the app converts an answer to (read from the app's own
 * classes, as Gson will): keeps the values whose JSON kind fits their field, drops the others,
 * gives every list field a list unless the store holds null for it (at the top level: what the
 * store holds for that element type), every nested object an object, every flag a value (success
 * flags true, the others false).
 */
final class Shapes {
    /** Depth to which missing nested objects are given empty ones. */
    private static final int MAX_FILL_DEPTH = 4;

    /** Stored records of an element type, for list fields of the answer itself. */
    interface Lists {
        JsonArray of(Class<?> element);
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return java.lang.reflect.Array.newInstance(raw(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    /** The element type of a list or array type, else null. */
    static Type elementType(Type t) {
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        if (Collection.class.isAssignableFrom(raw(t))) {
            if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
            return Object.class;
        }
        return null;
    }

    static boolean isModel(Class<?> c) {
        return c.getName().startsWith("com.obrinix.") && !c.isEnum() && !c.isInterface()
                && !Modifier.isAbstract(c.getModifiers()) && !c.isArray();
    }

    static String simpleName(Type t) {
        return raw(t).getSimpleName();
    }

    /** The JSON names of a model's fields, with their types, as Gson reads them. */
    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k.getName().startsWith("com.obrinix."); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                out.add(f);
            }
        }
        return out;
    }

    static String jsonName(Field f) {
        SerializedName s = f.getAnnotation(SerializedName.class);
        return s != null ? s.value() : f.getName();
    }

    static boolean isSuccessName(String name) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        return n.equals("success") || n.equals("issuccess") || n.equals("succeeded") || n.equals("issucceeded")
                || n.equals("succeed") || n.equals("issucceed");
    }

    /**
     * value fitted to type; null means "leave the key out". lists may be null. A list or an object
     * stored as an explicit null (what the backend holds, e.g. no plans, no poll) stays left out.
     */
    static JsonElement shape(JsonElement value, Type type, Lists lists, int depth) {
        boolean storedNull = value != null && value.isJsonNull();
        if (storedNull) value = null;
        if (type instanceof TypeVariable || type == Object.class || raw(type) == JsonElement.class) return value;
        Class<?> c = raw(type);

        Type element = elementType(type);
        if (element != null) {
            if (storedNull) return null;
            JsonArray out = new JsonArray();
            if (value != null && value.isJsonArray()) {
                for (JsonElement e : value.getAsJsonArray()) {
                    JsonElement s = shape(e, element, null, depth + 1);
                    out.add(s == null ? JsonNull.INSTANCE : s);
                }
            } else if (lists != null && isModel(raw(element))) {
                for (JsonElement e : lists.of(raw(element))) {
                    JsonElement s = shape(e, element, null, depth + 1);
                    if (s != null) out.add(s);
                }
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            return value != null && value.isJsonObject() ? value : new JsonObject();
        }
        if (c == String.class || c == CharSequence.class || c == char.class || c == Character.class) {
            if (value == null || !value.isJsonPrimitive()) return null;
            if (c == char.class || c == Character.class) return value.getAsString().length() == 1 ? value : null;
            return new JsonPrimitive(value.getAsString());
        }
        if (c == boolean.class || c == Boolean.class) {
            if (value == null || !value.isJsonPrimitive()) return null;
            JsonPrimitive p = value.getAsJsonPrimitive();
            if (p.isBoolean()) return p;
            String s = p.getAsString();
            return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false") ? new JsonPrimitive(Boolean.parseBoolean(s)) : null;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (value == null || !value.isJsonPrimitive()) return null;
            JsonPrimitive p = value.getAsJsonPrimitive();
            if (p.isBoolean()) return null;
            try {
                BigDecimal n = new BigDecimal(p.getAsString().trim());
                boolean whole = c == int.class || c == Integer.class || c == long.class || c == Long.class
                        || c == short.class || c == Short.class || c == byte.class || c == Byte.class || c == BigInteger.class;
                if (whole) {
                    try {
                        return new JsonPrimitive(n.toBigIntegerExact());
                    } catch (ArithmeticException e) {
                        return new JsonPrimitive(n.toBigInteger());
                    }
                }
                return new JsonPrimitive(n);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (Date.class.isAssignableFrom(c) || c.isEnum()) {
            return value != null && value.isJsonPrimitive() ? value : null;
        }
        if (isModel(c)) {
            if (storedNull) return null;
            if (value != null && !value.isJsonObject()) return null;
            if (value == null && depth >= MAX_FILL_DEPTH) return null;
            JsonObject in = value == null ? new JsonObject() : value.getAsJsonObject();
            JsonObject out = in.deepCopy();
            for (Field f : fields(c)) {
                String name = jsonName(f);
                JsonElement v = out.get(name);
                if (v == null) {
                    String key = keyIgnoringCase(out, name);
                    if (key != null) {
                        v = out.remove(key);
                    }
                }
                JsonElement s = shape(v, f.getGenericType(), depth == 0 ? lists : null, depth + 1);
                if (s == null && v == null && (f.getType() == boolean.class || f.getType() == Boolean.class)) {
                    s = new JsonPrimitive(isSuccessName(name));
                }
                if (s == null) out.remove(name);
                else out.add(name, s);
            }
            return out;
        }
        // Platform and library types: only a JSON object can be read into them.
        return value != null && value.isJsonObject() ? value : null;
    }

    static String keyIgnoringCase(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name)) return k;
        }
        return null;
    }
}
