/*
 * Backs a RecyclerView with a list of iCoin history entries owned by the caller. Each entry fills
 * a row with its message, its relative time and its signed amount.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.IcoinHistory;

/**
 * One row per iCoin change: its message, when it happened and the amount, signed.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller updates this list and then notifies the adapter.
     */
    private ArrayList<IcoinHistory> data;

    public HistoryAdapter(Context mContext, ArrayList<IcoinHistory> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.history_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IcoinHistory history = data.get(position);
        holder.message.setText(history.message);
        // A missing addTime leaves the time empty rather than handing null to Utils.createTimeAgo.
        holder.timeAgo.setText(history.addTime != null ? Utils.createTimeAgo(history.addTime) : "");
        // A gain shows as "+100", a spending as "-100".
        if (history.changedIcoin != null) {
            // Zero prints as "0" with no sign, since only values above zero get a plus, and
            // negatives already carry their minus. The null check must come first because the
            // comparison unboxes changedIcoin.
            holder.counter.setText((history.changedIcoin > 0 ? "+" : "") + history.changedIcoin);
        } else {
            holder.counter.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView timeAgo;
        TextView counter;

        public MyViewHolder(View v) {
            super(v);
            message = v.findViewById(R.id.message);
            timeAgo = v.findViewById(R.id.timeAgo);
            counter = v.findViewById(R.id.counter);
        }
    }
}
