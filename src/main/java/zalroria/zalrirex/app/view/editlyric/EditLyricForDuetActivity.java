/*
 * Records duet lyric line markers while a YouTube video plays, tagging each marker "m", "f" or "b"
 * for who sings from that second on. Once the player is ready it loads any lyric stored for the
 * video. A one-second tick loop then reads the playback position, finds the current line and tints
 * the seek bar thumb by that line's tag. The three part buttons insert a new line at the current
 * second in start-time order, and getPosition records the insertion point in isRemoveNodeLate and
 * indexNode so later lines can be dropped as playback reaches them. Starting the duet saves the
 * lines, hands them to the shared player and opens the prepare screen.
 */
package zalroria.zalrirex.app.view.editlyric;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.main.AppConfig;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.common.CustomSeekBar;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Lyrics;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.XmlLine;
import zalroria.zalrirex.data.session.response.XmlWord;

public class EditLyricForDuetActivity extends BaseActivity {
    @BindView(R.id.lnChooseTypeLyricDuet) LinearLayout lnChooseTypeLyricDuet;
    @BindView(R.id.btnStartDuet) Button btnStartDuet;
    @BindView(R.id.tvCurrentPosition) TextView tvCurrentPosition;
    @BindView(R.id.tvDuration) TextView tvDuration;
    @BindView(R.id.customSeekBar) CustomSeekBar customSeekBar;
    @BindView(R.id.name) TextView name;
    /**
     * Read from the "song" intent extra in initActivity and handed on, with its saved lyric, when
     * the duet starts.
     */
    Song song;
    /**
     * Lines are kept ordered by the start second of their first word; getPosition, the tick scan
     * and the seek bar markers all rely on that order.
     */
    public Lyrics lyrics;
    /**
     * Set by getPosition when a line goes before existing ones, and cleared when it appends or
     * when the user seeks; while set, setAvaUser removes any line past indexNode that playback
     * reaches.
     */
    boolean isRemoveNodeLate = false;
    int indexNode = 0;
    /**
     * Start second of the line after the current one; while playback stays below it the tick
     * reuses currentLineIndex, and resetting it to 0 forces a rescan on the next tick.
     */
    float nextLineStart = 0;
    int currentLineIndex = 0;
    /**
     * The line and its single word most recently built by initNewLyric; callers set the tag and
     * insert the line.
     */
    XmlLine newXmlLine;
    XmlWord word;

    /**
     * Builds a one-word line with empty text starting at data seconds into newXmlLine and word.
     */
    void initNewLyric(float data) {
        newXmlLine = new XmlLine();
        newXmlLine.words = new ArrayList<>();
        word = new XmlWord();
        word.setStartTime(data);
        word.text = "";
        newXmlLine.words.add(word);

    }

    /**
     * Returns the insert index for data and records it in indexNode and isRemoveNodeLate. The scan
     * runs from the start, so i is the first line that starts after data, and i is returned. If
     * no line starts later, the line is appended: with starts 0, 10, 20 and data at 25, the result
     * is 3 and the flag is cleared.
     */
    int getPosition(XmlLine data) {
        indexNode = lyrics.lines.size();
        for (int i = 0; i < lyrics.lines.size(); i++) {
            // Strict comparison puts a new line after any line with the same start: with starts 0,
            // 10, 20 and data at 10, the result is 2.
            if (data.words.get(0).getStartTime() < lyrics.lines.get(i).words.get(0).getStartTime()) {
                isRemoveNodeLate = true;
                indexNode = i;
                return indexNode;
            }
        }
        isRemoveNodeLate = false;
        return lyrics.lines.size();
    }

    /**
     * The same Handler instance must be used to remove the callback in btnStartDuet and onDestroy,
     * or the loop keeps running.
     */
    final Handler sync2PlayerHandler = new Handler();

