package zalroria.zalrirex.common;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Turns a list into an array of the given element type, for APIs that take arrays.
 */
public class ArrayUtil {

    @SuppressWarnings("unchecked")
    public static <T> T[] toArray(List<T> list, Class<T> type) {
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }
}
