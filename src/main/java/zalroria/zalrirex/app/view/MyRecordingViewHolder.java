/*
 * Binds one Recording into a RecyclerView row and turns taps on that row into navigation or player
 * actions. setProperties stores the recording and fills the row: the play/pause state from the
 * shared player in MainActivity, the effect badges, a solo or duet owner header, avatars, the
 * cover and counters. The click handlers all read the recording that setProperties stored. The
 * other public methods adjust the row for a given screen: showMoreButton, setForTopRecording,
 * setForDiscover and showSendToChatRoom. setOwnerType changes owner2.type on the stored recording,
 * and the duet check in setProperties reads that value.
 */
package zalroria.zalrirex.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class MyRecordingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDevice) TextView tvDevice;
    @BindView(R.id.nameSong) TextView nameSong;
    @BindView(R.id.avatarSong) ImageView avatarSong;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.nameUser) TextView nameUser;
    @BindView(R.id.timeAgo) TextView timeAgo;
    @BindView(R.id.message) TextView message;

    @BindView(R.id.moreButton) Button moreButton;
    @BindView(R.id.tvViewNo) TextView tvViewNo;
    @BindView(R.id.tvCommentNo) TextView tvCommentNo;
    @BindView(R.id.tvLikeNo) TextView tvLikeNo;
    @BindView(R.id.tvGiftNo) TextView tvGiftNo;
    @BindView(R.id.playButton) Button playButton;
    @BindView(R.id.pauseButton) Button pauseButton;
    @BindView(R.id.privacyButton) Button privacyButton;

    /**
     * A second copy of the owner header (privacy icon, name, time, avatar). It gets the same owner
     * data as the first copy wherever the first copy is filled.
     */
    @BindView(R.id.privacyButton1) Button privacyButton1;
    @BindView(R.id.nameUser1) TextView nameUser1;
    @BindView(R.id.timeAgo1) TextView timeAgo1;
    @BindView(R.id.avatar1) ImageView avatar1;


    /**
     * Only one of these two layouts is visible at a time. setProperties picks one by the duet
     * check, and setForTopRecording always shows the non-duet layout.
     */
    @BindView(R.id.lnDuet) RelativeLayout lnDuet;
    @BindView(R.id.lnNotDuet) RelativeLayout lnNotDuet;
    @BindView(R.id.avatar2) ImageView avatar2;
    @BindView(R.id.frameAvatar2) ImageView frameAvatar2;
    @BindView(R.id.frameAvatar1) ImageView frameAvatar1;
    @BindView(R.id.frameAvatar) ImageView frameAvatar;
    @BindView(R.id.nameUser2) TextView nameUser2;


    /**
     * Effect badges. Each one is shown only when its key is present in
     * recording.newEffects.effects.
     */
    @BindView(R.id.imgUseKaraoke) ImageView imgUseKaraoke;
    @BindView(R.id.imgUseStudio) ImageView imgUseStudio;
    @BindView(R.id.imgUseLive) ImageView imgUseLive;
    @BindView(R.id.imgUseDenoise) ImageView imgUseDenoise;
    @BindView(R.id.imgUseAutotune) ImageView imgUseAutotune;
    @BindView(R.id.imgUseVoiceChange) ImageView imgUseVoiceChange;
    @BindView(R.id.imgUseSuperBass) ImageView imgUseSuperBass;
    @BindView(R.id.imgUseBolero) ImageView imgUseBolero;
    @BindView(R.id.imgUseRemix) ImageView imgUseRemix;


    /**
     * Only setForTopRecording makes this visible, either as a medal or as a numbered rank.
     */
    @BindView(R.id.rank) TextView rank;
    @BindView(R.id.sendToChatRoom) Button sendToChatRoom;
    @BindView(R.id.levelUser) TextView levelUser;


    @BindView(R.id.btnAskDuet) Button btnAskDuet;


    /**
     * Used for Glide, intents and resources. moreButton and the width-fitting code cast it to
     * BaseActivity, so the holder must be built with a BaseActivity context.
     */
    private Context mContext;
    /**
     * Set by setProperties and read by every click handler and by onOffEffect.
     */
    private Recording recording;


    /**
     * Returns this row's recording to the chat-room picker. This needs setContext to have been
     * given a SelectRecordingToChatRoomActivity; any other context fails the cast.
     */
    @OnClick(R.id.sendToChatRoom) void sendToChatRoom()
    {
        ((SelectRecordingToChatRoomActivity) screenContext).finishWithResult(recording);
    }


    @OnClick(R.id.avatarSong) void avatarSong()
    {
        Utils.showPlayer(mContext,recording);
    }

    /**
     * Both owner avatars open the owner's profile, with the owner passed as a Serializable under
     * "user".
     */
    @OnClick({R.id.avatar1,R.id.avatar}) void avatar1()
    {
        Intent intent = new Intent(mContext, UserActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("user", recording.owner);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    /**
     * Opens the duet partner's profile, which is recording.owner2 rather than the owner.
     */
    @OnClick(R.id.avatar2) void avatar2()
    {
        Intent intent = new Intent(mContext, UserActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("user", recording.owner2);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    /**
     * Shows the play button first, then toggles the shared player, then asks the player to redraw
     * its recording list so other rows update their buttons.
     */
    @OnClick(R.id.pauseButton) void pauseButton()
    {
        pauseStatus();

        pauseRecording();

        MainActivity.zalrirexPlayer.refreshRecordingTableView();
    }

    /**
     * Unlike the profile intents, this one passes the recording as a Gson JSON string under
     * "recording".
     */
    @OnClick(R.id.btnAskDuet) void btnAskDuet()
    {
        Intent intent = new Intent(mContext, AskDuetActivity.class);
        Bundle b = new Bundle();
        b.putString("recording", GsonUtils.serialize(recording));
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    /**
     * This is kept apart from mContext and is read only by sendToChatRoom, so the picker activity
     * can differ from the context used for inflation.
     */
    private Context screenContext;

    public void setContext(Context screenContext) {
        this.screenContext = screenContext;
    }

    /**
     * Toggles in place only when the player's current recording has the same recordingId as this
     * row. For example, with the player on "a1", tapping row "a1" toggles playback and tapping row
     * "b2" opens the player for "b2". A null on either side also opens the player.
     */
    @OnClick(R.id.playButton) void playButton()
    {
        if(MainActivity.zalrirexPlayer.currentRecording!=null&&MainActivity.zalrirexPlayer.currentRecording.recordingId!=null&&recording!=null&&recording.recordingId!=null&&MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId)==0)
        {
            playRecording();
        }
        else
        {
            Utils.showPlayer(mContext,recording);
        }
    }

    @OnClick({R.id.moreButton, R.id.lnMoreButton}) void moreButton()
    {
        ((BaseActivity)mContext).showDialogRecording(mContext,recording);
    }

    /**
     * Reveals the send-to-chat-room action; only screens that call this show it.
     */
    public void showSendToChatRoom()
    {
        sendToChatRoom.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife.bind has to run before any bound view field is touched.
     */
    public MyRecordingViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mContext = context;
    }

    /**
     * playRecording and pauseRecording make the same call: playPausePlayer toggles according to
     * the player's own state. Exceptions are logged to Crashlytics instead of escaping the click
     * handler.
     */
    private void playRecording()
    {
        try {
            Utils.playPausePlayer();

            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        }catch (Exception e)
        {
            Crashlytics.logException(e);
        }
    }

    private void pauseRecording()
    {
        try {
            Utils.playPausePlayer();

            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        }catch (Exception e)
        {
            Crashlytics.logException(e);
        }
    }

    /**
     * The play button becomes INVISIBLE, so it keeps its space. pauseStatus instead hides the
     * pause button with GONE.
     */
    private void playStatus()
    {
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Null checks let this run safely even if the bound views are missing.
     */
    private void pauseStatus()
    {
        if(playButton!=null)
        {
            playButton.setVisibility(View.VISIBLE);
        }
        if(pauseButton!=null)
        {
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Matches this row to MainActivity.uploadDownloadRecordingItem by _id, not by recordingId. For
     * a duet with a partner it sets owner2.type to 1, which passes the type != 0 check in
     * setProperties and so shows the duet header.
     */
    public void setOwnerType()
    {
        if (recording != null && recording._id != null && MainActivity.uploadDownloadRecordingItem != null
                && MainActivity.uploadDownloadRecordingItem.getRecording()._id != null
                && MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording._id) == 0) {
            if ("DUET".equals(recording.performanceType) && recording.owner2 != null) {
                recording.owner2.type = 1L;
            }
        }
    }

    /**
     * Header for the viewer's own recording. The avatar is disabled and the privacy icon is shown:
     * a lock for "PRIVATE", a globe for anything else, including null. If setProperties runs
     * later, its nameUser text replaces the text set here.
     */
    public void showMoreButton(Recording pRecording)
    {
        avatar.setEnabled(false);

        privacyButton.setVisibility(View.VISIBLE);
        privacyButton1.setVisibility(View.VISIBLE);

        if(pRecording.privacyLevel!=null&&"PRIVATE".compareTo(pRecording.privacyLevel)==0)
        {
            privacyButton.setBackgroundResource(R.drawable.icons_lock);
            privacyButton1.setBackgroundResource(R.drawable.icons_lock);
        }
        else
        {
            privacyButton.setBackgroundResource(R.drawable.icons_globe);
            privacyButton1.setBackgroundResource(R.drawable.icons_globe);
        }


        // Name fallback order: owner name, then the main user's name, then a placeholder string.
        if(pRecording.owner!=null&&pRecording.owner.name!=null)
        {
            nameUser.setText(pRecording.owner.name);
            nameUser1.setText(pRecording.owner.name);
        }
        else
        {
            if(MainActivity.mainUser.name!=null)
            {
                nameUser.setText(MainActivity.mainUser.name);
                nameUser1.setText(MainActivity.mainUser.name);
            }
            else {
                nameUser.setText(R.string.common_tobeupdate);
                nameUser1.setText(R.string.common_tobeupdate);
            }
        }

        // The main user's level is shown only when the owner has no level of its own. The color,
        // however, still comes from owner.levelColor.
        if(pRecording.owner!=null&&pRecording.owner.level==null&&MainActivity.mainUser.level!=null)
        {
            levelUser.setVisibility(View.VISIBLE);
            levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), MainActivity.mainUser.level));

            // A missing or malformed color string makes parseColor throw, and the catch falls back
            // to blue_sky.
            try {
                levelUser.setBackgroundColor(Color.parseColor(pRecording.owner.levelColor));
            }catch (Exception e)
            {
                levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
            }
        }
    }

    public void setDisableAvatar()
    {
        avatar.setEnabled(false);
    }

    /**
     * The recording is stored before anything else, so click handlers see it even if a later step
     * fails. A null recording returns early and leaves the views as they were.
     */
    public void setProperties(Recording pRecording)
    {
        // Any exception, for example from a null owner or song, is logged. The rest of the binding
        // is skipped, so the row can keep values from an earlier bind.
        try {
            recording = pRecording;

            if(recording==null)
                return;

            // Only the row whose recordingId matches the playing recording shows the pause button.
            // Every other row, and every row while nothing plays, shows play.
            if(Utils.checkPlayerPlaying()) {
                if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null && recording.recordingId != null && MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId) == 0) {
                    playStatus();
                } else {
                    pauseStatus();
                }
            }
            else
            {
                pauseStatus();
            }

            // All nine badge drawables are loaded circle-cropped on every bind, whether or not
            // they will be shown.
            Glide.with(mContext)
                    .load(R.drawable.karaoke)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseKaraoke);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_studio)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseStudio);

            Glide.with(mContext)
                    .load(R.drawable.live)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseLive);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_denoise)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseDenoise);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_autotune)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseAutotune);

            Glide.with(mContext)
                    .load(R.drawable.voicechanger)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseVoiceChange);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_superbass)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseSuperBass);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_bolero)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseBolero);

            Glide.with(mContext)
                    .load(R.drawable.edit_effect_remix)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgUseRemix);

            // onOffEffect returns 1 when the effect is present and -1 otherwise, so > 0 means
            // present.
            if(onOffEffect("AUTOTUNE")>0)
                imgUseAutotune.setVisibility(View.VISIBLE);
            else
                imgUseAutotune.setVisibility(View.GONE);

            if(onOffEffect("DENOISE")>0)
                imgUseDenoise.setVisibility(View.VISIBLE);
            else
                imgUseDenoise.setVisibility(View.GONE);

            if(onOffEffect("KARAOKE")>0)
                imgUseKaraoke.setVisibility(View.VISIBLE);
            else
                imgUseKaraoke.setVisibility(View.GONE);

            if(onOffEffect("STUDIO")>0)
                imgUseStudio.setVisibility(View.VISIBLE);
            else
                imgUseStudio.setVisibility(View.GONE);

            if(onOffEffect("LIVE")>0)
                imgUseLive.setVisibility(View.VISIBLE);
            else
                imgUseLive.setVisibility(View.GONE);

            if(onOffEffect("VOICECHANGER")>0)
                imgUseVoiceChange.setVisibility(View.VISIBLE);
            else
                imgUseVoiceChange.setVisibility(View.GONE);

            if(onOffEffect("SUPERBASS")>0)
                imgUseSuperBass.setVisibility(View.VISIBLE);
            else
                imgUseSuperBass.setVisibility(View.GONE);

            if(onOffEffect("BOLERO")>0)
                imgUseBolero.setVisibility(View.VISIBLE);
            else
                imgUseBolero.setVisibility(View.GONE);

            if(onOffEffect("REMIX")>0)
                imgUseRemix.setVisibility(View.VISIBLE);
            else
                imgUseRemix.setVisibility(View.GONE);


            // The duet layout needs a "DUET" type, a partner, and a partner type other than 0.
            // Otherwise the row falls through to the solo layout even for a duet.
            if("DUET".equals(recording.performanceType)&&recording.owner2!=null&&recording.owner2.type!=0)
            {
                frameAvatar.setVisibility(View.GONE);
                lnDuet.setVisibility(View.VISIBLE);
                lnNotDuet.setVisibility(View.GONE);
                nameUser2.setText(recording.owner2.name);
                if(recording.owner2.frameUrl!=null)
                {
                    frameAvatar2.setVisibility(View.VISIBLE);
                    Glide
                            .with(mContext)
                            .load(recording.owner2.frameUrl)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(frameAvatar2);
                }
                else
                {
                    frameAvatar2.setVisibility(View.GONE);
                }

                // In the duet layout the owner's frame goes into frameAvatar1, while the solo
                // layout uses frameAvatar.
                if(recording.owner.frameUrl!=null)
                {
                    frameAvatar1.setVisibility(View.VISIBLE);
                    Glide
                            .with(mContext)
                            .load(recording.owner.frameUrl)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(frameAvatar1);
                }
                else
                {
                    frameAvatar1.setVisibility(View.GONE);
                }


                Glide.with(mContext)
                        .load(recording.owner2.profileImageLink)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar2);
            }
            else
            {
                lnDuet.setVisibility(View.GONE);
                lnNotDuet.setVisibility(View.VISIBLE);

                // The level label is hidden when the owner has no level, so a recycled row does
                // not keep an old level.
                if(recording.owner.level!=null)
                {
                    levelUser.setVisibility(View.VISIBLE);
                    levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), recording.owner.level));
                }
                else
                {
                    levelUser.setVisibility(View.GONE);
                }

                try {
                    levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
                }catch (Exception e)
                {
                    levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
                }

                if(recording.owner.frameUrl!=null)
                {
                    frameAvatar.setVisibility(View.VISIBLE);
                    Glide
                            .with(mContext)
                            .load(recording.owner.frameUrl)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(frameAvatar);
                }
                else
                {
                    frameAvatar.setVisibility(View.GONE);
                }
            }

            // Both avatar copies get the same image. With no profile link, the default drawable is
            // used.
            if(recording.owner.profileImageLink!=null) {

                Glide.with(mContext)
                        .load(recording.owner.profileImageLink)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar);

                Glide.with(mContext)
                        .load(recording.owner.profileImageLink)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar1);
            }
            else {
                Glide.with(mContext)
                        .load(R.drawable.facebook_user)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar);

                Glide.with(mContext)
                        .load(R.drawable.facebook_user)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar1);
            }

            nameUser.setText(recording.owner.name);
            nameUser1.setText(recording.owner.name);
            // Both time labels are built from recordingTime by Utils.createTimeAgo.
            timeAgo.setText(Utils.createTimeAgo(recording.recordingTime));
            timeAgo1.setText(Utils.createTimeAgo(recording.recordingTime));
            tvDevice.setText(recording.deviceName);

            // A null, empty or whitespace-only message shows the default message string instead.
            if(recording.message!=null&&!recording.message.trim().equals(""))
            {
                message.setText(recording.message);
            }
            else
            {
                message.setText(mContext.getResources().getString(R.string.msg_info_message_recording_default));
            }

            // Cover priority: the recording thumbnail, then the song thumbnail, then the default
            // cover. A URL that fails to load also shows the default cover through error().
            nameSong.setText(recording.song.songName);
            if(recording.thumbnailImageUrl!=null)
            {
                Glide.with(mContext)
                        .load(recording.thumbnailImageUrl)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover))
                        .into(avatarSong);
            }
            else
            {
                if(recording.song.thumbnailUrl!=null)
                {
                    Glide.with(mContext)
                            .load(recording.song.thumbnailUrl)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover))
                            .into(avatarSong);
                }
                else {
                    Glide.with(mContext)
                            .load(R.drawable.feed_default_cover)
                            .apply(new RequestOptions().centerCrop())
                            .into(avatarSong);
                }
            }

            // Each null counter is set to an empty string, so a recycled row never shows another
            // recording's counts.
            if(recording.viewCounter!=null)
                tvViewNo.setText(String.valueOf(recording.viewCounter));
            else
                tvViewNo.setText("");

            if(recording.noComment!=null)
                tvCommentNo.setText(String.valueOf(recording.noComment));
            else
                tvCommentNo.setText("");

            if(recording.noLike!=null)
                tvLikeNo.setText(String.valueOf(recording.noLike));
            else
                tvLikeNo.setText("");

            if(recording.giftScore!=null)
                tvGiftNo.setText(String.valueOf(recording.giftScore));
            else
                tvGiftNo.setText("");

        }catch (Exception e)
        {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 when effectName is a key in recording.newEffects.effects. It returns -1 when the
     * key is absent or when any link in that chain is null, since the exception is caught. For
     * example, newEffects with {"AUTOTUNE"} gives 1 for "AUTOTUNE" and -1 for "REMIX".
     */
    private int onOffEffect(String effectName)
    {
        boolean check = false;
        try {
            check = recording.newEffects.effects.containsKey(effectName);
        }catch (Exception e)
        {
            return -1;
        }

        if(check)
            return 1;

        return -1;
    }

    /**
     * position is 0-based. Positions 0, 1 and 2 get gold, silver and bronze medal images with no
     * text. Any later position shows position + 1, so position 3 shows "4".
     */
    public void setForTopRecording(Recording pRecording,int position)
    {
        rank.setVisibility(View.VISIBLE);
        rank.setText("");
        if(position==0)
            rank.setBackgroundResource(R.drawable.first_medal);
        else if(position==1)
            rank.setBackgroundResource(R.drawable.second_medal);
        else if(position==2)
            rank.setBackgroundResource(R.drawable.third_medal);
        else {
            rank.setText(String.valueOf(position+1));
            rank.setBackgroundResource(R.drawable.round_button_rank);
        }

        // The non-duet header is always used here; duets are shown by joining both names in
        // nameUser.
        lnDuet.setVisibility(View.GONE);
        lnNotDuet.setVisibility(View.VISIBLE);

        if("DUET".equals(pRecording.performanceType)&&pRecording.owner2!=null){
            nameUser.setText(String.format(ResUtils.getString(mContext, R.string.main_discover_suggest_by_duet), pRecording.owner.name,pRecording.owner2.name));
            levelUser.setVisibility(View.GONE);
        }
        else
        {

            nameUser.setText(pRecording.owner.name);
            levelUser.setVisibility(View.VISIBLE);
            levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), pRecording.owner.level));

            // measure(0,0) uses UNSPECIFIED specs, so the measured widths are the natural widths
            // of the current text.
            nameUser.measure(0,0);
            levelUser.measure(0,0);

            // The name is narrowed so that name + level + dp_10 fits within the screen width minus
            // dp_105. For example, with a 1080 px screen, 300 px reserved, a 120 px level and a 30
            // px gap, a 700 px name is set to 1080-300-120-30 = 630 px.
            if(nameUser.getMeasuredWidth()+levelUser.getMeasuredWidth()+(int)mContext.getResources().getDimension(R.dimen.dp_10)>(Utils.getSize((BaseActivity) mContext).x-(int) mContext.getResources().getDimension(R.dimen.dp_105)))
            {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)nameUser.getLayoutParams();
                params1.width = (Utils.getSize((BaseActivity) mContext).x-(int) mContext.getResources().getDimension(R.dimen.dp_105)-levelUser.getMeasuredWidth()-(int) mContext.getResources().getDimension(R.dimen.dp_10));
                nameUser.setLayoutParams(params1);
            }
            else
            {
                // When it fits, the name gets its exact measured width instead of wrap_content,
                // which keeps the level label right after it.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)nameUser.getLayoutParams();
                params1.width = nameUser.getMeasuredWidth();
                nameUser.setLayoutParams(params1);
            }

            // The same color fallback as elsewhere: an unparsable levelColor gives blue_sky.
            try {
                levelUser.setBackgroundColor(Color.parseColor(pRecording.owner.levelColor));
            }catch (Exception e)
            {
                levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
            }
        }
    }

    /**
     * The ask-duet button is shown only for the exact "ASK4DUET" type and hidden for every other
     * type, including null.
     */
    public void setForDiscover(Recording pRecording)
    {
        if(pRecording.performanceType!=null&&"ASK4DUET".compareTo(pRecording.performanceType)==0)
        {
            btnAskDuet.setVisibility(View.VISIBLE);
        }
        else
        {
            btnAskDuet.setVisibility(View.GONE);
        }


        // Non-duet rows get the same name-width fitting as setForTopRecording, but reserve dp_165
        // instead of dp_105. Duet rows keep their layout.
        if(!"DUET".equals(pRecording.performanceType))
        {
            nameUser.measure(0,0);
            levelUser.measure(0,0);

            if(nameUser.getMeasuredWidth()+levelUser.getMeasuredWidth()+(int)mContext.getResources().getDimension(R.dimen.dp_10)>(Utils.getSize((BaseActivity) mContext).x-(int) mContext.getResources().getDimension(R.dimen.dp_165)))
            {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)nameUser.getLayoutParams();
                params1.width = (Utils.getSize((BaseActivity) mContext).x-(int) mContext.getResources().getDimension(R.dimen.dp_165)-levelUser.getMeasuredWidth()-(int) mContext.getResources().getDimension(R.dimen.dp_10));
                nameUser.setLayoutParams(params1);
            }
            else
            {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)nameUser.getLayoutParams();
                params1.width = nameUser.getMeasuredWidth();
                nameUser.setLayoutParams(params1);
            }
        }
    }
}
