/*
 * Shows chat rooms in a BaseAdapter list. Each row has the room thumbnail, the room name with its
 * user count, and the description. getView rebinds the adapter's own view fields to the row being
 * built, so they refer to the last row filled. Tapping any part of a row opens ChatRoomActivity
 * for that room.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;
import zalroria.zalrirex.data.session.response.ChatRoom;

public class ChatRoomsAdapter extends BaseAdapter {
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.chatRoomRow)
    public LinearLayout chatRoomRow;
    @BindView(com.facebook.R.id.message)
    public TextView message;
    @BindView(R.id.description)
    public TextView description;
    private ArrayList<ChatRoom> data = new ArrayList<>();

    private Context mContext;
    private LayoutInflater inflater = null;

    public ChatRoomsAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<ChatRoom> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView still index data directly, so they need
        // a position below this count.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // A new row is inflated against the parent without being attached, because the list
            // attaches it itself.
            row = inflater.inflate(R.layout.chatroom_row, parent, false);
        }
        ButterKnife.bind(this, row);
        final ChatRoom chatRoom = data.get(position);
        Glide.with(mContext).load(chatRoom.thumbnail).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_circle)).into(avatar);
        // The count goes in brackets: naturalName "Lobby" with totalUsers 12 gives "Lobby (12)".
        message.setText(chatRoom.naturalName + " (" + chatRoom.totalUsers + ")");
        description.setText(chatRoom.description);

        // One listener is shared by the row and three of its children, so a tap anywhere opens the
        // same room. It captures chatRoom, not the position.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent activity = new Intent(mContext, ChatRoomActivity.class);
                Bundle bundle = new Bundle();
                // Both names are passed as Serializable extras under "roomName" and "naturalName"
                // for ChatRoomActivity to read.
                bundle.putSerializable("roomName", chatRoom.roomName);
                bundle.putSerializable("naturalName", chatRoom.naturalName);
                activity.putExtras(bundle);
                mContext.startActivity(activity);
            }
        };

        chatRoomRow.setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        message.setOnClickListener(clickListener);
        description.setOnClickListener(clickListener);

        return row;
    }
}
