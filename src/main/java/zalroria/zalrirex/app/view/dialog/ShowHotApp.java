/*
 * Shows a description and a button that opens a store link through Utils.linkToMarket, in one of
 * two modes chosen by forceUpdate. With forceUpdate true, back and outside touch cannot cancel it,
 * the no button is hidden, and tapping yes opens the store but leaves the dialog up. With it
 * false, either button closes the dialog.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.Utils;

public class ShowHotApp extends Dialog {

    private Button noButton;

    public ShowHotApp(final Context context, String description, final String marketUrl,
                      final boolean forceUpdate) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both flags are negated, so a forced dialog ignores outside touches and the back key,
        // while a normal one accepts both.
        setCanceledOnTouchOutside(!forceUpdate);
        setCancelable(!forceUpdate);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_hotapp, null);
        setContentView(linearLayout);

        Button yesButton = (Button) linearLayout.findViewById(R.id.yesButton);
        noButton = (Button) linearLayout.findViewById(R.id.noButton);

        TextView descriptionHotAppView = (TextView) linearLayout.findViewById(R.id.descriptionHotApp);
        descriptionHotAppView.setText(description);

        yesButton.setOnClickListener(view -> {
            Utils.linkToMarket(context, marketUrl);
            if(!forceUpdate)
                dismiss();
        });
        if(forceUpdate) {
            noButton.setVisibility(View.GONE);
        } else {
            noButton.setVisibility(View.VISIBLE);
        }
        noButton.setOnClickListener(view -> dismiss());
    }
}
