/*
 * Plays an MP3 backing track decoded to 44.1 kHz stereo PCM through a streaming AudioTrack,
 * optionally mixing in an AAC vocal file offset by a delay, with volume scaling and
 * echo/bass/treble effects applied to the vocal. initSongWithoutCamera must run first, because it
 * builds the effects, volumes, decoders and buffers from MainActivity's current recording. play
 * starts a worker thread that decodes, mixes and writes one chunk at a time, while a main-thread
 * Handler reports the vocal position to the listener every 100 ms. playLock guards the decoders
 * and playGeneration, so stop cannot release resources in the middle of a chunk, and an older
 * worker exits once a newer play begins.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import co.zalrirex.codec.AacFileDecoder;
import co.zalrirex.codec.MP3Decoder;
import co.zalrirex.codec.SoundTouch;
import co.zalrirex.codec.SoxEffects;

import java.io.File;
import java.io.FileNotFoundException;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.data.session.response.NewEffect;

public class MultiAudioPlayer {
    /**
     * 2304*2 bytes holds 2304 16-bit samples, which is 1152 stereo frames, matching the 1152
     * passed to the vocal decoder. Each float buffer has one float per sample.
     */
    private byte[] buffer = null;
    private byte[] buffer2 = null;
    private float[] floatBuffer = null;
    private float[] floatBuffer2 = null;
    /**
     * Scale factors derived from percentages; 1 leaves samples unchanged.
     */
    private float volume1 = 1, volume2 = 1;
    private AudioTrack audioTrack;
    private MP3Decoder decoder1 = null;
    private AacFileDecoder decoder2 = null;
    /**
     * status ("PLAY" or "STOP") is what the worker loop checks. statusDo records the finer state
     * (ONPLAY, ONPAUSE, ONSTOP) for callers.
     */
    public String status = "PLAY";
    public Context context;
    String statusDo = "ONSTOP";
    private SoxEffects effects;
    SoundTouch soundTouch;
    /**
     * Offset in milliseconds added to the beat position to get the matching vocal position; it can
     * be negative.
     */
    private int delay = 0;
    private OnlineListener updateSeekbarListener;
    public void setUpdateSeekbarListener(OnlineListener listener) {
        updateSeekbarListener = listener;
    }
    public String getStatusDo() {
        return statusDo;
    }

    public MultiAudioPlayer(Context context) {
        this.context = context;
    }

    final Handler sync2PlayerHandler = new Handler();
    /**
     * The task reschedules itself only while decoder2 exists, so the stop() that nulls decoder2
     * also ends it. Duration and position come from the vocal decoder.
     */
    Runnable sync2PlayerRunnable = new Runnable() {
        @Override
        public void run() {
            if (decoder2 != null) {
                if (updateSeekbarListener != null) {
                    updateSeekbarListener.videoPositonOnline(getDuration(), getCurrentPosition());
                }
                sync2PlayerHandler.postDelayed(this, 100);
            }
        }
    };

    public void initSongWithoutCamera(String file1, String file2, int delay, long pitch) throws Exception {
        // A non-zero pitch creates a SoundTouch stage that the play loop applies in place to each
        // beat chunk.
        if (pitch != 0)
            soundTouch = new SoundTouch(0, 2, 44100, 2, 1f, (int) pitch);
        int hasKaraoke = 0;
        // If several KARAOKE effects exist, the last one iterated sets the effects. Its ECHO, BASS
        // and TREBLE parameters must be integer strings, or parseInt throws.
        for (String effectName : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
            NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(effectName);
            if (newEffect.name.compareTo("KARAOKE") == 0) {
                hasKaraoke = 1;
                effects = new SoxEffects(Integer.parseInt(newEffect.parameters.get("ECHO")), Integer.parseInt(newEffect.parameters.get("BASS")), Integer.parseInt(newEffect.parameters.get("TREBLE")));
                setVolume1(MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume);
                setVolume2(MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume);
            }
        }
        // Without a KARAOKE effect, the vocal gets neutral 50/50/50 settings, but the recording's
        // volumes are still applied.
        if (hasKaraoke == 0) {
            effects = new SoxEffects(50, 50, 50);
            setVolume1(MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume);
            setVolume2(MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume);
        }
        File file = new File(file1);
        // Both paths are checked before either decoder is opened, so a missing file throws
        // FileNotFoundException without leaving an open decoder.
        if (!file.exists()) {
            throw new FileNotFoundException("File 1 not found");
        }
        decoder1 = new MP3Decoder();
        if (file2 != null) {
            File file0 = new File(file2);
            if (!file0.exists()) {
                throw new FileNotFoundException("File 2 not found");
            }
        }
        decoder1.open(file, 44100, 2);
        decoder1.pitchShift((int) pitch);
        // The track buffer is exactly one chunk of 4608 bytes, so each write hands over one
        // decoded chunk.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 2304 * 2, AudioTrack.MODE_STREAM);
        buffer = new byte[2304 * 2];
        floatBuffer = new float[2304];
        if (file2 != null) {
            Log.e("MultiAudioPlayer", "length file === " + file2.length());
            decoder2 = new AacFileDecoder();
            decoder2.open(new File(file2), 1152);
            buffer2 = new byte[2304 * 2];
            floatBuffer2 = new float[2304];
            // setDelay stores the value only once decoder1 exists, which is why it is called here
            // rather than earlier.
            setDelay(delay);
        }
    }

    /**
     * Set by the worker to send the end-of-loop cleanup down the reset path.
     */
    private Integer error = null;
    private final Object playLock = new Object();
    /**
     * Incremented by each play(). A worker keeps running only while its captured value still
     * equals this, so starting play again retires the previous thread.
     */
    private int playGeneration = 0;

    public void play() {
        status = "PLAY";
        statusDo = "ONPLAY";
        if (updateSeekbarListener != null) {
            updateSeekbarListener.onStartOnline();
        }
        sync2PlayerHandler.post(sync2PlayerRunnable);
        final int generation;
        synchronized (playLock) {
            generation = ++playGeneration;
        }
        new Thread(() -> {
            // Audio priority reduces underruns while the loop feeds the track.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            int playCount = 0;
            try {
                audioTrack.play();
                // Output starts muted and is unmuted once more than 44100 bytes have been decoded,
                // which is 0.25 s at 176400 bytes/s (44100 Hz x 2 channels x 2 bytes).
                audioTrack.setStereoVolume(0, 0);
            } catch (Exception ignored) {

            }
            int temp = 0;
            while (true) {
                synchronized (playLock) {
                // The loop ends at the end of the beat, after stop or pause sets STOP, after stop
                // nulls decoder1, or when a newer generation starts. Holding the lock for the
                // whole iteration keeps stop from releasing decoders mid-chunk.
                if (!(decoder1 != null && decoder1.position() < decoder1.length() && !status.equals("STOP") && generation == playGeneration))
                    break;
                // Beat position in ms before this chunk is decoded; delay+temp is where the vocal
                // should be.
                temp = decoder1.position();
                int read = decoder1.decode(buffer);
                if (read > 0) {
                    if (soundTouch != null)
                        soundTouch.process(buffer, buffer);
                    playCount += read;
                    if (decoder2 != null) {
                        // The vocal is mixed only while delay+temp lies strictly inside its
                        // duration. For example, a delay of -500 with the beat at 300 gives -200,
                        // so the beat plays alone.
                        if (delay + temp > 0 && delay + temp < decoder2.getDuration()) {
                            read = 0;
                            try {
                                // The vocal decoder is re-seeked only when it drifts more than 10
                                // ms from its target; otherwise it keeps decoding sequentially.
                                if (Math.abs(decoder2.getPosition() - (delay + temp)) > 10) {
                                    decoder2.seekMili(delay + temp);
                                }
                                read = decoder2.decode(buffer2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (read > 0) {
                                // Both chunks are converted to floats with their volume applied,
                                // effects run on the vocal only, and the mixed result replaces the
                                // beat buffer before it is written.
                                Utils.convertBytesToFloats(buffer2, floatBuffer2, volume2);
                                Utils.convertBytesToFloats(buffer, floatBuffer, volume1);
                                effects.process(floatBuffer2, floatBuffer2);
                                floatBuffer = Utils.mixFloatBuffers(floatBuffer, floatBuffer2);
                                Utils.convertFloatsToBytes(floatBuffer, buffer);
                                // The peak absolute sample of the mixed chunk is reported as the
                                // live level.
                                float max = 0;
                                for (int i = 0; i < floatBuffer.length - 1; i++) {
                                    max = Math.max(max, Math.abs(floatBuffer[i]));
                                }
                                if (updateSeekbarListener != null)
                                    updateSeekbarListener.updateRealVolume(max);
                            }
                        }
                        try {
                            // Once the beat passes the vocal's end, stop() releases and nulls
                            // everything. Re-entering playLock is allowed on the same thread, and
                            // the loop condition fails on the next pass.
                            if ((delay + temp) > 0 && (temp + delay) > decoder2.getDuration()) {
                                stop();
                            }
                        } catch (Exception ex) {
                            stop();
                            error = 1;
                            break;
                        }
                    }
                    // This null check matters because a stop() inside this iteration has already
                    // nulled buffer.
                    if (buffer != null) {
                        try {
                            if (playCount > 44100)
                                audioTrack.setStereoVolume(1f, 1f);
                            audioTrack.write(buffer, 0, buffer.length);
                        } catch (Exception ex) {
                        }
                    }
                } else if (read != 0) {
                    Log.e("ERROR", "MP3DECODER ERROR CODE: " + ("PROBLEM!!!"));
                    error = 1;
                    break;
                }
                }
            }


            synchronized (playLock) {
            // seekTo runs before status becomes STOP, so while status is still PLAY it only
            // rewinds and does not start another play. A loop that ended by pause or by a newer
            // generation matches neither branch and keeps its position.
            if (error != null) {
                seekTo(0);
                status = "STOP";
                statusDo = "ONSTOP";
                sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                error = null;
            } else if (decoder1 != null && decoder1.position() >= decoder1.length()) {
                seekTo(0);
                status = "STOP";
                statusDo = "ONSTOP";
                sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                // The completion callback is posted only when the context is a RecordActivity, and
                // it runs on that activity's UI thread.
                if (context instanceof RecordActivity) {
                    ((RecordActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (updateSeekbarListener != null)
                                updateSeekbarListener.onCompleteOnline();
                        }
                    });
                }
            }
            }
        }).start();
    }

    /**
     * Keeps the decoders and position, so resume continues from the same point; play() restarts
     * the track.
     */
    public void pause() {
        status = "STOP";
        statusDo = "ONPAUSE";
        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
        if (audioTrack != null) {
            audioTrack.flush();
            audioTrack.stop();
        }
    }

    /**
     * Releases the track and both decoders, so initSongWithoutCamera must run again before audio
     * can play.
     */
    public void stop() {
        status = "STOP";
        statusDo = "ONSTOP";
        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
        if (updateSeekbarListener != null)
            updateSeekbarListener.onCompleteOnline();
        // Taking the lock waits for the worker to finish its current chunk before the track and
        // decoders are released.
        synchronized (playLock) {
        if (audioTrack != null) {
            try {
                audioTrack.flush();
            } catch (Exception e) {
            }
            try {
                audioTrack.stop();
            } catch (Exception e) {
            }
            try {
                audioTrack.release();
            } catch (Exception e) {
            }
            if (decoder1 != null) {
                decoder1.close();
            }
            if (decoder2 != null)
                decoder2.close();
        }
        audioTrack = null;
        decoder1 = null;
        decoder2 = null;
        buffer = null;
        buffer2 = null;
        }
    }

    public void resume() {
        status = "PLAY";
        statusDo = "ONPLAY";
        play();
    }

    /**
     * Seeking while not playing also starts playback.
     */
    public void seekTo(long miliseconds) {
        if (decoder1 != null) {
            decoder1.seek((int) miliseconds);
            if (status.compareTo("PLAY") != 0) {
                play();
            }
        }
    }

    /**
     * Duration and position come from the vocal track and are 0 when no vocal file was given.
     */
    public int getDuration() {
        if (decoder2 != null) {
            return decoder2.getDuration();
        }
        return 0;
    }

    public void setVolume1(int volume) {
        // A percentage becomes a factor, so 80 gives 0.8.
        volume1 = ((float) volume) * 0.01f;
    }

    public void setVolume2(int volume2) {
        this.volume2 = ((float) volume2) * 0.01f;
    }

    public void setDelay(int miliseconds) {
        // Ignored before initSongWithoutCamera has created decoder1.
        if (decoder1 != null)
            delay = miliseconds;
    }

    public int getCurrentPosition() {
        if (decoder2 != null) {
            return ((int) decoder2.getPosition());
        }
        return 0;
    }

    public void setEcho(int effect) {
        if (effects != null) {
            effects.updateEcho(effect);
        }
    }

    public void setBass(int effect) {
        if (effects != null) {
            effects.updateBass(effect);
        }
    }

    public void setTreble(int effect) {
        if (effects != null) {
            effects.updateTreble(effect);
        }
    }

    public boolean isPlaying() {
        try {
            return status.equals("PLAY");
        } catch (IllegalStateException ex) {
            return false;
        }
    }
}
