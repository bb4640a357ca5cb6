/*
 * Shows a list menu whose rows come from ShopDialogViewRowAdapter, turns a tap into one call on a
 * ShopListener chosen by the row id, and then closes. A static flag shared by all instances keeps
 * show() from opening a second copy. Both dismiss() and window detach clear that flag.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.adapter.ShopDialogViewRowAdapter;

public class ShopDialog extends Dialog {
    private static boolean showed = false;
    /**
     * Must be set through setShopListener before a row with one of the handled ids is tapped, or
     * the call in onItemClick throws NullPointerException.
     */
    private ShopListener shopListener;
    public void setShopListener(ShopListener listener){
        shopListener = listener;
    }

    public ShopDialog(Context context) {
        super(context);
        // 'Window.FEATURE_NO_TITLE' - Used to hide the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Enable Touch Outside
        setCanceledOnTouchOutside(true);
        // Transparent background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inflate our XMl layout as our view(UI)
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.popup_menu,null) ;
        ListView listView = (ListView)layout.findViewById(R.id.menuListView);
        listView.setAdapter(new ShopDialogViewRowAdapter(context));
        // Passing our view(UI) to the dialog
        setContentView(layout);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long row_id) {
                // Row ids are supplied by ShopDialogViewRowAdapter
                switch((int)row_id){
                    // The row id is cast to int and matched against the ids the adapter supplies;
                    // an id with no case calls no listener, but the dialog still closes below.
                    case 25 : {
                        shopListener.onIntro();
                        break;
                    }
                    case 39 : {
                        shopListener.onFressher();
                        break;
                    }
                    case 26 : {
                        shopListener.onPayment();
                        break;
                    }
                    case 28 : {
                        shopListener.onHotline();
                        break;
                    }
                    case 27 : {
                        shopListener.onOrder();
                        break;
                    }
                }
                // If dismiss throws, hide() still takes the window off screen, and
                // onDetachedFromWindow clears the flag once the window is removed.
                try {
                    dismiss();
                } catch (Exception ex){
                    hide();
                }
            }
        });
    }

    @Override
    public void show(){
        if(!showed) {
            super.show();
            ShopDialog.showed = true;
        }
    }

    @Override
    public void dismiss(){
        super.dismiss();
        ShopDialog.showed = false;
    }

    /**
     * Clears the flag when the window is removed without going through dismiss(), so a later
     * show() is not blocked.
     */
    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        ShopDialog.showed = false;
    }


    public interface ShopListener {
        void onIntro();
        void onFressher();
        void onPayment();
        void onHotline();
        void onOrder();
    }
}
