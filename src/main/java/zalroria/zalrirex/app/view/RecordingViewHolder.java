/*
 * Holds one recording row in a RecyclerView. The constructor binds the row's views through
 * ButterKnife, and setProperties fills them from a Recording each time the row is used, sizing the
 * user name to share a fixed width with the level badge. Tapping the thumbnail passes the last
 * Recording given to setProperties to Utils.showPlayer.
 */
package zalroria.zalrirex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class RecordingViewHolder extends RecyclerView.ViewHolder {
  /**
   * Kept so a thumbnail tap knows which recording to open.
   */
  private Recording recording ;
  private Context mContext;
  @BindView(R.id.nameUser)
  TextView nameUser ;
  @BindView(R.id.levelUser)
  TextView levelUser ;
  @BindView(R.id.nameSong)
  TextView nameSong ;
  @BindView(R.id.thumbnail)
  ImageView thumbnail ;

  @BindView(R.id.statusRecording)
  TextView statusRecording ;

  @OnClick(R.id.thumbnail)
  void thumbnail (){
    Utils.showPlayer(mContext , this.recording);
  }
  /**
   * The context is used for Glide, resources and string lookups in setProperties.
   */
  public RecordingViewHolder(Context context , View itemView) {
    super(itemView);
    ButterKnife.bind(this , itemView);
    mContext = context ;
  }

  public void setProperties(Recording recording) {
    this.recording = recording ;

    // The null is still stored in recording, but the views keep whatever the row showed before.
    if (recording == null)
      return;

    // Glide shows placeholder_square until the image loads; DiskCacheStrategy.ALL caches both the
    // downloaded and the cropped image.
    Glide.with(mContext).load(recording.thumbnailImageUrl).apply(
        new RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.placeholder_square)
    ).into(thumbnail);

    if (recording.owner != null && recording.owner.name != null) {
      nameUser.setText(recording.owner.name);

      levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording) ,  recording.owner.level));
      // Any exception in this block, for example parseColor rejecting levelColor, gives the badge
      // the blue_sky background and leaves nameUser's width unchanged.
      try {
        levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED, so each measured width is the natural
        // width of the text.
        nameUser.measure(0, 0);
        levelUser.measure(0, 0);
        // Name plus badge plus a dp_10 gap must fit in dp_155; for example, with dp_155 at 310 px,
        // dp_10 at 20 px, a 60 px badge and a 250 px name, 330 exceeds 310, so the name is capped
        // at 230 px.
        if ((nameUser.getMeasuredWidth() + levelUser.getMeasuredWidth() + mContext.getResources().getDimension(R.dimen.dp_10)) > mContext.getResources().getDimension(R.dimen.dp_155)) {
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameUser.getLayoutParams();
          layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_155) - levelUser.getMeasuredWidth() - (int) mContext.getResources().getDimension(R.dimen.dp_10);
          nameUser.setLayoutParams(layoutParams);
        } else {
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameUser.getLayoutParams();
          layoutParams.width = nameUser.getMeasuredWidth();
          nameUser.setLayoutParams(layoutParams);
        }
      } catch (Exception e) {
        levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
      }

    } else {
      // Blanking the texts keeps a reused row from showing the previous recording's owner.
      nameUser.setText("");
      levelUser.setText("");
    }
    if (recording.song != null && recording.song.songName != null) {
      nameSong.setText(recording.song.songName);
    } else {
      nameSong.setText("");
    }

    // compareTo returning 0 means the strings are equal; only DUET recordings show the status
    // label.
    if ("DUET".compareTo(recording.performanceType) == 0){
      statusRecording.setVisibility(View.VISIBLE);
      // A null recordingType is treated like AUDIO and shows the lowercase duet text; any other
      // type shows the mv text.
      if (recording.recordingType == null || recording.recordingType.compareTo("AUDIO") == 0) {
        statusRecording.setText(mContext.getString(R.string.common_duet).toLowerCase());
      }else
        statusRecording.setText(mContext.getString(R.string.common_mv));

    }else{
      statusRecording.setVisibility(View.GONE);
    }
  }
}
