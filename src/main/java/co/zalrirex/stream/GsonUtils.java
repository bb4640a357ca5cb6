/*
 * Wraps a shared, preconfigured Gson that skips final, transient and static fields, writes nulls,
 * reads leniently and handles Date as UTC text. The serialize and deserialize helpers print any
 * exception and return null instead of throwing, so callers must treat null as failure.
 * deserializeNullable uses a default Gson instead, and getGsonBuilder hands out a separate builder
 * with its own settings.
 */
package co.zalrirex.stream;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class GsonUtils {
    private static GsonBuilder gsonBuilder;
    private static Gson gson;
    private static final JsonParser jsonParser = new JsonParser();
    private static final Type mapType = new TypeToken<Map<String, ?>>() {
    }.getType();
    /**
     * Element type deserializeArrayList uses to split a JSON array before mapping each item.
     */
    private static final Type jsonObjectListType = new TypeToken<List<JsonObject>>() {
    }.getType();

    static {
        // Built when the class loads, before any helper can run.
        gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .setLenient()
                .create();
    }

    //region serialization & deserialization
    public static String serialize(Object target) {
        try {
            return gson.toJson(target);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static <T> T deserialize(String serialized, Class<T> modelClass) {
        try {
            return gson.fromJson(serialized, modelClass);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Overload for generic targets such as List<Foo>, which a Class cannot express.
     */
    public static <T> T deserialize(String serialized, Type type) {
        try {
            return gson.fromJson(serialized, type);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static <T> ArrayList<T> deserializeArrayList(String serialized, Class<T> modelClass) {
        try {
            // Each array item is turned back into JSON text and parsed alone; an item that fails
            // becomes a null entry, while non-array input or a null parse result makes the whole
            // call return null.
            final List<JsonObject> jsonObjects = gson.fromJson(serialized, jsonObjectListType);
            final ArrayList<T> result = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                result.add(GsonUtils.deserialize(jsonObject.toString(), modelClass));
            }
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    //endregion

    public static <T> T deserializeNullable(String serialized, Class<T> modelClass) {
        T result;
        // Null or empty text and a null class both return null before any parsing.
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        if (modelClass == null) {
            return null;
        }
        try {
            // A fresh default Gson, not the shared one, so final fields are filled and Date values
            // don't go through the UTC adapter.
            result = new Gson().fromJson(serialized, modelClass);
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("zalriRex", "JSON utils parse error : ", exception);
            return null;
        }
        return result;
    }

    public static GsonBuilder getGsonBuilder() {
        // Created on first call and then shared, so settings one caller adds are seen by later
        // callers; it allows NaN and infinities and excludes final, interface and static fields.
        if (gsonBuilder == null) {
            gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeSpecialFloatingPointValues();
            gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL,
                    Modifier.INTERFACE, Modifier.STATIC);
        }
        return gsonBuilder;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                    .setLenient()
                    .create();
        }
        return gson;
    }

    public static class GsonUTCDateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

        private final DateFormat dateFormat;

        public GsonUTCDateAdapter() {
            // Whole seconds with no zone suffix, so milliseconds are dropped on output.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            // dates are written and read in UTC
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * SimpleDateFormat keeps parse state and is not thread-safe, so both methods synchronize
         * on the adapter.
         */
        @Override
        public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(dateFormat.format(date));
        }

        @Override
        public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            try {
                // Text that doesn't match the pattern is printed and gives a null Date.
                return dateFormat.parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
