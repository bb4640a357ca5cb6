/*
 * Fills one list row for a recording: song, owner or duet partners, effect badges, counters, and a
 * block saying who suggested the recording and how. The row's controls play or pause it, open
 * menus, and open user or ask-duet screens. ButterKnife binds the fields and click methods in the
 * constructor. setProperties must run before any click handler, since every handler reads the
 * recording it stores. Play state is read from and pushed to the shared
 * MainActivity.zalrirexPlayer, and recording ids decide whether this row is the one now loaded.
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
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class MyRecordingCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.nameSong)
    TextView nameSong;

    @BindView(R.id.avatarSong)
    ImageView avatarSong;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.avatar1)
    ImageView avatar1;

    @BindView(R.id.avatar2)
    ImageView avatar2;

    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;

    @BindView(R.id.frameAvatar1)
    ImageView frameAvatar1;

    @BindView(R.id.frameAvatar2)
    ImageView frameAvatar2;

    @BindView(R.id.nameUser1)
    TextView nameUser1;

    @BindView(R.id.nameUser2)
    TextView nameUser2;

    @BindView(R.id.tvDevice)
    TextView tvDevice;

    @BindView(R.id.levelUser)
    TextView levelUser;

    @BindView(R.id.nameUser)
    TextView nameUser;

    @BindView(R.id.tvViewNo)
    TextView tvViewNo;

    @BindView(R.id.imgUseKaraoke)
    ImageView imgUseKaraoke;

    @BindView(R.id.imgUseStudio)
    ImageView imgUseStudio;

    @BindView(R.id.imgUseDenoise)
    ImageView imgUseDenoise;

    @BindView(R.id.imgUseAutotune)
    ImageView imgUseAutotune;

    @BindView(R.id.imgUseVoiceChange)
    ImageView imgUseVoiceChange;

    @BindView(R.id.imgUseLive)
    ImageView imgUseLive;

    @BindView(R.id.imgUseSuperBass)
    ImageView imgUseSuperBass;

    @BindView(R.id.imgUseBolero)
    ImageView imgUseBolero;

    @BindView(R.id.imgUseRemix)
    ImageView imgUseRemix;

    @BindView(R.id.tvCommentNo)
    TextView tvCommentNo;

    @BindView(R.id.tvLikeNo)
    TextView tvLikeNo;

    @BindView(R.id.tvGiftNo)
    TextView tvGiftNo;

    @BindView(R.id.avatarSuggestBy)
    ImageView avatarSuggestBy;

    @BindView(R.id.frameAvatarSuggestBy)
    ImageView frameAvatarSuggestBy;

    @BindView(R.id.levelUserSuggestBy)
    TextView levelUserSuggestBy;

    @BindView(R.id.nameUserSuggestBy)
    TextView nameUserSuggestBy;

    @BindView(R.id.timeAgoSuggestBy)
    TextView timeAgoSuggestBy;

    @BindView(R.id.messageSuggestBy)
    TextView messageSuggestBy;

    @BindView(R.id.typeSuggestBy)
    TextView typeSuggestBy;

    @BindView(R.id.playButton)
    Button playButton;

    @BindView(R.id.pauseButton)
    Button pauseButton;

    @BindView(R.id.btnAskDuet)
    Button btnAskDuet;

    @BindView(R.id.lnPrivacy)
    LinearLayout lnPrivacy;

    @BindView(R.id.lnDuet)
    RelativeLayout lnDuet;

    @BindView(R.id.lnNotDuet)
    RelativeLayout lnNotDuet;

    /**
     * Used for Glide, resources and starting activities; moreButton casts it to BaseActivity, so
     * it must be an activity of that type.
     */
    private Context mContext;
    /**
     * Set by setProperties and null before that; the click handlers dereference it without a
     * check.
     */
    private Recording recording;

    public MyRecordingCommentViewHolder(Context context, View itemView) {
        super(itemView);
        // Binding here sets every @BindView field and click method before setProperties can run; a
        // layout missing a bound id fails at this call.
        ButterKnife.bind(this, itemView);
        this.mContext = context;
    }

    @OnClick(R.id.btnAskDuet)
    void btnAskDuet() {
        Intent intent = new Intent(mContext, AskDuetActivity.class);
        Bundle bundle = new Bundle();
        // The recording reaches AskDuetActivity as a GSON string under the key "recording", so the
        // receiver must read that key and deserialize it.
        bundle.putString("recording", GsonUtils.serialize(recording));
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Both the single-owner avatar and the first duet avatar open the owner's profile, passed as a
     * Serializable under "user".
     */
    @OnClick({R.id.avatar, R.id.avatar1})
    void avatarClick() {
        Intent intent = new Intent(mContext, UserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", this.recording.owner);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens owner2's profile; avatar2 sits in the duet layout, which setProperties shows only when
     * owner2 is non-null.
     */
    @OnClick(R.id.avatar2)
    void avatarClick2() {
        Intent intent = new Intent(mContext, UserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", this.recording.owner2);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.avatarSuggestBy)
    void avatarSuggestBy() {
        Intent intent = new Intent(mContext, UserActivity.class);
        Bundle bundle = new Bundle();
        // Reads suggestInfor.suggestBy, the same user whose name and image setProperties puts in
        // the suggestion block.
        bundle.putSerializable("user", this.recording.suggestInfor.suggestBy);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.pauseButton)
    void pauseButton() {
        // The buttons are swapped before the player call, so the row shows the paused look even
        // when the toggle throws and is only logged.
        pauseStatus();
        pauseRecording();
        // The player's recording list is refreshed so other rows update their play or pause
        // buttons to match.
        MainActivity.zalrirexPlayer.refreshRecordingTableView();
    }

    @OnClick({R.id.moreButton, R.id.btnMenu})
    void moreButton() {
        ((BaseActivity) mContext).showDialogRecording(mContext, this.recording);
    }

    @OnClick(R.id.playButton)
    void playButton() {
        // Toggle playback when this recording is already loaded in the player, otherwise open it
        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null
                && MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(this.recording.recordingId) == 0) {
            // Same recording: toggles the loaded playback instead of opening the player again.
            playRecording();
        } else {
            // A different recording, or no recording with an id in the player, goes through
            // Utils.showPlayer with this row's recording.
            Utils.showPlayer(mContext, this.recording);
        }
    }

    /**
     * Has the same body as playRecording: both call Utils.playPausePlayer and refresh the list,
     * and any exception is logged to Crashlytics rather than reaching the click handler.
     */
    private void pauseRecording() {
        try {
            Utils.playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void playRecording() {
        try {
            Utils.playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Play is hidden with INVISIBLE, which keeps its layout space, while pauseStatus hides pause
     * with GONE, which removes it.
     */
    private void playStatus() {
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * The null checks let this run even when a button field is unset, which playStatus does not
     * allow.
     */
    private void pauseStatus() {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * The recording is stored before the null check, so a null argument clears what the click
     * handlers read but leaves the previous row content on screen.
     */
    public void setProperties(Recording recording) {
        try {

            this.recording = recording;
            if (recording == null) return;

            // Pause shows only when the player is playing and its current recording id equals this
            // one's; every other case shows play.
            if (Utils.checkPlayerPlaying()) {
                if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null
                        && MainActivity.zalrirexPlayer.currentRecording.recordingId.compareTo(recording.recordingId) == 0) {
                    playStatus();
                } else {
                    pauseStatus();
                }
            } else {
                pauseStatus();
            }

            // All nine badge images are loaded on every bind; the visibility checks below decide
            // which ones appear.
            Glide.with(mContext).load(R.drawable.karaoke).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseKaraoke);
            Glide.with(mContext).load(R.drawable.edit_effect_studio).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseStudio);
            Glide.with(mContext).load(R.drawable.live).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseLive);
            Glide.with(mContext).load(R.drawable.edit_effect_denoise).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseDenoise);
            Glide.with(mContext).load(R.drawable.edit_effect_autotune).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseAutotune);
            Glide.with(mContext).load(R.drawable.voicechanger).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseVoiceChange);
            Glide.with(mContext).load(R.drawable.edit_effect_superbass).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseSuperBass);
            Glide.with(mContext).load(R.drawable.edit_effect_bolero).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseBolero);
            Glide.with(mContext).load(R.drawable.edit_effect_remix).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgUseRemix);

            // Each badge is visible when recording.newEffects.effects has its key; onOffEffect
            // returns 1 or -1, so greater than 0 means the key is present.
            if (onOffEffect("AUTOTUNE") > 0) {
                imgUseAutotune.setVisibility(View.VISIBLE);
            } else {
                imgUseAutotune.setVisibility(View.GONE);
            }

            if (onOffEffect("DENOISE") > 0) {
                imgUseDenoise.setVisibility(View.VISIBLE);
            } else {
                imgUseDenoise.setVisibility(View.GONE);
            }

            if (onOffEffect("KARAOKE") > 0) {
                imgUseKaraoke.setVisibility(View.VISIBLE);
            } else {
                imgUseKaraoke.setVisibility(View.GONE);
            }

            if (onOffEffect("STUDIO") > 0) {
                imgUseStudio.setVisibility(View.VISIBLE);
            } else {
                imgUseStudio.setVisibility(View.GONE);
            }

            if (onOffEffect("LIVE") > 0) {
                imgUseLive.setVisibility(View.VISIBLE);
            } else {
                imgUseLive.setVisibility(View.GONE);
            }

            if (onOffEffect("VOICECHANGER") > 0) {
                imgUseVoiceChange.setVisibility(View.VISIBLE);
            } else {
                imgUseVoiceChange.setVisibility(View.GONE);
            }

            if (onOffEffect("SUPERBASS") > 0) {
                imgUseSuperBass.setVisibility(View.VISIBLE);
            } else {
                imgUseSuperBass.setVisibility(View.GONE);
            }

            if (onOffEffect("BOLERO") > 0) {
                imgUseBolero.setVisibility(View.VISIBLE);
            } else {
                imgUseBolero.setVisibility(View.GONE);
            }

            if (onOffEffect("REMIX") > 0) {
                imgUseRemix.setVisibility(View.VISIBLE);
            } else {
                imgUseRemix.setVisibility(View.GONE);
            }

            // The duet layout needs performanceType "DUET" and an owner2 whose type is not 0; a
            // DUET recording without owner2, or with type 0, gets the single-owner layout.
            if("DUET".equals(recording.performanceType)
                    && recording.owner2 != null && recording.owner2.type != 0){
                // frameAvatar belongs to the single-owner layout; in the duet layout the frames go
                // on frameAvatar1 and frameAvatar2.
                frameAvatar.setVisibility(View.GONE);
                lnDuet.setVisibility(View.VISIBLE);
                lnNotDuet.setVisibility(View.GONE);
                nameUser2.setText(recording.owner2.name);
                // Each frame image is shown only when its frameUrl is set and hidden otherwise, so
                // a recycled row never keeps a previous user's frame.
                if (recording.owner2.frameUrl != null) {
                    frameAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(recording.owner2.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar2);
                } else {
                    frameAvatar2.setVisibility(View.GONE);
                }
                if (recording.owner.frameUrl != null) {
                    frameAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar1);
                } else {
                    frameAvatar1.setVisibility(View.GONE);
                }
                // avatar2 is loaded only in this branch, so in the single-owner layout it keeps
                // whatever image it had, inside the hidden duet layout.
                Glide.with(mContext).load(recording.owner2.profileImageLink)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                        .into(avatar2);
            }else {
                // The ask-duet button appears only for "ASK4DUET"; every other non-duet type hides
                // it.
                if("ASK4DUET".equals(recording.performanceType)){
                    btnAskDuet.setVisibility(View.VISIBLE);
                }else {
                    btnAskDuet.setVisibility(View.GONE);
                }
                lnDuet.setVisibility(View.GONE);
                lnNotDuet.setVisibility(View.VISIBLE);
                // level_item_recording is a format string filled with the owner's level.
                levelUser.setText(String.format(ResUtils.getString(mContext,R.string.level_item_recording), recording.owner.level));
                // parseColor throws on an unparsable levelColor, and the catch falls back to
                // blue_sky instead of aborting the whole bind.
                try{
                    levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
                }catch (Exception e){
                    levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
                }
                if (recording.owner.frameUrl != null) {
                    frameAvatar.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
                } else {
                    frameAvatar.setVisibility(View.GONE);
                }
            }

            // avatar and avatar1 both get the owner's image, so whichever layout is visible
            // already has it.
            Glide.with(mContext).load(recording.owner.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                    .into(avatar);

            Glide.with(mContext).load(recording.owner.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                    .into(avatar1);

            // Both name fields are set for the same reason, one for each layout.
            nameUser.setText(recording.owner.name);
            nameUser1.setText(recording.owner.name);
            tvDevice.setText(recording.deviceName);

            // A blank message shows the default text; for example "   " trims to an empty string
            // and counts as blank.
            if (recording.message != null && !recording.message.trim().equals("")) {
                message.setText(recording.message);
            } else {

                message.setText(mContext.getResources().getString(R.string.msg_info_message_recording_default));

            }

            // recording.song must be non-null, because an exception here skips everything below,
            // including counters and the suggestion block.
            nameSong.setText(recording.song.songName);

            // The cover falls back from the recording thumbnail to the song thumbnail to the
            // default cover; the error drawable also covers a URL that fails to load.
            if (recording.thumbnailImageUrl != null) {
                Glide.with(mContext).load(recording.thumbnailImageUrl)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
            } else {
                if(recording.song.thumbnailUrl != null){
                    Glide.with(mContext).load(recording.song.thumbnailUrl)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
                }else {
                    Glide.with(mContext).load(R.drawable.feed_default_cover)
                            .apply(new RequestOptions().centerCrop()).into(avatarSong);
                }
            }

            // A null counter clears the text the recycled view last had.
            if (recording.viewCounter != null) {
                tvViewNo.setText(String.valueOf(recording.viewCounter));
            } else {
                tvViewNo.setText("");
            }

            if (recording.noComment != null) {
                tvCommentNo.setText(String.valueOf(recording.noComment));
            } else {
                tvCommentNo.setText("");
            }

            if (recording.noLike != null) {
                tvLikeNo.setText(String.valueOf(recording.noLike));
            } else {
                tvLikeNo.setText("");
            }

            if (recording.giftScore != null) {
                tvGiftNo.setText(String.valueOf(recording.giftScore));
            } else {
                tvGiftNo.setText("");
            }

            // Everything from here needs suggestInfor and suggestBy to be non-null; otherwise the
            // catch ends the bind and the suggestion fields keep what the recycled row last
            // showed.
            nameUserSuggestBy.setText(recording.suggestInfor.suggestBy.name);

            Glide.with(mContext).load(recording.suggestInfor.suggestBy.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                    .into(avatarSuggestBy);

            if (recording.suggestInfor.suggestBy.frameUrl != null) {
                frameAvatarSuggestBy.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(recording.suggestInfor.suggestBy.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatarSuggestBy);
            } else {
                frameAvatarSuggestBy.setVisibility(View.GONE);
            }

            // The suggestion message is hidden when blank, unlike the recording message, which
            // falls back to default text.
            if (recording.suggestInfor.message != null && !recording.suggestInfor.message.trim().equals("")) {
                messageSuggestBy.setVisibility(View.VISIBLE);
                messageSuggestBy.setText(recording.suggestInfor.message);
            } else {
                messageSuggestBy.setVisibility(View.GONE);
            }
            // Uses the same level format and blue_sky colour fallback as the owner's level.
            levelUserSuggestBy.setText(String.format(ResUtils.getString(mContext,R.string.level_item_recording), recording.suggestInfor.suggestBy.level));
            try{
                levelUserSuggestBy.setBackgroundColor(Color.parseColor(recording.suggestInfor.suggestBy.levelColor));
            }catch (Exception e){
                levelUserSuggestBy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
            }
            timeAgoSuggestBy.setText(Utils.createTimeAgo(recording.suggestInfor.suggestTime));
            // type is matched exactly against three values. Any other value leaves the text
            // empty, and a null type throws into the catch.
            typeSuggestBy.setText("");
            if (recording.suggestInfor.type.compareTo("COMMENT") == 0) {
                typeSuggestBy.setText(R.string.main_discover_suggest_by_comment);
            }
            if (recording.suggestInfor.type.compareTo("LIKE") == 0) {
                typeSuggestBy.setText(R.string.main_discover_suggest_by_like);
            }
            if (recording.suggestInfor.type.compareTo("SHARE") == 0) {
                typeSuggestBy.setText(R.string.main_discover_suggest_by_share);
            }
        }catch (Exception e){
            // A failure is logged and printed but not rethrown, so a bad recording leaves this row
            // partly filled instead of stopping the list.
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 when effects contains the key and -1 otherwise; a null newEffects or effects
     * throws and also yields -1, so a recording without effect data hides every badge.
     */
    private int onOffEffect(String key) {
        try {
            if (recording.newEffects.effects.containsKey(key)) {
                return 1;
            } else return -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
