package zalroria.zalrirex.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for one text field.
 */
public class KeyboardUtils {

    /**
     * Lets the screen settle (a dialog or a view just made visible) before the field takes focus.
     */
    private static final long KEYBOARD_DELAY = 200;

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showDelayedKeyboard(Context context, EditText editText) {
        editText.postDelayed(() -> {
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, KEYBOARD_DELAY);
    }
}
