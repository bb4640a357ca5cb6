/*
 * Supplies a BaseAdapter over a list of other apps, showing each app's thumbnail and name in an
 * other_row layout. getView reuses a convertView when one is given and otherwise inflates a new
 * row. getItem and getItemId handle out-of-range positions by logging and returning null or 0.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.data.session.response.HotAppResponse;

public class OtherAppsAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    ArrayList<HotAppResponse> dataOther;

    public OtherAppsAdapter(Context context, ArrayList<HotAppResponse> data) {
        this.context = context;
        this.dataOther = data;
        // The inflater is obtained once here and reused by every getView call.
        this.inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return dataOther.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the list size log an error and return null instead of throwing.
        if (position < dataOther.size()) {
            return dataOther.get(position);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + dataOther.size());
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < dataOther.size()) {
            // The id is the position itself, so ids shift if the list is reordered.
            return position;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + dataOther.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Unlike getItem, this has no range check, so the position must be below dataOther.size().
        HotAppResponse item = dataOther.get(position);
        View rowView;
        rowView = convertView;
        if (rowView == null)
            rowView = inflater.inflate(R.layout.other_row, parent, false);

        ImageView imageView = (ImageView) rowView.findViewById(R.id.avatar);
        TextView messageView = (TextView) rowView.findViewById(R.id.message);

        // A recycled row shows the placeholder until Glide loads the new thumbnail.
        Glide.with(context).load(item.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                .into(imageView);
        messageView.setText(item.appName);

        return rowView;
    }
}
