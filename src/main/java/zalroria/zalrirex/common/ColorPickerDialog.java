/*
 * Builds the palette in code as a six-column GridLayout and passes the tapped colour to a single
 * listener. The 30 swatches fill exactly five rows, and every size is set in dp and scaled to
 * pixels by the screen density.
 */
package zalroria.zalrirex.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridLayout;

/**
 * Grid of colour swatches: the initial colour first, with a border, then twelve hues in a bright
 * and a dark shade and five greys from black to white. Tapping a swatch reports its colour and
 * closes the dialog.
 */
public class ColorPickerDialog extends Dialog {
    private OnColorChangedListener listener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        grid.setPadding((int) (8 * density), (int) (8 * density), (int) (8 * density), (int) (8 * density));
        addSwatch(grid, initialColor, true, density);
        for (float value : new float[]{1f, 0.6f}) {
            // Steps of 30 give hues 0 to 330, twelve per brightness value.
            for (int hue = 0; hue < 360; hue += 30) {
                addSwatch(grid, Color.HSVToColor(new float[]{hue, 1f, value}), false, density);
            }
        }
        for (int i = 0; i <= 4; i++) {
            // Integer division gives greys 0, 63, 127, 191 and 255.
            int grey = 255 * i / 4;
            addSwatch(grid, Color.rgb(grey, grey, grey), false, density);
        }
        setContentView(grid);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private void addSwatch(GridLayout grid, int color, boolean current, float density) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The initial colour gets a 3 dp black border, every other swatch a 1 dp light grey one.
        background.setStroke((int) ((current ? 3 : 1) * density), current ? Color.BLACK : Color.LTGRAY);
        View swatch = new View(getContext());
        swatch.setBackground(background);
        // The listener field is read at tap time, so one set after construction is used; with none
        // set, the tap only closes the dialog.
        swatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorChanged(color);
            }
            dismiss();
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = (int) (40 * density);
        params.height = (int) (40 * density);
        params.setMargins((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
        // Each swatch is 40 dp square with 4 dp margins, so a row takes 288 dp plus the 16 dp grid
        // padding.
        grid.addView(swatch, params);
    }
}