    /**
     * Once the shared player is null it stops without reposting; otherwise it updates the current
     * line, the time labels and the seek bar, then posts itself again.
     */
    Runnable sync2PlayerRunnable = new Runnable() {
        public void run() {
            if (MainActivity.zalrirexPlayer.youtubePlayer != null) {
                try {
                    final int currentTimePlayer = MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis();
                    final int durationPlayer = MainActivity.zalrirexPlayer.youtubePlayer.getDurationMillis();
                    // Integer division gives whole seconds, the same unit the part buttons write
                    // as start times: 12,750 ms gives 12.
                    int currentSecond = currentTimePlayer / 1000;
                    final String duration = Utils.convertMilisecond2String(durationPlayer);
                    final String currentPostion = Utils.convertMilisecond2String(currentTimePlayer);
                    // Fast path: playback is still inside the known current line, so only the
                    // tint, or a pending late removal, is reapplied.
                    if (currentSecond < nextLineStart) {
                        setAvaUser(currentLineIndex);
                    } else {
                        // Line j is current when playback is below the start of line j + 1. With
                        // starts 0, 10, 20 and playback at 12, j is 1 and nextLineStart becomes 20.
                        for (int j = 0; j < lyrics.lines.size(); j++) {
                            if (j < lyrics.lines.size() - 1) {
                                if (currentSecond < lyrics.lines.get(j + 1).words.get(0).getStartTime()) {
                                    nextLineStart = lyrics.lines.get(j + 1).words.get(0).getStartTime();
                                    currentLineIndex = j;
                                    setAvaUser(j);
                                    break;
                                }
                            } else {
                                // Reached only when no later line starts after playback, so
                                // playback is in the last line; the next rescan then waits until
                                // the video's final second.
                                nextLineStart = durationPlayer / 1000;
                                currentLineIndex = j;
                                setAvaUser(j);
                            }
                        }
                    }
                    tvCurrentPosition.setText(currentPostion);
                    tvDuration.setText(duration);
                    // Progress and max are in milliseconds, the unit seekToMillis receives in the
                    // seek listener.
                    customSeekBar.setProgress(currentTimePlayer);
                    customSeekBar.setMax(durationPlayer);
                } catch (IllegalStateException ex) {
                    sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                }
            } else {
                sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                return;
            }
            // Reposts itself after the catch above, so the loop keeps ticking after that
            // removeCallbacks.
            sync2PlayerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Tints the thumb by the tag of line index: "m" blue sky, "f" white, "b" green, and any other
     * tag keeps the current tint. If isRemoveNodeLate is set and index is past indexNode, the line
     * is removed instead, and nextLineStart is reset so the next tick rescans. With starts 0, 10,
     * 20, a line added at second 5 goes to index 1; when playback reaches second 10 the tick lands
     * on index 2, and that old line is removed, leaving 0, 5, 20.
     */
    void setAvaUser(int index) {
        if (index < lyrics.lines.size()) {
            if (isRemoveNodeLate && index > indexNode) {
                lyrics.lines.remove(index);
                nextLineStart = 0;
                customSeekBar.initDataEdit(lyrics.lines);
            } else {
                if (lyrics.lines.get(index).sex.compareTo("m") == 0) {
                    int color = ContextCompat.getColor(this, R.color.blue_sky);
                    customSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
                if (lyrics.lines.get(index).sex.compareTo("f") == 0) {
                    int color = ContextCompat.getColor(this, R.color.white);
                    customSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
                if (lyrics.lines.get(index).sex.compareTo("b") == 0) {
                    int color = ContextCompat.getColor(this, R.color.green);
                    customSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_editlyric_duet;

    }

    @Override
    public void initActivity() {
        // getExtras() returns null when the intent has no extras, so this screen needs a
        // Serializable "song" extra to open.
        song = (Song) getIntent().getExtras().getSerializable("song");
        // Stays empty until the player is ready, so btnStartDuet shows its message if pressed
        // before then.
        lyrics = new Lyrics();
        lyrics.lines = new ArrayList<XmlLine>();
        name.setText(song.songName);
        MainActivity.zalrirexPlayer.setScreenContext(this);
        // The thumb starts in the "m" colour, matching the line seeded for a new lyric.
        int color = ContextCompat.getColor(this, R.color.blue_sky);
        customSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // A seek ends any late-removal run and makes the next tick rescan from the new
                    // position.
                    isRemoveNodeLate = false;
                    nextLineStart = 0;
                    MainActivity.zalrirexPlayer.youtubePlayer.seekToMillis(seekBar.getProgress());

                } catch (IllegalStateException ex) {
                    Utils.handleException(ex);
                }

            }
        });
        YouTubePlayerSupportFragment youTubePlayerFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.videoContainer, youTubePlayerFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
        youTubePlayerFragment.initialize(AppConfig.YOUTUBE_APIKEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean bWasRestored) {
                // Stored on the shared player so the tick loop, the buttons and onDestroy all
                // reach it through MainActivity.
                MainActivity.zalrirexPlayer.youtubePlayer = youTubePlayer;
                MainActivity.zalrirexPlayer.youtubePlayer.loadVideo(song.videoId);
                MainActivity.zalrirexPlayer.youtubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                sync2PlayerHandler.postDelayed(sync2PlayerRunnable, 1000);
                // Looks up the lyric stored for this video id; its content is Gson JSON that
                // replaces the empty list.
                Lyric lyric = Utils.getLyricAskDuetOlderOfSongSelvoza(EditLyricForDuetActivity.this, song.videoId);
                String content = null;
                if (lyric != null)
                    content = lyric.content;
                if (content != null) {
                    lyrics = GsonUtils.deserialize(content, Lyrics.class);
                }
                // Falls back to an empty Lyrics when deserialization yields null.
                if (lyrics == null) {
                    lyrics = new Lyrics();
                    lyrics.lines = new ArrayList<>();
                }
                // Seeds a single "m" line at second 0, so the list is not empty once the player is
                // ready and the scan always has a first line.
                if (lyrics.lines.size() == 0) {
                    initNewLyric(0);
                    newXmlLine.sex = "m";
                    lyrics.lines.add(newXmlLine);
                }

                customSeekBar.initDataEdit(lyrics.lines);
                customSeekBar.invalidate();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @OnClick(R.id.btnStartDuet)
    void btnStartDuet() {
        // Stops the tick first so no late removal changes the lines while they are saved; the loop
        // is not restarted on the empty path.
        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
        // The list is empty before the player is ready; after that, initialization has seeded a
        // line.
        if(lyrics.lines.size() == 0){
            new StandardDialog(this,getString(R.string.msg_info_choose_lyric)).setConfirmClickListener(new StandardDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                }
            });

        } else {
            if (song.selectedLyric == null) {
                song.selectedLyric = new Lyric();
            }
            // Saved as the song's selected lyric with type 1 and stored per video id, so reopening
            // this screen for the same video reloads these lines.
            song.selectedLyric.content = GsonUtils.serialize(lyrics);
            song.selectedLyric.type = 1L;
            Utils.insertAndUpdateLyricAskDuet(EditLyricForDuetActivity.this, song.selectedLyric, song.videoId);
            MainActivity.zalrirexPlayer.lyrics = lyrics;
            MainActivity.zalrirexPlayer.lyric = Utils.convertLyricsInObjectToRKL(lyrics);
            MainActivity.zalrirexPlayer.typePerformance = "ASK4DUET";
            Intent intent = new Intent(this, PreparePlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tone", 0);
            bundle.putSerializable("song", song);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing runs onDestroy, which releases the shared player.
            finish();
        }

    }

    /**
     * Only while the video is playing, this adds an "m" line starting at the current whole second.
     * At 12,750 ms with starts 0, 10, 20, the line starts at 12 and goes to index 2, which sets
     * isRemoveNodeLate with indexNode 2.
     */
    @OnClick(R.id.btnIsing)
    void btnIsing() {
        if(MainActivity.zalrirexPlayer.youtubePlayer != null && MainActivity.zalrirexPlayer.youtubePlayer.isPlaying()) {
            nextLineStart = 0;
            initNewLyric(MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() / 1000);
            newXmlLine.sex = "m";
            // The new line may shift later lines; nextLineStart was reset above so the next tick
            // rescans.
            lyrics.lines.add(getPosition(newXmlLine), newXmlLine);
            customSeekBar.initDataEdit(lyrics.lines);
        }

    }

    /**
     * Same as btnIsing, but the new line is tagged "b".
     */
    @OnClick(R.id.btnDuet)
    void btnDuet() {
        if (MainActivity.zalrirexPlayer.youtubePlayer != null && MainActivity.zalrirexPlayer.youtubePlayer.isPlaying()) {
            nextLineStart = 0;
            initNewLyric(MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() / 1000);
            newXmlLine.sex = "b";
            lyrics.lines.add(getPosition(newXmlLine), newXmlLine);
            customSeekBar.initDataEdit(lyrics.lines);
        }
    }

    /**
     * Same as btnIsing, but the new line is tagged "f".
     */
    @OnClick(R.id.btnUSing)
    void btnUSing() {
        if (MainActivity.zalrirexPlayer.youtubePlayer != null && MainActivity.zalrirexPlayer.youtubePlayer.isPlaying()) {
            nextLineStart = 0;
            initNewLyric(MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() / 1000);
            newXmlLine.sex = "f";
            lyrics.lines.add(getPosition(newXmlLine), newXmlLine);
            customSeekBar.initDataEdit(lyrics.lines);
        }
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    /**
     * Enables the start button only when data has lines; a null or empty list disables it.
     */
    public void updateLyric(Lyrics data) {
        lyrics = data;
        if(lyrics.lines != null && lyrics.lines.size()>0){
            btnStartDuet.setEnabled(true);
        }else {
            btnStartDuet.setEnabled(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The tick stops first; the player is then paused, released and the shared reference
        // nulled, so a later tick or another screen finds no player.
        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
        if (MainActivity.zalrirexPlayer.youtubePlayer != null) {
            MainActivity.zalrirexPlayer.youtubePlayer.pause();
            MainActivity.zalrirexPlayer.youtubePlayer.release();
            MainActivity.zalrirexPlayer.youtubePlayer = null;
        }
        super.onDestroy();
    }
}
