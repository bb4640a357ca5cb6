/*
 * Feeds a list view with contests. setData flattens a contests response into one list and redraws.
 * getView fills a reused row with the contest's name and a status label. A tap hands the row's
 * contest to the listener from setClickContestListener, which is read only when a row is tapped,
 * so it may be set before or after the data.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.GetContestsResponse;

/**
 * Contest rows: the running contests first, then the coming ones, then the past ones. Each row
 * shows the name, then the user's status in it and the start date.
 */
public class ContestsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Contest> data = new ArrayList<>();
    private ClickContestListener listener;

    public ContestsAdapter(Context context) {
        mContext = context;
    }

    public void setData(GetContestsResponse contests) {
        // A fresh list is built on each call, so no row keeps a contest from an earlier response.
        // Each of the three lists in the response must be non-null, because addAll throws on null.
        data = new ArrayList<>();
        data.addAll(contests.currentContest);
        data.addAll(contests.futureContests);
        data.addAll(contests.pastContests);
        notifyDataSetChanged();
    }

    public void setClickContestListener(ClickContestListener listener) {
        this.listener = listener;
    }

    public interface ClickContestListener {
        void onClick(Contest contest);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a contest across setData calls.
        return position;
    }

    /** The label of a status, as the details screen's button reads it. */
    private static int status(String status) {
        // String.valueOf turns a null status into the text "null", so a null reaches the default
        // label instead of making the string switch throw.
        switch (String.valueOf(status)) {
            case "WAITFORSTART":
                return R.string.contest_wait_for_start;
            case "JUDGE":
                return R.string.contest_judge;
            case "JOIN":
                return R.string.contest_post;
            case "END":
                return R.string.contest_end;
            default:
                return R.string.contest_join;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.contest_row, parent, false);
        }
        // With a start date the status line reads as the label, then " - ", then the converted
        // date; without one it is the label alone.
        final Contest contest = data.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(contest.name);
        ((TextView) convertView.findViewById(R.id.status)).setText(mContext.getString(status(contest.status))
                + (contest.startDate != null ? " - " + Utils.dateTimeConvertForContest(contest.startDate) : ""));
        // The listener is set again on every call, so a recycled row reports the contest it now
        // shows. While no listener is set, taps do nothing.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(contest);
            }
        });
        return convertView;
    }
}
