package zalroria.zalrirex.common;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayerofikara.ui.SimpleExoPlayerView;

import java.io.IOException;
import java.io.RandomAccessFile;

import zalroria.zalrirex.data.session.response.NewEffect;
import zalroria.zalrirex.data.session.response.Recording;

/**
 * Plays a camera recording. The mp4 (localVideoUrl) shows muted in a SimpleExoPlayerView and is
 * the clock for positions and seeks; getPlayer() is its MediaPlayer. Beside it play() runs the
 * song's beat and playDuet() the other singer's recording (localDuetSongUrl), each with the vocal,
 * one MediaPlayer per file. The vocal keeps to the video; the beat runs delay ms behind, so vocal
 * position = beat position + delay, as in MultiAudioPlayer. playStream() plays instead the 44100 Hz
 * stereo 16-bit PCM the stream server renders into pcmPath, through an AudioTrack, from the byte
 * offset of the video position. Volumes are percents; echo (0..100) is the vocal's send level to a
 * reverb, bass and treble (-100..100) set the lowest and highest band of an equalizer on the
 * vocal. Where the device has no such effect the value is only kept.
 */
public class CameraPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayerView view;
    private MediaPlayer video, beat, vocal;
    private Equalizer equalizer;
    private PresetReverb reverb;
    private String pcmPath;
    private Thread pcmThread;
    private volatile float realVolume = 0;
    private int delay = 0, echo = 0, bass = 0, treble = 0;
    private OnlineListener updateSeekbarListener;

    private final Runnable startBeat = () -> {
        if (beat != null && isPlaying()) {
            beat.start();
        }
    };

    /**
     * Reports the position every 100 ms while playing and pulls the audio players back to the
     * video when they drift more than 200 ms from it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (video == null) {
                return;
            }
            int position = video.getCurrentPosition();
            if (vocal != null && vocal.isPlaying() && Math.abs(vocal.getCurrentPosition() - position) > 200) {
                vocal.seekTo(position);
            }
            if (beat != null && beat.isPlaying() && Math.abs(beat.getCurrentPosition() - (position - delay)) > 200) {
                beat.seekTo(position - delay);
            }
            if (updateSeekbarListener != null) {
                updateSeekbarListener.videoPositonOnline(getDuration(), position);
            }
            handler.postDelayed(this, 100);
        }
    };

    public CameraPlayer(Context context) {
        this.context = context;
    }

    public void setUpdateSeekbarListener(OnlineListener listener) {
        updateSeekbarListener = listener;
    }

    public void play(Recording recording, SimpleExoPlayerView view) {
        open(recording, recording.song.localSongUrl, null, view);
    }

    public void playDuet(Recording recording, SimpleExoPlayerView view) {
        open(recording, recording.localDuetSongUrl, null, view);
    }

    public void playStream(Recording recording, String pcmPath, SimpleExoPlayerView view) {
        open(recording, null, pcmPath, view);
    }

    private void open(Recording recording, String beatPath, String pcmPath, SimpleExoPlayerView view) {
        stop();
        try {
            video = create(recording.localVideoUrl);
            video.setVolume(0f, 0f);
            video.setOnCompletionListener(mp -> {
                pauseAudio();
                handler.removeCallbacks(tick);
                if (updateSeekbarListener != null) {
                    updateSeekbarListener.onCompleteOnline();
                }
            });
            if (pcmPath == null) {
                beat = create(beatPath);
                vocal = create(recording.vocalUrl);
            }
        } catch (IOException | RuntimeException e) {
            Utils.handleException(e);
            stop();
            if (updateSeekbarListener != null) {
                updateSeekbarListener.onErrorOnline();
            }
            return;
        }
        this.view = view;
        view.setPlayer(video);
        this.pcmPath = pcmPath;
        // Start with the recording's saved volumes, delay and karaoke effect.
        delay = recording.delay;
        setBeatVolume(recording.newEffects.beatVolume);
        setVocalVolume(recording.newEffects.vocalVolume);
        NewEffect karaoke = recording.newEffects.effects.get("KARAOKE");
        if (karaoke != null) {
            echo = Integer.parseInt(karaoke.parameters.get("ECHO"));
            bass = Integer.parseInt(karaoke.parameters.get("BASS"));
            treble = Integer.parseInt(karaoke.parameters.get("TREBLE"));
        }
        if (vocal != null) {
            try {
                equalizer = new Equalizer(0, vocal.getAudioSessionId());
                equalizer.setEnabled(true);
                reverb = new PresetReverb(0, 0);
                reverb.setPreset(PresetReverb.PRESET_LARGEHALL);
                reverb.setEnabled(true);
                vocal.attachAuxEffect(reverb.getId());
            } catch (RuntimeException e) {
                // The device lacks the effect; the vocal plays without it.
            }
        }
        applyEffects();
        play();
    }

    private static MediaPlayer create(String path) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(path);
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            player.release();
            throw e;
        }
    }

    /**
     * Starts or resumes from the video's position.
     */
    public void play() {
        if (video == null) {
            return;
        }
        video.start();
        startAudio(video.getCurrentPosition());
        if (updateSeekbarListener != null) {
            updateSeekbarListener.onStartOnline();
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (video != null && video.isPlaying()) {
            video.pause();
        }
        pauseAudio();
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        if (view != null && view.getPlayer() == video) {
            view.setPlayer(null);
        }
        view = null;
        pcmPath = null;
        realVolume = 0;
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (reverb != null) {
            reverb.release();
            reverb = null;
        }
        video = release(video);
        beat = release(beat);
        vocal = release(vocal);
    }

    private static MediaPlayer release(MediaPlayer player) {
        if (player != null) {
            player.release();
        }
        return null;
    }

    public void seekTo(int milliseconds) {
        if (video == null) {
            return;
        }
        video.seekTo(milliseconds);
        if (video.isPlaying()) {
            startAudio(milliseconds);
        }
    }

    private void startAudio(int position) {
        if (vocal != null) {
            vocal.seekTo(position);
            vocal.start();
        }
        startBeatAt(position);
        if (pcmPath != null) {
            startPcm(pcmOffset(position));
        }
    }

    /**
     * While the video is still within the first delay ms, the beat waits at its start.
     */
    private void startBeatAt(int position) {
        handler.removeCallbacks(startBeat);
        if (beat == null) {
            return;
        }
        beat.seekTo(Math.max(0, position - delay));
        if (position >= delay) {
            beat.start();
        } else {
            if (beat.isPlaying()) {
                beat.pause();
            }
            handler.postDelayed(startBeat, delay - position);
        }
    }

    private void pauseAudio() {
        handler.removeCallbacks(startBeat);
        if (beat != null && beat.isPlaying()) {
            beat.pause();
        }
        if (vocal != null && vocal.isPlaying()) {
            vocal.pause();
        }
        if (pcmThread != null) {
            pcmThread.interrupt();
            pcmThread = null;
        }
    }

    /**
     * Writes the PCM file from the given byte offset to an AudioTrack until interrupted or at the
     * end of the file; the peak of each 4096-byte chunk is the real volume.
     */
    private void startPcm(long offset) {
        if (pcmThread != null) {
            pcmThread.interrupt();
        }
        final String path = pcmPath;
        pcmThread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, buffer.length * 4, AudioTrack.MODE_STREAM);
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                file.seek(offset);
                track.play();
                int read;
                while (!Thread.currentThread().isInterrupted() && (read = file.read(buffer)) > 0) {
                    float peak = 0;
                    for (int i = 0; i + 1 < read; i += 2) {
                        peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))) / 32768f);
                    }
                    realVolume = peak;
                    track.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Utils.handleException(e);
            } finally {
                track.release();
            }
        });
        pcmThread.start();
    }

    /**
     * Byte offset of a position in the stream's PCM: 44.1 frames per ms, 4 bytes per frame.
     */
    private static int pcmOffset(int milliseconds) {
        return (int) (Math.round(milliseconds * 44.1) * 4);
    }

    public boolean isPlaying() {
        return video != null && video.isPlaying();
    }

    public int getDuration() {
        return video == null ? 0 : video.getDuration();
    }

    public int getCurrentPosition() {
        return video == null ? 0 : video.getCurrentPosition();
    }

    public int getCurrentPositionPCM() {
        return pcmOffset(getCurrentPosition());
    }

    public float getRealVolume() {
        return realVolume;
    }

    public MediaPlayer getPlayer() {
        return video;
    }

    public void setBeatVolume(int volume) {
        if (beat != null) {
            beat.setVolume(volume * 0.01f, volume * 0.01f);
        }
    }

    public void setVocalVolume(int volume) {
        if (vocal != null) {
            vocal.setVolume(volume * 0.01f, volume * 0.01f);
        }
    }

    public void setDelay(int milliseconds) {
        delay = milliseconds;
        if (isPlaying()) {
            startBeatAt(video.getCurrentPosition());
        }
    }

    public void setEcho(int echo) {
        this.echo = echo;
        applyEffects();
    }

    public void setBass(int bass) {
        this.bass = bass;
        applyEffects();
    }

    public void setTreble(int treble) {
        this.treble = treble;
        applyEffects();
    }

    private void applyEffects() {
        if (vocal != null && reverb != null) {
            vocal.setAuxEffectSendLevel(echo * 0.01f);
        }
        if (equalizer != null) {
            short max = equalizer.getBandLevelRange()[1];
            equalizer.setBandLevel((short) 0, (short) (bass * max / 100));
            equalizer.setBandLevel((short) (equalizer.getNumberOfBands() - 1), (short) (treble * max / 100));
        }
    }
}
