/*
 * Backs a list of recordings from which the user can add a recording to a contest or leave one.
 * Each getView call builds one row from a Recording: the owner or both duet partners, the song,
 * counters, effect badges, and a play/pause state read from the shared
 * MainActivity.zalrirexPlayer. Play and pause clicks toggle that shared player and then redraw
 * every row. A click on the contest button is routed by the recording's contestStatus to the
 * AddAndLeaveContestListener set by the host; for an added recording this goes through the confirm
 * action of a StandardDialog. setData replaces the list and redraws.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.Recording;

public class SelectRecordingForContestViewRowAdapter extends BaseAdapter{
	private Context mContext;
    /**
     * Rows shown, one per position; the list starts empty, so getCount is 0 before setData.
     * setData replaces it by reference, so the adapter shares the caller's list.
     */
    private ArrayList<Recording> data = new ArrayList<Recording>();
    private Contest contest;
    private LayoutInflater inflater = null;
    /**
     * Play and pause buttons of the row most recently built by getView; playStatus and pauseStatus
     * switch the visibility of whichever pair these point to at the time.
     */
    Button playButton;
    Button pauseButton;
    /* Add Recording Row View Holder Adapter Listener
     * (Event)onAdd Add to Contest
     * (Event)onLeave Leave Contest
     * */
    private AddAndLeaveContestListener listener;

    /**
     * Replaces the whole list and asks the list view to redraw; an empty list leaves no rows.
     */
    public void setData(ArrayList<Recording> result){
        this.data = result;
        notifyDataSetChanged();
    }

    /**
     * The context must be a BaseActivity, because the more-button clicks cast it; the layout
     * inflater is fetched once here and reused by every getView call.
     */
    public SelectRecordingForContestViewRowAdapter(Context c, Contest contest) {
        this.mContext = c;
        this.contest = contest;
        inflater = (LayoutInflater) this.mContext .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position is logged and yields null instead of throwing.
        if(position<data.size()) return data.get(position);
        Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample="+ position+") data.size() = " +data.size());
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id; an out-of-range position is logged and gives 0.
        if(position<data.size()) return position;
        Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample="+ position+") data.size() = " +data.size());
        return 0;
    }
    /**
     * Toggles the shared player through Utils.playPausePlayer and then redraws the player's
     * recording table. Any failure, including a null MainActivity.zalrirexPlayer, is logged to
     * Crashlytics and swallowed, so the click never crashes the list.
     */
    void playRecording(){
        try {
            Utils.playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }
    /**
     * Same body as playRecording: playPausePlayer flips whatever state the player is in, so this
     * pauses only when the player is running.
     */
    void pauseRecording(){
        try {
            Utils. playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }
    @Override
    public View getView(int positionSample, View convertView, ViewGroup parent) {
        // A fresh discover_row is inflated on every call, so each listener below captures only
        // this position's recording.
        final Recording recording = data.get(positionSample);
        convertView = inflater.inflate(R.layout.discover_row, null);
        Button moreButton = (Button) convertView.findViewById(R.id.moreButton) ;
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires the adapter's context to be a BaseActivity, which opens the
                // options dialog for this recording.
                BaseActivity activity = (BaseActivity)mContext;
                activity.showDialogRecording(mContext, recording);
            }
        });
        LinearLayout lnMoreButton = (LinearLayout) convertView.findViewById(R.id.lnMoreButton) ;
        // The layout around the more button opens the same dialog, so a click anywhere in it works
        // like the button.
        lnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BaseActivity activity = (BaseActivity)mContext;
                activity.showDialogRecording(mContext, recording);
            }
        });
        RelativeLayout lnNotDuet = (RelativeLayout)convertView.findViewById(R.id.lnNotDuet);
        RelativeLayout lnDuet = (RelativeLayout)convertView.findViewById(R.id.lnDuet);
        final ImageView avatar = (ImageView)convertView.findViewById(R.id.avatar);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the owner's profile; the owner travels as a Serializable extra under the
                // key user.
                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("user", recording.owner);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        });
        TextView nameUser = (TextView)convertView.findViewById(R.id.nameUser);
        TextView timeAgo = (TextView)convertView.findViewById(R.id.timeAgo);
        TextView timeAgo1 = (TextView)convertView.findViewById(R.id.timeAgo1);
        final ImageView avatar1 = (ImageView)convertView.findViewById(R.id.avatar1);
        avatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("user", recording.owner);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        });
        TextView nameUser1 = (TextView)convertView.findViewById(R.id.nameUser1);
        final ImageView avatar2 = (ImageView)convertView.findViewById(R.id.avatar2);

        avatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle mBundle = new Bundle();
                // This avatar opens the duet partner owner2 instead of the owner.
                mBundle.putSerializable("user", recording.owner2);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        });
        TextView nameUser2 = (TextView)convertView.findViewById(R.id.nameUser2);
        TextView message = (TextView)convertView.findViewById(R.id.message);
        ImageView avatarSong = (ImageView)convertView.findViewById(R.id.avatarSong);
        avatarSong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Tapping the cover always opens the player for this recording, whatever is
				// playing now.
				Utils.showPlayer(mContext, recording);
			}
        	
        });
        TextView nameSong = (TextView)convertView.findViewById(R.id.nameSong);
        TextView tvViewNo = (TextView)convertView.findViewById(R.id.tvViewNo);
        TextView tvCommentNo = (TextView)convertView.findViewById(R.id.tvCommentNo);
        TextView tvLikeNo = (TextView)convertView.findViewById(R.id.tvLikeNo);
        TextView levelUser = (TextView)convertView.findViewById(R.id.levelUser);
        // Looks up the same R.id.timeAgo view as timeAgo, so both handles write to one view.
        TextView timeAgoText = (TextView)convertView.findViewById(R.id.timeAgo);
        TextView tvDevice = (TextView)convertView.findViewById(R.id.tvDevice);
        timeAgoText.setText(Utils.createTimeAgo(recording.recordingTime));
        tvDevice.setText(recording.deviceName);
        pauseButton = (Button) convertView.findViewById(R.id.pauseButton);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the buttons first and then toggles the player. notifyDataSetChanged then
                // rebuilds every row, so each row recomputes its own play state from the player.
                pauseStatus();
                pauseRecording();
                notifyDataSetChanged();
            }
        });
        playButton = (Button) convertView.findViewById(R.id.playButton) ;
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this recording is already loaded in the player, only toggle it; if another
                // recording or nothing is loaded, open the player for this one.
                if(MainActivity.zalrirexPlayer.currentRecording !=null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null && 
                		 MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId)   == 0  ){
                    playRecording();
                }else{
                    Utils.showPlayer(mContext, recording);
                }
            }
        });
        // A recording with a mixed video URL is judged by isPlayingMp4 and an audio-only one by
        // isPlaying. In both cases the row shows the pause button only while the player is running
        // this same recording, and the play button otherwise. Example: the player is running
        // recording 7 as audio; the row for 7, which has no video URL, shows pause, and the row
        // for 8 shows play.
        if(recording.mixedRecordingVideoUrl !=null ) {
            if(MainActivity.zalrirexPlayer.audioVideoPlayer!=null && MainActivity.zalrirexPlayer.audioVideoPlayer.isPlayingMp4()){ // Playing
                if(MainActivity.zalrirexPlayer.currentRecording !=null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null &&
                		 MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId)   == 0 ){
                    playStatus();
                }else{
                    pauseStatus();
                }
            }else{
                pauseStatus();
            }
        }else{
            if(MainActivity.zalrirexPlayer.audioVideoPlayer!=null &&  MainActivity.zalrirexPlayer.audioVideoPlayer.isPlaying()){ // Playing
                if(MainActivity.zalrirexPlayer.currentRecording !=null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null &&
                		 MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId)   == 0 ){

                    playStatus();
                }else{
                    pauseStatus();
                }
            }else{
                pauseStatus();
            }
        }

        final ImageView frameAvatar = (ImageView)convertView.findViewById(R.id.frameAvatar);
        final ImageView imgUseKaraoke = (ImageView)convertView.findViewById(R.id.imgUseKaraoke);
        final ImageView imgUseStudio = (ImageView)convertView.findViewById(R.id.imgUseStudio);
        final ImageView imgUseDenoise = (ImageView)convertView.findViewById(R.id.imgUseDenoise);
        final ImageView imgUseAutotune = (ImageView)convertView.findViewById(R.id.imgUseAutotune);
        final ImageView imgUseLive = (ImageView)convertView.findViewById(R.id.imgUseLive);
        final ImageView imgUseVoiceChange = (ImageView)convertView.findViewById(R.id.imgUseVoiceChange);
        final ImageView imgUseSuperBass= (ImageView)convertView.findViewById(R.id.imgUseSuperBass);
        final ImageView imgUseBolero = (ImageView)convertView.findViewById(R.id.imgUseBolero);
        final ImageView imgUseRemix = (ImageView)convertView.findViewById(R.id.imgUseRemix);

        // Images for all nine effect badges are loaded before visibility is decided below, so
        // hidden badges still get their image.
        Glide.with(mContext).load(R.drawable.karaoke).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseKaraoke);
        Glide.with(mContext).load(R.drawable.edit_effect_studio).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseStudio);
        Glide.with(mContext).load(R.drawable.live).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseLive);

        Glide.with(mContext).load(R.drawable.edit_effect_denoise).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseDenoise);
        Glide.with(mContext).load(R.drawable.edit_effect_autotune).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseAutotune);
        Glide.with(mContext).load(R.drawable.voicechanger).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseVoiceChange);
        Glide.with(mContext).load(R.drawable.edit_effect_superbass).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseSuperBass);
        Glide.with(mContext).load(R.drawable.edit_effect_bolero).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseBolero);
        Glide.with(mContext).load(R.drawable.edit_effect_remix).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseRemix);

        // Each badge is shown only when onOffEffect finds its upper-case key, such as AUTOTUNE, in
        // the recording's effect map.
        if( onOffEffect(recording, "AUTOTUNE")> 0 ) {
            imgUseAutotune.setVisibility(View.VISIBLE);

        }else{
            imgUseAutotune.setVisibility(View.GONE);
        }

        if( onOffEffect(recording, "DENOISE")> 0 ) {
            imgUseDenoise.setVisibility(View.VISIBLE);

        }else{
            imgUseDenoise.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "KARAOKE")> 0 ) {
            imgUseKaraoke.setVisibility(View.VISIBLE);

        }else{
            imgUseKaraoke.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "STUDIO")> 0 ) {
            imgUseStudio.setVisibility(View.VISIBLE);

        }else{
            imgUseStudio.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "LIVE")> 0 ) {
            imgUseLive.setVisibility(View.VISIBLE);

        }else{
            imgUseLive.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "VOICECHANGER")> 0 ) {
            imgUseVoiceChange.setVisibility(View.VISIBLE);

        }else{
            imgUseVoiceChange.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "SUPERBASS")> 0 ) {
            imgUseSuperBass.setVisibility(View.VISIBLE);

        }else{
            imgUseSuperBass.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "BOLERO")> 0 ) {
            imgUseBolero.setVisibility(View.VISIBLE);

        }else{
            imgUseBolero.setVisibility(View.GONE);
        }
        if( onOffEffect(recording, "REMIX")> 0 ) {
            imgUseRemix.setVisibility(View.VISIBLE);

        }else{
            imgUseRemix.setVisibility(View.GONE);
        }
        // The duet layout needs all three: performanceType exactly DUET, a non-null owner2, and an
        // owner2 type other than 0. Otherwise the single-owner layout is used, even for a duet.
        if("DUET".compareTo(recording.performanceType) == 0 && recording.owner2 !=null && recording.owner2.type != 0 ){
            // The single-owner frame is hidden because each duet avatar gets its own frame below.
            frameAvatar.setVisibility(View.GONE);
            lnDuet.setVisibility(View.VISIBLE);
            lnNotDuet.setVisibility(View.GONE);
            nameUser2.setText(recording.owner2.name);

            // Show/ Hide Frame Avatar Image
            final ImageView frameAvatar2 = (ImageView)convertView.findViewById(R.id.frameAvatar2);
            // Each partner's frame overlay is shown and loaded only when that partner has a frame
            // URL, and hidden otherwise.
            if(recording.owner2.frameUrl != null){
                frameAvatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(recording.owner2.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar2);
            }else{
                frameAvatar2.setVisibility(View.GONE);
            }
            final ImageView frameAvatar1 = (ImageView)convertView.findViewById(R.id.frameAvatar1);

            if(recording.owner.frameUrl != null){
                frameAvatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar1);
            }else{
                frameAvatar1.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(recording.owner2.profileImageLink). apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL) .placeholder(R.drawable.placeholder_circle)).into(avatar2);


        }else{
            lnDuet.setVisibility(View.GONE);
            lnNotDuet.setVisibility(View.VISIBLE);


            // Level label; for example, level 12 gives Lv12. A levelColor that Color.parseColor
            // rejects falls back to the blue_sky resource instead of failing the row.
            levelUser.setText("Lv"+recording.owner.level);
            try {
                levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
            }catch (Exception e){
                levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
            }


            if(recording.owner.frameUrl != null){
                frameAvatar.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
            }else{
                frameAvatar.setVisibility(View.GONE);
            }

        }
        // The owner's avatar, name and time are written into both the single and the duet slots,
        // so whichever layout is visible is filled.
        Glide.with(mContext).load(recording.owner.profileImageLink). apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL) .placeholder(R.drawable.placeholder_circle)).into(avatar);
        Glide.with(mContext).load(recording.owner.profileImageLink). apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL) .placeholder(R.drawable.placeholder_circle)).into(avatar1);
        nameUser.setText(recording.owner.name);
        nameUser1.setText(recording.owner.name);
        // An empty or whitespace-only message falls back to the default message string.
        if(recording.message !=null && !recording.message.trim().equals("") ) message.setText(recording.message);
        else message.setText(mContext.getResources().getString(R.string.msg_info_message_recording_default));
        timeAgo.setText(Utils.createTimeAgo(recording.recordingTime));
        timeAgo1.setText(Utils.createTimeAgo(recording.recordingTime));
        nameSong.setText(recording.song.songName);
        // The cover falls back in order: recording thumbnail, then song thumbnail, then the
        // bundled default cover. A failed remote load also shows the default cover.
        if(recording.thumbnailImageUrl != null){
            Glide.with(mContext).load(recording.thumbnailImageUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
        }else{
            if(recording.song.thumbnailUrl != null){
                Glide.with(mContext).load(recording.song.thumbnailUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
            }else Glide.with(mContext).load(R.drawable.feed_default_cover).apply(new RequestOptions().centerCrop()).into(avatarSong);
        }

        // Counters are set only when present; a null count leaves the layout's own text.
        if(recording.viewCounter !=null) tvViewNo.setText(""+recording.viewCounter);
        if(recording.noComment !=null) tvCommentNo.setText(""+recording.noComment);
        if(recording.noLike !=null) tvLikeNo.setText(""+recording.noLike);
        Button btnPostSubmitToContest =(Button) convertView.findViewById(R.id.submitToContest);
        btnPostSubmitToContest.setVisibility(View.VISIBLE);
        if(btnPostSubmitToContest!=null){
            // ADDED means the recording is already in the contest, so the button offers leaving;
            // any other status offers posting.
            if(recording.contestStatus.equals("ADDED"))
            btnPostSubmitToContest.setText(mContext.getResources().getString(R.string.contest_leave));
            else btnPostSubmitToContest.setText(mContext.getResources().getString(R.string.contest_post));
        }
        btnPostSubmitToContest.setOnClickListener(v -> {
                // Leaving goes through a StandardDialog whose confirm action calls onLeave, while
                // adding calls onAdd at once. Neither does anything without a listener.
                if(recording.contestStatus.equals("ADDED")){
                    StandardDialog standardDialog = new StandardDialog(mContext, mContext.getString(R.string.msg_info_leave_contest));
                    standardDialog.setConfirmClickListener(() -> {
                            if(listener !=null) listener.onLeave(recording);
                    });
                }
                else{
                    if(listener !=null) listener.onAdd(recording);
                }
            });
        return convertView;

    }
    /**
     * Returns 1 if the recording's newEffects map has the key, else -1. A null newEffects or
     * effects map throws inside the try and also gives -1, so callers test for greater than 0.
     */
    int onOffEffect(Recording recording, String effect){
        try {

            if( recording.newEffects.effects.containsKey(effect))
                return 1;
            else return -1;
        }catch (Exception e){
        }
        return -1;
    }
    /**
     * Until this is set, add and leave clicks are dropped.
     */
    public void setAddAndLeaveContestListener(AddAndLeaveContestListener contestListener){
        this.listener = contestListener;
    }
    /**
     * Callbacks for the contest button. The adapter never changes contestStatus itself, so the
     * button label changes only when rows are rebuilt from updated data.
     */
    public interface AddAndLeaveContestListener{
        void onAdd(Recording recording);
        void onLeave(Recording recording);
    }

    /**
     * Playing state: hide play and show pause. INVISIBLE keeps each button's space, so the row
     * layout does not shift between states.
     */
    void playStatus(){
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
    }
    void pauseStatus(){
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);
    }
}
