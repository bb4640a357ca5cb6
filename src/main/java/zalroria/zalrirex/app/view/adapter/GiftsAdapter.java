/*
 * Shows a list of gifts, with each row giving the gift's image, name and owned count. Tapping a
 * row opens a sell dialog only when the list's owner has the same facebookId as
 * MainActivity.mainUser. In that dialog a spinner offers packages of 1, 2, 5 or 10 and updates the
 * shown price. If a choice exceeds the owned count, it steps the selection down. The yes button
 * passes the gift and the chosen quantity to the registered SellListener. The chosen quantity
 * lives in one adapter field, so the spinner callback writes it and the yes button reads it.
 */
package zalroria.zalrirex.app.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.data.session.response.User;

public class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setData is called.
     */
    private ArrayList<Gift> data = new ArrayList<>();
    Context mContext;
    /**
     * Owner of the listed gifts, compared with the signed-in user to decide whether rows can be
     * sold.
     */
    private User user = new User();

    public GiftsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list reference itself and redraws every row rather than diffing.
     */
    public void setData(ArrayList<Gift> data, User user) {
        this.data = data;
        this.user = user;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_row, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Shared by every dialog this adapter opens. It keeps the last valid package size picked and
     * is read when yes is pressed.
     */
    long noItem = 1;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Gift gift = data.get(position);
        // Rows are recycled, so visibility is set in both branches; otherwise a row without a url
        // could keep another gift's visible image.
        if (gift.url != null) {
            ((MyViewHolder) holder).avatar.setVisibility(View.VISIBLE);
            //Load image with Glide
            Glide.with(mContext).load(gift.url).into(((MyViewHolder) holder).avatar);
        } else {
            ((MyViewHolder) holder).avatar.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).textRow.setText(gift.name);
        ((MyViewHolder) holder).noRow.setText("x" + gift.noItem);
        ((MyViewHolder) holder).avatarItem.setOnClickListener(v -> {

            // Other users' gift lists get a click listener that does nothing, and a null mainUser
            // facebookId also blocks the dialog.
            if (MainActivity.mainUser.facebookId != null && MainActivity.mainUser.facebookId.equals(user.facebookId)) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sellgift);
                // Transparent window background so only the dialog layout's own background shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                ImageView imgImageView = (ImageView) dialog.findViewById(R.id.imgImageGif);
                Glide.with(mContext).load(gift.url).into(imgImageView);
                TextView textRow = (TextView) dialog.findViewById(R.id.textRow);
                final TextView priceRow = (TextView) dialog.findViewById(R.id.priceRow);

                textRow.setText(gift.name + "  x" + gift.noItem);
                final Spinner spinner = (Spinner) dialog.findViewById(R.id.spinnerPackage);
                // Spinner positions 0 to 3 map to package sizes 1, 2, 5 and 10, which the branches
                // below repeat as literals.
                ArrayList<String> dropListPackage = new ArrayList<String>();
                dropListPackage.add("1");
                dropListPackage.add("2");
                dropListPackage.add("5");
                dropListPackage.add("10");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                        android.R.layout.simple_spinner_item, dropListPackage);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> prt, View view, int pos, long id) {
                        ((TextView) prt.getChildAt(0)).setTextColor(Color.WHITE);

                        if (pos == 0) {
                            noItem = 1;
                            priceRow.setText(String.valueOf(gift.sellPrice));
                        }

                        // A size larger than the owned count falls back one position, and
                        // setSelection fires this callback again. For example, with 3 owned,
                        // picking 5 (pos 2) moves to pos 1, where 2 <= 3 sets noItem to 2 and the
                        // price to sellPrice * 2. The chain can step down to pos 0, which always
                        // sets 1, and each failed step shows the message.
                        if (pos == 1) {

                            if (2 <= gift.noItem) {
                                noItem = 2;
                                priceRow.setText(String.valueOf(gift.sellPrice * 2));
                            } else {
                                spinner.setSelection(0);
                                Utils.displayMessage(mContext, R.string.msg_info_gift_not_enough);
                            }
                        }
                        if (pos == 2) {
                            if (5 <= gift.noItem) {
                                noItem = 5;
                                priceRow.setText(String.valueOf(gift.sellPrice * 5));
                            } else {
                                spinner.setSelection(1);
                                Utils.displayMessage(mContext, R.string.msg_info_gift_not_enough);
                            }
                        }
                        if (pos == 3) {
                            if (10 <= gift.noItem) {
                                noItem = 10;
                                priceRow.setText(String.valueOf(gift.sellPrice * 10));
                            } else {
                                spinner.setSelection(2);
                                Utils.displayMessage(mContext, R.string.msg_info_gift_not_enough);
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                Button yesButton = (Button) dialog.findViewById(R.id.yesButton);
                // With no listener set, yes only closes the dialog.
                yesButton.setOnClickListener(v1 -> {
                    if (listener != null)
                        listener.onClick(gift, noItem);
                    dialog.dismiss();
                });
                LinearLayout noButton = (LinearLayout) dialog.findViewById(R.id.noButton);
                noButton.setOnClickListener(v12 -> dialog.dismiss());

                dialog.show();
            }


        });
    }

    @Override
    public int getItemCount() {
        // Matches the list given to setData, so positions passed to onBindViewHolder index it
        // directly.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textRow)
        public TextView textRow;
        @BindView(R.id.noRow)
        public TextView noRow;
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.avatarItem)
        public LinearLayout avatarItem;

        /**
         * ButterKnife.bind fills the annotated fields from this row view through the generated
         * binding class.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set through setSellListener and may stay null.
     */
    private SellListener listener;

    public void setSellListener(SellListener restListener) {
        this.listener = restListener;
    }

    public interface SellListener {
        /**
         * Receives the gift and the package size, which is 1, 2, 5 or 10.
         */
        void onClick(Gift gift, long noItem);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type and layout, so the value is a constant.
        return 1;
    }


}
