/*
 * Lists recordings in a BaseAdapter, handing each one to a RecordingViewHolder that fills its row.
 * The list comes from the constructor or from setData. getView reuses a recycled row together with
 * the holder stored in its tag.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.RecordingViewHolder;
import zalroria.zalrirex.data.session.response.Recording;

public class SearchRecordingsViewRowAdapter extends BaseAdapter {
    /**
     * Starts empty, so the one-argument constructor gives a count of zero until setData is called;
     * the two-argument constructor and setData both keep the caller's list itself.
     */
    private ArrayList<Recording> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;

    public SearchRecordingsViewRowAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SearchRecordingsViewRowAdapter(Context context, ArrayList<Recording> list) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = list;
    }

    public void setData(ArrayList<Recording> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end logs an error and gives null; getItemId likewise gives 0.
        if (position < data.size())
            return data.get(position);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < data.size())
            return position;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Recording recording = data.get(position);

        RecordingViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so only a freshly inflated row
        // needs a new holder; the tag is what links row and holder across reuses.
        if (convertView != null) {
            holder = (RecordingViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.toprecordings_row, null);
            holder = new RecordingViewHolder(context, convertView);
            convertView.setTag(holder);
        }

        holder.setProperties(recording);

        return convertView;
    }
}
