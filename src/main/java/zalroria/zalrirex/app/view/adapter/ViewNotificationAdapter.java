/*
 * Shows view notifications in a list, one row each, naming a user and one of your recordings.
 * setData swaps in a new list and asks the list to redraw. getView then reuses or inflates a row,
 * binds its views into the adapter's own fields with ButterKnife, and fills them from the
 * notification at that position. Because those fields are shared, they point at whichever row was
 * bound last, so each row's click handlers capture its notification rather than reading the fields
 * later. Row taps go to an optional ClickListener, and avatar taps open the user's profile screen.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;

public class ViewNotificationAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Per instance, taken from the context passed to the constructor.
	 */
	private LayoutInflater inflater = null;
	/**
	 * Replaced as a whole by setData, which keeps the passed list itself, not a copy.
	 */
	private ArrayList<ViewNotification> data = new ArrayList<>();
	/**
	 * Set again on each getView by ButterKnife.bind, so these refer only to the most recently
	 * bound row.
	 */
	@BindView(R.id.avatar)
	public ImageView avatar;
	@BindView(com.facebook.R.id.message)
	public TextView message;
	@BindView(R.id.timeAgo)
	public TextView timeAgo;
	@BindView(R.id.frameAvatar)
	public ImageView frameAvatar;
	@BindView(R.id.lnCommentItem)
	public LinearLayout lnCommentItem;

	public ViewNotificationAdapter(Context context){
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(ArrayList<ViewNotification> notificationArrayList){
		data = notificationArrayList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int positionSample) {
		// Out-of-range positions are logged and give null instead of throwing.
		if (positionSample < data.size()) {
			return data.get(positionSample);
		}
		else {
			Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
			return null;
		}
	}

	@Override
	public long getItemId(int positionSample) {
		// The id is just the position; an out-of-range position logs an error and returns 0.
		if (positionSample < data.size()) {
			return positionSample;
		}
		else {
			Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
			return 0;
		}
	}

	@Override
	public View getView(int positionSample, View convertView, ViewGroup parent) {
		// Expects a position below getCount.
		final ViewNotification notificationView = data.get(positionSample);
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.comment_notification_row, null);

		// Rebinding on every call points the shared fields at this row's views, recycled rows
		// included, before any of them is filled.
		ButterKnife.bind(this, vi);

		// When frameUrl is null, no frame request is made for this row and the frame is cleared.
		if(notificationView.frameUrl!=null)
			Glide.with(context).load(notificationView.frameUrl).
					apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.frameAvatar);
		else {
			Glide.with(context).clear(this.frameAvatar);
			this.frameAvatar.setImageDrawable(null);
		}

		// The avatar is cropped to a circle, with a placeholder shown while loading; both images
		// cache every variant on disk.
		RequestOptions circleRequest = new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle);
		Glide.with(context).load(notificationView.userProfile).apply(circleRequest).into(this.avatar);

		// The recording name is upper-cased and placed between the user name and the fixed text.
		this.message.setText(notificationView.userName + " đang nghe bài thu " + notificationView.recordingName.toUpperCase() + " của bạn");


		// dateTime is read as epoch milliseconds, which is what Date.setTime expects.
		Date date = new Date();
		date.setTime(notificationView.dateTime);

		this.timeAgo.setText(Utils.createTimeAgo(date));

		this.lnCommentItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped row turns white before the recording id is handed on; with no
				// listener set, only the colour changes.
				v.setBackgroundColor(Color.parseColor("#ffffff"));
				if (listener != null)
					listener.onClick(notificationView.recordingId);
			}
		});

		this.avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the id fields are filled: the same id goes into both userId and facebookId
				// before the user is sent as the "user" extra.
				User user = new User();
				user.userId = notificationView.userId;
				user.facebookId = notificationView.userId;
				Intent intent = new Intent(ViewNotificationAdapter.this.context, UserActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("user", user);
				intent.putExtras(bundle);

				ViewNotificationAdapter.this.context.startActivity(intent);
			}
		});
		
        return vi;
	}

	public interface ClickListener {
		public void onClick(String recordingId);
	}


	/**
	 * Null until setClickListener is called, in which case row taps call nothing.
	 */
	private ClickListener listener;
	public void setClickListener(ClickListener listener){
		this.listener = listener;
	}
}
