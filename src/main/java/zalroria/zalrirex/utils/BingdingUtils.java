/*
 * Declares an empty public class with no fields or methods.
 */
package zalroria.zalrirex.utils;

public class BingdingUtils {
}
