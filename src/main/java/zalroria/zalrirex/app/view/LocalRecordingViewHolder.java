/*
 * Binds one locally stored recording to a list row: owner avatar, name and level, age, song name
 * and thumbnail, and the size of the vocal file. setProperties must run before any click, since
 * the edit and delete handlers act on the recording it stores. Edit finds the recording's local
 * beat file, stores its path on the recording and hands it to MainActivity.playSongAndVocal. A
 * missing beat only shows an error, while a missing vocal file also deletes the recording's
 * database row. Delete asks for confirmation, then removes the recording from the shared list,
 * refreshes the table and deletes the row and both files.
 */
package zalroria.zalrirex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.io.File;

import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.ResUtils;

public class LocalRecordingViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Must be a MainActivity, because the delete handler and showPlayer cast it to call activity
     * methods.
     */
    private Context         mContext;
    /**
     * Stored by setProperties and read by every click handler.
     */
    private Recording       recording;

    @BindView(R.id.avatar)
    ImageView               avatar;
    @BindView(R.id.nameUser)
    TextView                nameUser;
    @BindView(R.id.levelUser)
    TextView                levelUser;
    @BindView(R.id.timeAgo)
    TextView                timeAgo;
    @BindView(R.id.avatarSong)
    ImageView               avatarSong;
    @BindView(R.id.nameSong)
    TextView                nameSong;
    @BindView(R.id.message)
    TextView                message;
    @BindView(R.id.editButton)
    Button                  editButton;
    @BindView(R.id.deleteButton)
    Button                  deleteButton;
    @BindView(R.id.messageUpload)
    TextView                messageUpload;

    /**
     * Nothing is removed until the dialog's confirm callback runs; then the list, table, database
     * row, video file and vocal file go in that order, and an exception stops the remaining steps
     * and goes to Utils.handleException.
     */
    @OnClick(R.id.deleteButton)
    void deleteButton()
    {
        (new StandardDialog(mContext, mContext.getString(R.string.msg_info_confirm_deleting)))
                .setConfirmClickListener(() -> {
                    try
                    {
                        // The row URI is the recordings content URI with "/" and the recording's
                        // _id appended.
                        Uri uri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._id);

                        MyRecordingFragment.myRecordings.remove(recording);
                        ((MainActivity) mContext).refreshRecordingTableView();
                        mContext.getContentResolver().delete(uri, null, null);
                        Utils.removeFileFromSdcard(recording.localVideoUrl);
                        Utils.removeFileFromSdcard(recording.vocalUrl);
                    }
                    catch (Exception e)
                    {
                        Utils.handleException(e);
                    }
                });
    }

    /**
     * Both the edit button and the song thumbnail open the recording for editing.
     */
    @OnClick({R.id.editButton, R.id.avatarSong})
    void editButton()
    {
        edit();
    }

    public LocalRecordingViewHolder(Context context, View view)
    {
        super(view);
        ButterKnife.bind(this, view);
        mContext = context;
    }

    /**
     * Edit and delete are hidden, and the transfer message shown, while this recording is the
     * active upload/download item and its status is not "MIXED". For any other recording,
     * edit and delete are shown and the transfer message is hidden.
     */
    public void setProperties(Recording recording)
    {
        this.recording = recording;
        // Reset on every bind because rows are recycled and may still carry the hidden state of an
        // earlier recording.
        editButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        messageUpload.setVisibility(View.GONE);
        if (MainActivity.uploadDownloadRecordingItem != null) {
            if (MainActivity.uploadDownloadRecordingItem.getRecording() != null
                    && MainActivity.uploadDownloadRecordingItem.getRecording()._id != null
                    && MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording._id) == 0) {
                if (!MainActivity.uploadDownloadRecordingItem.getStatus().equals("MIXED")) {
                    editButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    messageUpload.setVisibility(View.VISIBLE);
                    messageUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());

                } else {
                    editButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    messageUpload.setVisibility(View.GONE);
                }
            }

        }
        // The avatar comes from MainActivity.mainUser, not recording.owner; the default drawable
        // is used when that link is null.
        if (MainActivity.mainUser.profileImageLink != null)
            Glide.with(mContext).load(MainActivity.mainUser.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                               .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        else
            Glide.with(mContext).load(R.drawable.facebook_user)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                               .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);

        // The name falls back from the owner to the signed-in user to a placeholder string; the
        // level below does the same, ending at 0.
        if (recording.owner.name != null)
            nameUser.setText(recording.owner.name);
        else if (MainActivity.mainUser.name != null)
            nameUser.setText(MainActivity.mainUser.name);
        else
            nameUser.setText(mContext.getString(R.string.common_tobeupdate));

        if (recording.owner.level != null)
            levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), recording.owner.level));
        else if (MainActivity.mainUser.level != null)
            levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), MainActivity.mainUser.level));
        else
            levelUser.setText(String.format(ResUtils.getString(mContext, R.string.level_item_recording), 0));

        try
        {
            // A color string that Color.parseColor rejects throws and falls back to the blue_sky
            // colour.
            levelUser.setBackgroundColor(Color.parseColor(recording.owner.levelColor));
        }
        catch (Exception e)
        {
            levelUser.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_sky));
        }

        timeAgo.setText(Utils.createTimeAgo(recording.recordingTime));

        nameSong.setText(recording.song.songName);

        // Only the vocal file's length is shown; a null path or missing file passes 0.
        long sizeFile = 0;
        if (recording.vocalUrl != null)
        {
            File file = new File(recording.vocalUrl);
            if (file.exists()) sizeFile = file.length();
        }

        message.setText(String.format(mContext.getResources().getString(R.string.common_size), Utils.readableFileSize(sizeFile)));

        // Replaces the click listener ButterKnife set on avatarSong; both call edit(), so the
        // behaviour is unchanged.
        avatarSong.setOnClickListener(view -> edit());

        // The thumbnail falls back from the recording's image to the song's image to the default
        // cover, which is also shown when a load fails.
        if (recording.thumbnailImageUrl != null)
            Glide.with(mContext).load(recording.thumbnailImageUrl)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.placeholder_square)
                            .error(R.drawable.feed_default_cover))
                    .into(avatarSong);
        else if (recording.song.thumbnailUrl != null)
            Glide.with(mContext).load(recording.song.thumbnailUrl)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.placeholder_square)
                            .error(R.drawable.feed_default_cover))
                    .into(avatarSong);
        else
            Glide.with(mContext).load(R.drawable.feed_default_cover).apply(new RequestOptions().centerCrop()).into(avatarSong);

    }

    /**
     * DUET recordings look for a beat under beatforduet/ named by originalRecording; all others
     * look under tempYoutubeMP3/ named by videoId, with "#" and the pitch shift added when it is
     * nonzero.
     */
    private void edit()
    {
        // Edit recording
        if (recording.performanceType != null && "DUET".compareTo(recording.performanceType) == 0)
        {
            // Lyrics are requested before the beat check, so they are fetched even when the beat
            // is missing.
            MainActivity.zalrirexPlayer.getLyricforSongAndVocal(recording);
            if (Utils.checkFileExists(MainActivity.ikarafolder + "beatforduet/" + recording.originalRecording + ".mp3"))
            {
                // A duet beat goes to localDuetSongUrl, while the other branches set
                // song.localSongUrl.
                recording.localDuetSongUrl = MainActivity.ikarafolder + "beatforduet/" + recording.originalRecording + ".mp3";
                showPlayer();
            }
            else
            { // beat was deleted...
                Utils.displayMessage(mContext, R.string.msg_error_beat_is_not_existed);
            }
        }
        else
        {
            // Use TempYoutubeMP3
            MainActivity.zalrirexPlayer.getLyricforSongAndVocal(recording);
            if (recording.song.pitchShift==0){
                if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId + ".mp3"))
                {
                    recording.song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId + ".mp3";
                    showPlayer();
                }
                else
                { // beat was deleted...
                    Utils.displayMessage(mContext, R.string.msg_error_beat_is_not_existed);
                }
            }else {
                // e.g. videoId abc with pitchShift 2 looks for tempYoutubeMP3/abc#2.mp3, while
                // pitchShift 0 looks for abc.mp3.
                if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId+"#"+recording.song.pitchShift + ".mp3"))
                {
                    recording.song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId+"#"+recording.song.pitchShift + ".mp3";
                    showPlayer();
                }
                else
                { // beat was deleted...
                    Utils.displayMessage(mContext, R.string.msg_error_beat_is_not_existed);
                }
            }

        }
    }

    /**
     * Both branches default a null performanceType to SOLO and need the vocal file to exist; when
     * it is missing the user is told, the database row is deleted and removeFileFromSdcard is
     * called on the vocal path.
     */
    private void showPlayer()
    {
        if (Utils.isRecordCamera(recording))
        {
            // Camera recordings whose local video has the mp4 extension are flagged isConvertToMp4
            // before playback.
            if (Utils.hasExtension(recording.localVideoUrl, "mp4"))
                recording.isConvertToMp4 = true;
            if (recording.performanceType == null) recording.performanceType = "SOLO";
            if ((new File(recording.vocalUrl)).exists())
            {
                ((MainActivity) mContext).playSongAndVocal(recording);
            }
            else
            {
                Utils.displayMessage(mContext, R.string.msg_error_recording_is_not_existed);
                Uri uri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._id);
                mContext.getContentResolver().delete(uri, null, null);
                Utils.removeFileFromSdcard(recording.vocalUrl);
            }
        }
        else
        {
            if (recording.performanceType == null) recording.performanceType = "SOLO";
            String vocalUrl = recording.vocalUrl;
            if ((new File(vocalUrl)).exists())
            {
                ((MainActivity) mContext).playSongAndVocal(recording);
            }
            else
            {
                Utils.displayMessage(mContext, R.string.msg_error_recording_is_not_existed);
                Uri uri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._id);
                mContext.getContentResolver().delete(uri, null, null);
                Utils.removeFileFromSdcard(recording.vocalUrl);
            }
        }
    }

}
