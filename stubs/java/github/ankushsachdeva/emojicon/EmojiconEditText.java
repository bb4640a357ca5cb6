/*
 * Stand-in for the Emojicon library's EmojiconEditText (github.ankushsachdeva.emojicon), which no
 * registry serves: a plain EditText; the system font draws the emoji characters.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
