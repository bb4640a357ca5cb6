/*
 * Feeds a list from one of three data sets: comments, likes or views. Whichever setData method was
 * called last picks the set and records the mode in type. getCount, getItem, getItemId and getView
 * all branch on that mode, so the list reports and draws only the active array while the other two
 * keep their old contents. Each row is inflated new in getView and filled with avatar, name and a
 * relative time. A tap opens UserActivity for that user and then finishes the hosting activity.
 * Any exception while building a row is reported through Utils.handleException and replaced by a
 * plain text row.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Comment;
import zalroria.zalrirex.data.session.response.Like;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;

public class CommentAdapter extends BaseAdapter {
    /**
     * Row modes; type holds one of them and selects which array getCount, getItem, getItemId and
     * getView read.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_LIKE = 1;
    public static final int TYPE_VIEW = 2;
    /**
     * Each array starts empty, so getCount returns 0 before any setter runs; the setters assign
     * the caller's list reference in place of it.
     */
    private ArrayList<Comment> arrComment = new ArrayList<>();
    private ArrayList<Like> arrUser = new ArrayList<>();
    private ArrayList<ViewNotification> arrView = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * These public view fields are reassigned on every getView call, so they point at the widgets
     * of the row built most recently, not at a particular position.
     */
    public ImageView avatar, bgGift, imgGift;
    public TextView nameUser, message, timeAgo, distance, message1;
    public RelativeLayout lnCommentItem;
    /**
     * Defaults to comments; only the three setters change it.
     */
    int type = TYPE_COMMENT;

    public CommentAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Switches to comment mode and refreshes; the like and view arrays keep their contents but are
     * no longer shown.
     */
    public void setDataComment(ArrayList<Comment> arr) {
        this.arrComment = arr;
        this.type = TYPE_COMMENT;
        notifyDataSetChanged();
    }

    public void setDataLike(ArrayList<Like> arr) {
        this.arrUser = arr;
        this.type = TYPE_LIKE;
        notifyDataSetChanged();
    }

    public void setDataView(ArrayList<ViewNotification> arr) {
        this.arrView = arr;
        this.type = TYPE_VIEW;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        // Any type other than comment or view falls through to the like array, so the like mode
        // needs no branch of its own.
        if (type == TYPE_COMMENT) {
            return arrComment.size();
        } else if (type == TYPE_VIEW) {
            return arrView.size();
        }
        return arrUser.size();
    }

    @Override
    public Object getItem(int positionSample) {
        if (type == TYPE_COMMENT) {
            // A position at or past the end is logged and gives null instead of throwing; a
            // negative position still goes to ArrayList.get.
            if (positionSample < arrComment.size())
                return arrComment.get(positionSample);
            else {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(position=" + positionSample + ") data.size() = " + arrComment.size());
                return null;
            }
        }
        if (type == TYPE_VIEW) {
            if (positionSample < arrView.size())
                return arrView.get(positionSample);
            else {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(position=" + positionSample + ") data.size() = " + arrView.size());
                return null;
            }
        }
        if (positionSample < arrUser.size())
            return arrUser.get(positionSample);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(position=" + positionSample + ") data.size() = " + arrUser.size());
            return null;
        }
    }

    @Override
    public long getItemId(int positionSample) {
        // The id is the position itself when in range and 0 otherwise, so an id names a slot, not
        // a particular item.
        if (type == TYPE_COMMENT) {
            if (positionSample < arrComment.size())
                return positionSample;
            else {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(position=" + positionSample + ") data.size() = " + arrComment.size());
                return 0;
            }
        }
        if (type == TYPE_VIEW) {
            if (positionSample < arrView.size())
                return positionSample;
            else {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(position=" + positionSample + ") data.size() = " + arrView.size());
                return 0;
            }
        }
        if (positionSample < arrUser.size())
            return positionSample;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(position=" + positionSample + ") data.size() = " + arrUser.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = null;
        try {

            if (type == TYPE_COMMENT) {
                Comment comment = arrComment.get(position);
                // Comment type 0 uses the full layout with the gift area; any other value uses the
                // child layout, so the gift views are looked up only in this branch.
                if (comment.type == 0) {
                    vi = inflater.inflate(R.layout.comment_item, null);
                    bgGift = vi.findViewById(R.id.bgGift);
                    imgGift = vi.findViewById(R.id.imgGift);
                    LinearLayout lnMessage = vi.findViewById(R.id.lnMessage);
                    message1 = vi.findViewById(R.id.message1);

                    // A non-null giftId shows the gift image, its background and the count line.
                    // The count reads x plus giftNoItem, with 0 shown as x1; for example,
                    // giftNoItem 3 gives x3.
                    if (comment.giftId != null) {
                        bgGift.setVisibility(View.VISIBLE);
                        imgGift.setVisibility(View.VISIBLE);
                        lnMessage.setVisibility(View.VISIBLE);
                        if (comment.giftNoItem != 0)
                            message1.setText("x"+comment.giftNoItem);
                        else message1.setText("x1");
                    } else {
                        bgGift.setVisibility(View.GONE);
                        imgGift.setVisibility(View.GONE);
                        lnMessage.setVisibility(View.GONE);
                    }
                    // Runs whether or not the gift views are visible, circle-cropped and
                    // disk-cached with all strategies.
                    Glide.with(context).load(comment.giftUrl).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgGift);
                } else {
                    vi = inflater.inflate(R.layout.comment_item_child, null);
                }

                // These ids are looked up after either layout is inflated, so both comment layouts
                // must contain them.
                avatar = vi.findViewById(R.id.avatar);
                message = vi.findViewById(R.id.message);
                nameUser = vi.findViewById(R.id.nameUser);
                timeAgo = vi.findViewById(R.id.timeAgo);
                lnCommentItem = vi.findViewById(R.id.lnCommentItem);
                Comment mComment = arrComment.get(position);
                Glide.with(context).load(mComment.userProfile).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
                nameUser.setText(mComment.userName);
                Date date = new Date();
                // dateTime is taken as epoch milliseconds, the unit Date.setTime expects.
                date.setTime(mComment.dateTime);


                // Gift comments hide the text and fade the name and time; plain comments show the
                // message with the header colour and a grey time.
                if (comment.giftId != null) {
                    message.setVisibility(View.GONE);
                    nameUser.setTextColor(ContextCompat.getColor(context, R.color.whiteFaded));
                    timeAgo.setTextColor(ContextCompat.getColor(context, R.color.whiteFaded));
                } else {
                    message.setVisibility(View.VISIBLE);
                    message.setText(mComment.message);
                    nameUser.setTextColor(ContextCompat.getColor(context, R.color.textcolorheader));
                    timeAgo.setTextColor(Color.parseColor("#BBBBBB"));
                }
                timeAgo.setText(Utils.createTimeAgo(date));

                // The lambda captures this row's comment, so a tap opens that commenter's profile
                // even after the avatar field points at another row. userId goes into both userId
                // and facebookId of a bare User passed under the key user, and the context is cast
                // to PlayerActivity and finished after the start.
                avatar.setOnClickListener(v -> {
                    User user = new User();
                    user.userId = mComment.userId;
                    user.facebookId = mComment.userId;
                    Intent intent = new Intent(context, UserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", user);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((PlayerActivity) context).finish();
                });
            } else if (type == TYPE_VIEW) {
                // Views and likes share the like_item layout; its distance view carries the
                // relative time, not a distance.
                vi = inflater.inflate(R.layout.like_item, null);
                avatar = vi.findViewById(R.id.avatar);
                message = vi.findViewById(R.id.message);
                distance = vi.findViewById(R.id.distance);
                ViewNotification viewNotification = arrView.get(position);
                Glide.with(context).load(viewNotification.userProfile).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
                message.setText(viewNotification.userName);
                Date date = new Date();
                date.setTime(viewNotification.dateTime);
                distance.setText(Utils.createTimeAgo(date));
                vi.setOnClickListener(v -> {
                    // A tap opens the viewer's profile unless it is the signed-in user. With no
                    // facebookId on mainUser every row opens; otherwise a userId equal to it does
                    // nothing.
                    if (MainActivity.mainUser.facebookId == null || viewNotification.userId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                        User user = new User();
                        user.userId = viewNotification.userId;
                        user.facebookId = viewNotification.userId;
                        Intent intent = new Intent(context, UserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", user);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((PlayerActivity) context).finish();
                    }
                });
            } else {
                vi = inflater.inflate(R.layout.like_item, null);
                avatar = vi.findViewById(R.id.avatar);
                message = vi.findViewById(R.id.message);
                distance = vi.findViewById(R.id.distance);
                Like like = arrUser.get(position);
                Glide.with(context).load(like.userProfile).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
                message.setText(like.userName);
                Date date = new Date();
                date.setTime(like.dateTime);
                distance.setText(Utils.createTimeAgo(date));
                vi.setOnClickListener(v -> {
                    // Same self check as the view rows, comparing the liker's userId with
                    // mainUser.facebookId.
                    if (MainActivity.mainUser.facebookId == null || like.userId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                        User user = new User();
                        user.userId = like.userId;
                        user.facebookId = like.userId;
                        Intent intent = new Intent(context, UserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", user);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((PlayerActivity) context).finish();
                    }
                });
            }
            return vi;
        } catch (Exception e) {
            // Any failure while building the row, such as an out-of-range position, is reported
            // and swapped for a full-width text row with a fixed message, so the list keeps
            // drawing.
            Utils.handleException(e);
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText("Bình luận, thích, xem không hiển thị được!");
            return textView;
        }
    }
}
