/*
 * Backs a fixed option menu of four entries for a recording dialog: continue, save, restart and
 * exit. The constructor builds each entry with a title string, an icon and a numeric id. getItemId
 * returns that id rather than the position, so a click handler can tell entries apart by id even
 * though the ids are not in display order.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.data.session.response.MenuItem;

public class RecordingOptionMenuAdapter extends BaseAdapter {
    private ArrayList<MenuItem> menuItems = new ArrayList<>();
    private LayoutInflater inflater = null;

    public RecordingOptionMenuAdapter(Context context) {
        // List order is display order, so the ids run 31, 33, 32, 34 down the menu.
        menuItems.add(new MenuItem(31, context.getResources().getString(R.string.dialog_recording_option_continue_record), R.drawable.dialog_recording_option_continue, null));
        menuItems.add(new MenuItem(33, context.getResources().getString(R.string.dialog_recording_option_save_record), R.drawable.dialog_recording_download, null));
        menuItems.add(new MenuItem(32, context.getResources().getString(R.string.dialog_recording_option_restart_record), R.drawable.dialog_recording_option_restart, null));
        menuItems.add(new MenuItem(34, context.getResources().getString(R.string.common_exit), R.drawable.dialog_recording_option_close, null));
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // For position 1, the save entry, this returns 33.
        return menuItems.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is fully rebound below, since the title and icon are set on every call.
        if (v == null) {
            v = inflater.inflate(R.layout.popup_menu_row, null);
        }

        TextView title = (TextView) v.findViewById(R.id.title);
        ImageView icon = (ImageView) v.findViewById(R.id.icon);
        MenuItem item = menuItems.get(position);
        title.setText(item.title);
        // The icon drawable is applied as the view's background, not as its image source.
        icon.setBackgroundResource(item.icon);
        return v;
    }
}
