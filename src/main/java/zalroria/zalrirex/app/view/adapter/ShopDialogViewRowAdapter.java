/*
 * Builds a fixed list of five shop menu entries from string and drawable resources and shows them
 * as icon-and-title rows in a list adapter. The constructor fills the list once, in the display
 * order hotline, order, payment, intro, fresher store, and nothing changes it afterwards, so
 * getCount is always five. Each entry carries a numeric id that getItemId returns, so a click
 * handler can tell the entries apart without relying on row position.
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

public class ShopDialogViewRowAdapter extends BaseAdapter {
    private ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
    private LayoutInflater inflater;

    /**
     * context must be non-null; it supplies the strings and the inflater kept for getView.
     */
    public ShopDialogViewRowAdapter(Context context) {

        MenuItem introItem = new MenuItem(25, context.getResources().getString(R.string.dialog_shop_intro), R.drawable.intro_store, null);
        MenuItem paymentItem = new MenuItem(26, context.getResources().getString(R.string.dialog_store_payment), R.drawable.payment_store, null);
        MenuItem orderItem = new MenuItem(27, context.getResources().getString(R.string.dialog_store_order), R.drawable.order_store, null);
        MenuItem hotlineItem = new MenuItem(28, context.getResources().getString(R.string.dialog_store_hotline), R.drawable.hotline_store, null);
        MenuItem fresherItem = new MenuItem(39, context.getResources().getString(R.string.dialog_shop_fresher_store), R.drawable.fressher, null);
        // Insertion order, not id order, sets the row order: position 0 is the hotline entry (id
        // 28) and position 4 is the fresher entry (id 39).
        menuItems.add(hotlineItem);
        menuItems.add(orderItem);
        menuItems.add(paymentItem);
        menuItems.add(introItem);
        menuItems.add(fresherItem);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        return menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the entry's own id, not its position; for example, position 1 gives 27.
        return menuItems.get(i).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when the list passes one and inflates a new layout only when
        // convertView is null; both paths rebind the title and icon below.
        View menuRowView = convertView;
        if (menuRowView == null)
            menuRowView = inflater.inflate(R.layout.popup_menu_row, null);

        TextView titleView = (TextView) menuRowView.findViewById(R.id.title);
        ImageView iconView = (ImageView) menuRowView.findViewById(R.id.icon);

        MenuItem menuItem = menuItems.get(position);

        titleView.setText(menuItem.title);
        iconView.setImageResource(menuItem.icon);

        return menuRowView;
    }
}
