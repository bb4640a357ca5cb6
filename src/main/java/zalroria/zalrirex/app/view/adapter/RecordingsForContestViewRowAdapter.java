/*
 * Feeds a contest screen's list from one GetRecordingsForContestResponse: setData flattens it into
 * a header row, the user's own recordings, a second header row and the top recordings, and records
 * the header positions so getItemViewType can tell the two row kinds apart. getView picks or
 * re-inflates a view for that kind, then binds a recording's owners, song art, effect badges and
 * counters, plus either a rank and leave button (own entries) or a medal or place number with a
 * score (top entries). Play and pause buttons read the shared MainActivity.zalrirexPlayer to show
 * whether this recording is the one playing, and their clicks go through Utils to the player.
 * Leaving is confirmed in a StandardDialog and then handed to the registered LeaveContestListener.
 * Rank placement in getView relies on the response's myRecordings size matching the flattened
 * list, which setData keeps in step.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import java.util.TreeSet;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.Recording;

public class RecordingsForContestViewRowAdapter extends BaseAdapter {
    /**
     * View type codes returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
     * 1.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    Context mContext;
    /**
     * Starts as an empty response and is replaced in setData; getView reads its myRecordings size
     * to place ranks, so it must describe the same rows as mData.
     */
    GetRecordingsForContestResponse data=new GetRecordingsForContestResponse();
    Contest contest;
    /**
     * Hold the buttons of the row most recently bound by getView; playStatus and pauseStatus
     * change these fields, not the buttons of whichever row is clicked later.
     */
    private Button playButton, pauseButton;

    /**
     * Flat row list of header placeholders and recordings in display order, so a list position
     * indexes it directly.
     */
    private ArrayList<Recording> mData = new ArrayList<Recording>();
    /**
     * Positions in mData that are header rows; the set gives getItemViewType a membership lookup
     * and ignores duplicates.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();

    /**
     * Optional; when null, confirming the leave dialog does nothing.
     */
    private LeaveContestListener listener;

    /**
     * Receives the recording whose row's leave button was confirmed in the dialog.
     */
    public interface LeaveContestListener {
        void onLeave(Recording recording);
    }

    public RecordingsForContestViewRowAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends a recording row; its index is not put in sectionHeader, so it reports TYPE_ITEM.
     */
    public void addItem(final Recording item) {
        mData.add(item);
    }

    /**
     * The index is taken after the add, so it is the new entry's position; on an empty list the
     * header lands at 0.
     */
    public void addSectionHeaderItem(final Recording item) {
        mData.add(item);
        sectionHeader.add(mData.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position not marked by addSectionHeaderItem is treated as a recording row.
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two type codes so the list keeps a separate recycle pool for each row kind.
        return 2;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    /**
     * Rebuilds the whole list from a response. Example with two own and five top recordings:
     * header at 0, own rows 1 to 2, header at 3, top rows 4 to 8, count 9.
     */
    public void setData(GetRecordingsForContestResponse data) {
        this.data = data;

        // Both collections are cleared together so header indices from a previous response cannot
        // mark recording rows.
        mData.clear();
        sectionHeader.clear();

        // Header rows reuse the Recording type so they fit in mData; getView reads only their
        // message.
        Recording recording = new Recording();
        recording.message = mContext.getResources().getString(R.string.contest_my_recordings);
        recording.note = "HEADER";
        addSectionHeaderItem(recording);

        // Iterating throws if the response's myRecordings or recordings is null.
        for (Recording i : this.data.myRecordings)
            addItem(i);

        recording = new Recording();
        recording.message = mContext.getResources().getString(R.string.contest_top_recordings);
        recording.note = "HEADER";
        addSectionHeaderItem(recording);

        for (Recording i : this.data.recordings)
            addItem(i);

        // Makes the list re-query getCount and rebind its visible rows.
        notifyDataSetChanged();
    }

    public void setLeaveContestListener(LeaveContestListener listener) {
        this.listener = listener;
    }

    /**
     * The count includes the two header rows.
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Recording getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever setData rebuilds the list.
        return position;
    }

    /**
     * Works in two phases: choose a view matching the row kind, then bind the data for that kind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case TYPE_ITEM:
                    rowView = inflater.inflate(R.layout.discover_row, null);
                    break;
                case TYPE_SEPARATOR:
                    rowView = inflater.inflate(R.layout.header_contest, null);
                    break;
                default:
                    break;
            }
        } else {
            // A recycled view may be of the other kind; a view containing the thumbnail id is
            // taken as an item row, and a mismatched view is replaced by a fresh inflation instead
            // of being reused.
            switch (type) {
                case TYPE_ITEM:
                    ImageView nv = convertView.findViewById(R.id.thumbnail);
                    if (nv == null)
                        rowView = inflater.inflate(R.layout.discover_row, null);
                    break;
                case TYPE_SEPARATOR:
                    nv = convertView.findViewById(R.id.thumbnail);
                    if (nv != null)
                        rowView = inflater.inflate(R.layout.header_contest, null);
                    break;
                default:
                    break;
            }
        }

        switch (type) {
            case TYPE_ITEM:
                // Final so the click listeners below capture this row's entry instead of reading
                // mData later.
                final Recording recording = mData.get(position);
                Button moreButton = rowView.findViewById(R.id.moreButton);
                // Clicks cast mContext to BaseActivity, so the cast throws if the adapter was
                // built with any other context.
                moreButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        ((BaseActivity) mContext).showDialogRecording(mContext, recording);
                    }
                });

                // Opens the same recording dialog as the more button itself.
                LinearLayout lnMoreButton = rowView.findViewById(R.id.lnMoreButton);
                lnMoreButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        ((BaseActivity) mContext).showDialogRecording(mContext, recording);
                    }
                });

                RelativeLayout lnNotDuet = (RelativeLayout) rowView.findViewById(R.id.lnNotDuet);
                RelativeLayout lnDuet = (RelativeLayout) rowView.findViewById(R.id.lnDuet);

                // The avatar and avatar1 clicks open UserActivity with the owner passed as the
                // serializable "user" extra; avatar2 passes owner2 instead.
                ImageView avatar = rowView.findViewById(R.id.avatar);
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, UserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", recording.owner);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                TextView nameUser = (TextView) rowView.findViewById(R.id.nameUser);

                TextView timeAgo = (TextView) rowView.findViewById(R.id.timeAgo);
                TextView timeAgo1 = (TextView) rowView.findViewById(R.id.timeAgo1);

                ImageView avatar1 = rowView.findViewById(R.id.avatar1);
                avatar1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, UserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", recording.owner);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                TextView nameUser1 = (TextView) rowView.findViewById(R.id.nameUser1);

                ImageView avatar2 = rowView.findViewById(R.id.avatar2);
                avatar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, UserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", recording.owner2);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                TextView nameUser2 = (TextView) rowView.findViewById(R.id.nameUser2);

                TextView message = (TextView) rowView.findViewById(R.id.message);

                ImageView avatarSong = rowView.findViewById(R.id.avatarSong);
                // Tapping the song art opens this recording in the player.
                avatarSong.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Utils.showPlayer(mContext, recording);
                    }
                });

                TextView nameSong = (TextView) rowView.findViewById(R.id.nameSong);

                TextView tvViewNo = (TextView) rowView.findViewById(R.id.tvViewNo);
                TextView tvCommentNo = (TextView) rowView.findViewById(R.id.tvCommentNo);
                TextView tvLikeNo = (TextView) rowView.findViewById(R.id.tvLikeNo);
                TextView tvGiftNo = (TextView) rowView.findViewById(R.id.tvGiftNo);
                TextView levelUser = (TextView) rowView.findViewById(R.id.levelUser);
                TextView timeAgoRecording = (TextView) rowView.findViewById(R.id.timeAgo);
                TextView tvDevice = (TextView) rowView.findViewById(R.id.tvDevice);
                timeAgoRecording.setText(Utils.createTimeAgo(recording.recordingTime));
                tvDevice.setText(recording.deviceName);


                // Rebinding the shared button fields here is what makes the playStatus or
                // pauseStatus calls just below affect this row.
                pauseButton = (Button) rowView.findViewById(R.id.pauseButton);
                pauseButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Shows play through the shared fields, toggles the player, then rebinds
                        // all rows so each recomputes its own play state.
                        pauseStatus();
                        pauseRecording();
                        notifyDataSetChanged();
                    }
                });
                playButton = (Button) rowView.findViewById(R.id.playButton);
                playButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // Only when the player already holds this recording does the button toggle
                        // playback; any other recording is opened through Utils.showPlayer.
                        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null && MainActivity.zalrirexPlayer.currentRecording.recordingId.equals(recording.recordingId))
                            playRecording();
                        else
                            Utils.showPlayer(mContext, recording);
                    }
                });

                // Recordings with a mixed video URL are checked against isPlayingMp4, others
                // against isPlaying; a row shows the pause button only when that check passes and
                // the player's current recording has this recording's id, and shows play
                // otherwise.
                if (recording.mixedRecordingVideoUrl != null) {
                    if (MainActivity.zalrirexPlayer.audioVideoPlayer != null && MainActivity.zalrirexPlayer.audioVideoPlayer.isPlayingMp4()) {
                        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null && MainActivity.zalrirexPlayer.currentRecording.recordingId.equals(recording.recordingId))
                            playStatus();
                        else
                            pauseStatus();
                    } else
                        pauseStatus();
                } else {
                    if (MainActivity.zalrirexPlayer.audioVideoPlayer != null && MainActivity.zalrirexPlayer.audioVideoPlayer.isPlaying()) {
                        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.recordingId != null && MainActivity.zalrirexPlayer.currentRecording.recordingId.equals(recording.recordingId))
                            playStatus();
                        else
                            pauseStatus();
                    } else
                        pauseStatus();
                }
                ImageView frameAvatar = rowView.findViewById(R.id.frameAvatar);
                ImageView imgUseKaraoke = (ImageView) rowView.findViewById(R.id.imgUseKaraoke);
                ImageView imgUseStudio = (ImageView) rowView.findViewById(R.id.imgUseStudio);
                ImageView imgUseDenoise = (ImageView) rowView.findViewById(R.id.imgUseDenoise);
                ImageView imgUseAutotune = (ImageView) rowView.findViewById(R.id.imgUseAutotune);
                ImageView imgUseLive = (ImageView) rowView.findViewById(R.id.imgUseLive);
                ImageView imgUseVoiceChange = (ImageView) rowView.findViewById(R.id.imgUseVoiceChange);

                ImageView imgUseSuperBass = (ImageView) rowView.findViewById(R.id.imgUseSuperBass);
                ImageView imgUseBolero = (ImageView) rowView.findViewById(R.id.imgUseBolero);
                ImageView imgUseRemix = (ImageView) rowView.findViewById(R.id.imgUseRemix);

                // Badge images are loaded on every bind whether or not they end up visible; the
                // checks below show only badges whose key is in the recording's effects.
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

                // onOffEffect returns 1 or -1, so a positive result means the effect key is
                // present.
                if (onOffEffect(recording, "AUTOTUNE") > 0)
                    imgUseAutotune.setVisibility(View.VISIBLE);
                else
                    imgUseAutotune.setVisibility(View.GONE);

                if (onOffEffect(recording, "DENOISE") > 0)
                    imgUseDenoise.setVisibility(View.VISIBLE);
                else
                    imgUseDenoise.setVisibility(View.GONE);

                if (onOffEffect(recording, "KARAOKE") > 0)
                    imgUseKaraoke.setVisibility(View.VISIBLE);
                else
                    imgUseKaraoke.setVisibility(View.GONE);

                if (onOffEffect(recording, "STUDIO") > 0)
                    imgUseStudio.setVisibility(View.VISIBLE);
                else
                    imgUseStudio.setVisibility(View.GONE);

                if (onOffEffect(recording, "LIVE") > 0)
                    imgUseLive.setVisibility(View.VISIBLE);
                else
                    imgUseLive.setVisibility(View.GONE);

                if (onOffEffect(recording, "VOICECHANGER") > 0)
                    imgUseVoiceChange.setVisibility(View.VISIBLE);
                else
                    imgUseVoiceChange.setVisibility(View.GONE);

                if (onOffEffect(recording, "SUPERBASS") > 0)
                    imgUseSuperBass.setVisibility(View.VISIBLE);
                else
                    imgUseSuperBass.setVisibility(View.GONE);

                if (onOffEffect(recording, "BOLERO") > 0)
                    imgUseBolero.setVisibility(View.VISIBLE);
                else
                    imgUseBolero.setVisibility(View.GONE);

                if (onOffEffect(recording, "REMIX") > 0)
                    imgUseRemix.setVisibility(View.VISIBLE);
                else
                    imgUseRemix.setVisibility(View.GONE);


                // The duet layout needs a second owner with a non-zero type; any other recording,
                // including a DUET without owner2, takes the single-owner layout.
                if ("DUET".equals(recording.performanceType) && recording.owner2 != null && recording.owner2.type != 0) {
                    frameAvatar.setVisibility(View.GONE);
                    lnDuet.setVisibility(View.VISIBLE);
                    lnNotDuet.setVisibility(View.GONE);
                    nameUser2.setText(recording.owner2.name);

                    // Each frame image is shown only when its owner has a frame URL; hiding it
                    // otherwise clears a frame left on a recycled row.
                    ImageView frameAvatar2 = rowView.findViewById(R.id.frameAvatar2);
                    if (recording.owner2.frameUrl != null) {
                        frameAvatar2.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(recording.owner2.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar2);
                    } else
                        frameAvatar2.setVisibility(View.GONE);

                    ImageView frameAvatar1 = rowView.findViewById(R.id.frameAvatar1);
                    if (recording.owner.frameUrl != null) {
                        frameAvatar1.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar1);
                    } else
                        frameAvatar1.setVisibility(View.GONE);

                    // avatar2 is loaded only in duet rows; avatar and avatar1 are loaded for both
                    // layouts below.
                    Glide.with(mContext).load(recording.owner2.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar2);
                } else {
                    lnDuet.setVisibility(View.GONE);
                    lnNotDuet.setVisibility(View.VISIBLE);

                    // The level badge is set only in the single-owner layout.
                    levelUser.setText("Lv" + recording.owner.level);
                    // Any exception from parsing the level color string falls back to the blue_sky
                    // color.
                    try {
                        levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
                    } catch (Exception ne) {
                        levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
                    }

                    if (recording.owner.frameUrl != null) {
                        frameAvatar.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
                    } else
                        frameAvatar.setVisibility(View.GONE);
                }

                Glide.with(mContext).load(recording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
                Glide.with(mContext).load(recording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar1);
                nameUser.setText(recording.owner.name);

                nameUser1.setText(recording.owner.name);

                // Null, empty or whitespace-only messages fall back to the default text.
                if (recording.message != null && !recording.message.trim().equals(""))
                    message.setText(recording.message);
                else
                    message.setText(mContext.getResources().getString(R.string.msg_info_message_recording_default));

                timeAgo.setText(Utils.createTimeAgo(recording.recordingTime));
                timeAgo1.setText(Utils.createTimeAgo(recording.recordingTime));
                // Song name and art both read recording.song, so each recording row needs a song.
                nameSong.setText(recording.song.songName);

                // Cover art falls back in order: the recording's thumbnail, the song's thumbnail,
                // then the bundled default cover; a failed remote load also shows the default
                // through error.
                if (recording.thumbnailImageUrl != null) {
                    Glide.with(mContext).load(recording.thumbnailImageUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
                } else if (recording.song.thumbnailUrl != null) {
                    Glide.with(mContext).load(recording.song.thumbnailUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_square).error(R.drawable.feed_default_cover)).into(avatarSong);
                } else {
                    Glide.with(mContext).load(R.drawable.feed_default_cover).apply(new RequestOptions().centerCrop()).into(avatarSong);
                }


                // Each counter shows the server's value, or stays empty when none was sent.
                if (recording.viewCounter != null)
                    tvViewNo.setText("" + recording.viewCounter);
                else
                    tvViewNo.setText("");
                if (recording.noComment != null)
                    tvCommentNo.setText("" + recording.noComment);
                else
                    tvCommentNo.setText("");
                if (recording.noLike != null)
                    tvLikeNo.setText("" + recording.noLike);
                else
                    tvLikeNo.setText("");
                if (recording.giftScore != null)
                    tvGiftNo.setText("" + recording.giftScore);
                else
                    tvGiftNo.setText("");

                // Made visible on each bind because the own-entries branch may have set it
                // INVISIBLE on a recycled row.
                TextView rank = rowView.findViewById(R.id.rank);
                rank.setVisibility(View.VISIBLE);

                TextView number = rowView.findViewById(R.id.number);

                ImageView star = rowView.findViewById(R.id.star);

                // The submitToContest button is relabelled as a leave action and shown only for
                // own entries.
                Button button = rowView.findViewById(R.id.submitToContest);
                button.setText(mContext.getResources().getString(R.string.contest_leave));
                button.setOnClickListener((View v) ->
                {
                    // The listener is called only after the dialog is confirmed, and only if one
                    // was registered.
                    new StandardDialog(mContext, mContext.getString(R.string.msg_info_leave_contest)).setConfirmClickListener(() -> {
                        if (listener != null)
                            listener.onLeave(recording);
                    });
                });

                // Worked example with three own recordings: own rows 1 to 3, header at 4, so
                // positions 5, 6 and 7 get the first, second and third medals and position 8 shows
                // 8 - 3 - 1 = 4.
                number.setText(Utils.pretty(recording.score));

                // The two section headers shift the top-recordings positions by 2
                if (position < data.myRecordings.size() + 2) {
                    // Own entries hide score and star and show the rank sent with the recording,
                    // or leave the rank slot invisible when none came.
                    number.setVisibility(View.GONE);
                    star.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    if (recording.rank != null) {
                        rank.setText("" + recording.rank);
                        rank.setBackgroundResource(R.drawable.round_button_rank);
                    } else
                        rank.setVisibility(View.INVISIBLE);
                } else {
                    // Rank text is cleared first so medal rows show only the medal image.
                    number.setVisibility(View.VISIBLE);
                    star.setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                    rank.setText("");
                    if (position == data.myRecordings.size() + 2)
                        rank.setBackgroundResource(R.drawable.first_medal);
                    else if (position == data.myRecordings.size() + 3)
                        rank.setBackgroundResource(R.drawable.second_medal);
                    else if (position == data.myRecordings.size() + 4)
                        rank.setBackgroundResource(R.drawable.third_medal);
                    else {
                        // Subtracting the own count plus 1 turns a list position into a 1-based
                        // place among top recordings, continuing after the three medal places.
                        rank.setText("" + (position - data.myRecordings.size() - 1));
                        rank.setBackgroundResource(R.drawable.round_button_rank);

                    }
                }

                break;
            // Header rows only show the text stored in the placeholder's message.
            case TYPE_SEPARATOR:
                final Recording header = mData.get(position);
                TextView things = rowView.findViewById(R.id.header_contest);
                things.setText(header.message);
                break;
            default:
                break;
        }
        return rowView;
    }

    /**
     * Returns 1 when the effect map contains the key and -1 otherwise; a null effects object or
     * map throws inside the try and also gives -1, so callers need no null checks.
     */
    int onOffEffect(Recording recording, String effectKey) {
        try {
            if (recording.newEffects.effects.containsKey(effectKey))
                return 1;
            else
                return -1;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * playRecording and pauseRecording run the same steps: Utils.playPausePlayer, then a refresh
     * of the shared player's recording table view, with any exception logged to Crashlytics
     * instead of crashing the click.
     */
    void playRecording() {
        try {
            Utils.playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    void pauseRecording() {
        try {
            Utils.playPausePlayer();
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Shows the pause button of the row last bound, marking its recording as playing.
     */
    void playStatus() {
        playButton.setVisibility(View.INVISIBLE);
        pauseButton.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the play button of the row last bound, the state for any row not currently playing.
     */
    void pauseStatus() {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.INVISIBLE);
    }
}
