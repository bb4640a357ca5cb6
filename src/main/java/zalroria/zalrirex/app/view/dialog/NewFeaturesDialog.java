/*
 * Shows a title and description given as string resource ids, with one button that closes the
 * dialog.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

public class NewFeaturesDialog extends Dialog {

    public NewFeaturesDialog(Context context, Integer resourceString, Integer descriptionString) {
        super(context);
        // set dialog
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflate the xml file
        LinearLayout wrapper = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.new_features_dialog, null);

        // controls
        Button button = (Button) wrapper.findViewById(R.id.exit);
        // Both texts are replaced only when resourceString is non-null, otherwise the layout's
        // defaults stay and descriptionString is ignored. Both values are unboxed for
        // setText(int), so a non-null title needs a non-null description.
        if (resourceString != null) {
            TextView title = (TextView) wrapper.findViewById(R.id.textView1);
            title.setText(resourceString);
            TextView description = (TextView) wrapper.findViewById(R.id.textView2);
            description.setText(descriptionString);
        }
        setContentView(wrapper);
        button.setOnClickListener(v -> dismiss());

    }

}
