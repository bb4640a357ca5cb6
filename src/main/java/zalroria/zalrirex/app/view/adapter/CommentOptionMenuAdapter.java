/*
 * Supplies a fixed three-row popup menu built once in the constructor from string and icon
 * resources. Each row shows only the item title, and getItemId reports the item's own numeric id
 * rather than its position.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;

import java.util.ArrayList;

import zalroria.zalrirex.data.session.response.MenuItem;

public class CommentOptionMenuAdapter extends BaseAdapter {
    /**
     * R here is com.facebook.R, so this id comes from that class. The strings, icons and layout
     * use com.selvoza.simple.R by full name.
     */
    @BindView(R.id.title)
    TextView title;
    private ArrayList<MenuItem> menuItems = new ArrayList<>();
    private LayoutInflater inflater;

    public CommentOptionMenuAdapter(Context ctx) {
        // The ids 35, 36 and 37 are what getItemId returns; for example, position 1 yields 36.
        MenuItem item1 = new MenuItem(35, ctx.getResources().getString(com.selvoza.simple.R.string.dialog_rely_comment), com.selvoza.simple.R.drawable.icn_resume, null);
        MenuItem item2 = new MenuItem(36, ctx.getResources().getString(com.selvoza.simple.R.string.common_delete), com.selvoza.simple.R.drawable.icn_restart, null);
        MenuItem item3 = new MenuItem(37, ctx.getResources().getString(com.selvoza.simple.R.string.common_block_user), com.selvoza.simple.R.drawable.icn_restart, null);
        menuItems.add(item1);
        menuItems.add(item2);
        menuItems.add(item3);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int positionSample) {
        return menuItems.get(positionSample);
    }

    @Override
    public long getItemId(int positionSample) {
        return menuItems.get(positionSample).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        if (convertView == null)
            vi = inflater.inflate(com.selvoza.simple.R.layout.popup_menu_row, null);
        // The adapter binds its own title field to each row, so title holds the view of the row
        // just bound.
        ButterKnife.bind(this, vi);
        MenuItem item = menuItems.get(position);
        title.setText(item.title);

        return vi;
    }
}
