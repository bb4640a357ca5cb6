package zalroria.zalrirex.utils;

import android.content.Context;

import javax.inject.Inject;

/**
 * Reads the app's resources through the given context, so strings come in the context's locale.
 */
public class ResUtils {

    private final Context context;

    @Inject
    public ResUtils(Context context) {
        this.context = context;
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
