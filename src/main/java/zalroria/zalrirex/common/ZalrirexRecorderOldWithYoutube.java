/*
 * Records stereo 16-bit microphone input while the player at
 * MainActivity.zalrirexPlayer.youtubePlayer is running, encodes it to AAC with AacEncoder and
 * writes it to a file. prepare must run before start, because the encoder thread needs aacEncoder,
 * tempEncodeData and os. start builds the AudioRecord and launches EncodeAndDecode, which in turn
 * launches RecordSound. RecordSound writes PCM into the shared ring buffer recordData, and
 * EncodeAndDecode reads encoder-frame-sized chunks from it, encodes them and writes them out. stop
 * only sets the two volatile flags, so each thread cleans up on its own and the listener hears the
 * outcome.
 */
package zalroria.zalrirex.common;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import co.zalrirex.codec.AacEncoder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import zalroria.zalrirex.app.view.main.MainActivity;

public class ZalrirexRecorderOldWithYoutube {
    private static ZalrirexRecorderOldWithYoutube single;
    private static final String TAG = "AudioPlayAndRecord";
    /**
     * Both flags are written by stop() from any thread and polled by the thread loops, hence
     * volatile.
     */
    private volatile boolean mRecordThreadStop = false;
    private volatile boolean mEncodeAndDecodeThreadStop = false;
    private AudioRecord mAudioRecord;
    private short[] mAudioInBuffer;
    private int mAudioInBufferSize;
    private Thread mRecordSoundThread;
    private Thread mEncodeAndDecodeThread;
    private short[] tempDecodeData;
    private short[] tempEncodeData;
    /**
     * Shared between the RecordSound thread, which writes to it, and the EncodeAndDecode thread,
     * which reads from it.
     */
    ShortRingBuffer recordData = null;
    private int samplerate, buffersize;
    public int standardDelay = 240;
    /**
     * Set once per recording by RecordSound after the player passes 2000 ms, as standardDelay
     * adjusted by the measured start offset and one buffer's duration.
     */
    public int delay = 0;
    private short[] recordDataLeft;
    private short[] recordDataRight;
    AacEncoder aacEncoder;
    private boolean playthrough = false;
    private int pitchShift = 0;
    private byte[] mp3buf;
    private FileOutputStream os;
    /**
     * Becomes true once the player reports a positive position and reads begin; start, stop and
     * prepare reset it.
     */
    boolean isRecord = false;
    private UpdateSeekbarListener playbackListener;
    boolean isCheckMic = false;

    public ZalrirexRecorderOldWithYoutube(int samplerate, int buffersize) {
        this.samplerate = samplerate;
        this.buffersize = buffersize;

        // this size is in bytes, not samples.
        mAudioInBufferSize = AudioRecord.getMinBufferSize(this.samplerate, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // make a buffer to store the mic input

        mAudioInBuffer = new short[mAudioInBufferSize/2];
        recordData = new ShortRingBuffer(mAudioInBufferSize*100);
        tempDecodeData = new short[mAudioInBufferSize/2];
        recordDataLeft = new short[mAudioInBufferSize/2/2];
        recordDataRight = new short[mAudioInBufferSize/2/2];
        mp3buf = new byte[(int) (7200 + (mAudioInBufferSize * 1.25))];

    }
    /**
     * Lazily creates one shared instance; later calls return it and ignore their arguments.
     */
    public static ZalrirexRecorderOldWithYoutube getSingleton(int samplerate, int buffersize) {
        if (single == null) {
            single = new ZalrirexRecorderOldWithYoutube(samplerate, buffersize);
        }
        return single;

    }

    public void setPlaybackListener(UpdateSeekbarListener listener) {
        this.playbackListener = listener;
    }

    public void start() {
        isRecord = false;
        mRecordThreadStop = false;

        recordData.reset();
        int mAudioSource = MediaRecorder.AudioSource.DEFAULT;
        // On devices whose lowercased manufacturer equals "samsung", the CAMCORDER source is used
        // instead of DEFAULT.
        if (Build.MANUFACTURER.toLowerCase().compareTo("samsung") == 0)
            mAudioSource = MediaRecorder.AudioSource.CAMCORDER;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            mAudioRecord = new AudioRecord(
                    mAudioSource,
                    samplerate,
                    AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    mAudioInBufferSize);
        } else {
            mAudioRecord = new AudioRecord(
                    mAudioSource,
                    samplerate,
                    AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    mAudioInBufferSize);
        }
        // The AudioRecord must exist before this thread starts, because the RecordSound thread it
        // launches calls startRecording on it.
        mEncodeAndDecodeThreadStop = false;
        mEncodeAndDecodeThread = new Thread(new EncodeAndDecode());
        mEncodeAndDecodeThread.start();
    }

    /**
     * Only sets the stop flags; the threads exit at their next loop check and do the closing and
     * release themselves. stop may run more than once per recording, and each call fires
     * onStopRecord again.
     */
    public void stop() {
        isRecord = false;
        if (playbackListener != null)
            playbackListener.onStopRecord();
        mRecordThreadStop = true;
        mEncodeAndDecodeThreadStop = true;
        Log.i(TAG, "onStop");

    }

    public boolean isRecorded() {
        return isRecord;
    }

    /**
     * The encoder is fixed at 44100 Hz and 2 channels, at 256000 or 128000 bit/s. This does not
     * depend on the samplerate passed to the constructor.
     */
    public void prepare(String filePath, boolean playthrough, int pitchShift, boolean highQuality) {
        this.playthrough = playthrough;
        this.pitchShift = pitchShift;
        recordData.reset();
        aacEncoder = new AacEncoder();
        if(highQuality)
            aacEncoder.init(256000, 44100, 2);
        else
            aacEncoder.init(128000, 44100, 2);
        // One encoder frame measured in shorts, since getBufferSize is used as a byte count
        // throughout.
        tempEncodeData = new short[aacEncoder.getBufferSize()/2];
        try{
            os = new FileOutputStream(filePath);
        }catch(FileNotFoundException e) {
            e.printStackTrace();
            os = null;
        }
        isCheckMic = false;
    }

    public void setPlaythrough(boolean playthrough) {
        this.playthrough = playthrough;
    }

    /**
     * True from construction until stop(), because the flag starts false.
     */
    public boolean isPlaying() {
        return mRecordThreadStop == false;
    }

    private class EncodeAndDecode implements Runnable {
        @Override
        public void run() {
            // Output buffer for one encoded frame; encodeFrame returns how many of its bytes to
            // write.
            byte[] tempEnCodedData = new byte[20480];
            int encodeResult;
            int segmentByteNumber = aacEncoder.getBufferSize();
            int segmentShortNumber = segmentByteNumber/2;
            byte[] tempDataByte;

            mRecordSoundThread = new Thread(new RecordSound());
            mRecordSoundThread.start();
            boolean isFirstEncode = true;
            // With no output file the stop flags are set before the loop, so the loop never runs,
            // the record thread exits, and the listener gets onErrorRecord.
            boolean writeFailed = os == null;
            if (writeFailed)
                stop();
            while (!mEncodeAndDecodeThreadStop) {
                // A chunk is read only when checkSpace(false) reports a full frame; otherwise the
                // loop spins without sleeping. Samples short of a full frame at stop time are
                // never encoded.
                if (recordData.checkSpace(false) >= segmentShortNumber) {
                    int encodeLength = recordData.read(tempEncodeData, segmentShortNumber);
                    if(encodeLength==segmentShortNumber) {

                        // short2byte also zeroes tempEncodeData as it converts it.
                        tempDataByte = short2byte(tempEncodeData, encodeLength);
                        encodeResult = aacEncoder.encodeFrame(
                                tempDataByte,
                                tempEnCodedData);
                        try {
                            os.write(tempEnCodedData, 0, encodeResult);
                        } catch (IOException ex) {
                            Log.e(TAG, "Unable to write to file");
                            writeFailed = true;
                            stop();
                        }
                        if(isFirstEncode) {
                            Log.e(TAG, "First Time Encode Data = " + System.currentTimeMillis());
                            isFirstEncode = false;
                        }
                    } else
                        Log.e(TAG, "Vo ly");
                }

            }
            Log.e(TAG, "Finished encode audio");
            // The file is flushed and closed before the encoder is closed and before the listener
            // is told, so finishRecord follows a closed file.
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Close file error");
            }
            Log.e(TAG, "End of Encode And Decode");
            aacEncoder.close();
            if (playbackListener != null) {
                if (writeFailed)
                    playbackListener.onErrorRecord("Có lỗi khi ghi xuống bộ nhớ. Vui lòng thu lại.");
                else
                    playbackListener.finishRecord();
            }

        }
    }

    /**
     * Averages two 16-bit little-endian streams sample by sample into a buffer the length of
     * sound. The sum is taken in int before halving, so -32768 and -32768 give -32768 with no
     * wraparound. A pair where either input lacks its second byte stays zero.
     */
    private byte[] mixBuffers(byte[] sound, byte[] vocal) {
        byte[] mixBuffer = new byte[sound.length];
        for (int i = 0; i < sound.length; i += 2) {
            if(i+1 >= sound.length || i+1>= vocal.length)
                continue;
            int sValue = byteToShortLE(sound[i], sound[i + 1]);
            int vValue = byteToShortLE(vocal[i], vocal[i + 1]);
            int mixValue = (int) ((sValue + vValue) * 0.5);
            mixBuffer[i] = (byte) mixValue;
            mixBuffer[i + 1] = (byte) (mixValue >> 8);
        }
        return mixBuffer;
    }
    /**
     * Same averaging on shorts, e.g. 1000 and 3000 give 2000; vocal must be at least as long as
     * sound.
     */
    private short[] mixShortBuffers(short[] sound, short[] vocal) {
        short[] mixBuffer = new short[sound.length];
        for (int i = 0; i < sound.length; i ++) {
            int mixValue = (int) ((sound[i] + vocal[i]) * 0.5);
            mixBuffer[i] = (short) mixValue;
        }
        return mixBuffer;
    }
    /**
     * Writes the first segmentShortNumber samples little-endian, low byte first. For example,
     * 0x1234 becomes 0x34, 0x12, and -2 becomes 0xFE, 0xFF. Each source sample is set to 0 after
     * it is copied.
     */
    private byte[] short2byte(short[] PCMData, int segmentShortNumber) {
        byte[] segmentBuffer = new byte[segmentShortNumber * 2];
        for (int j = 0; j < segmentShortNumber; j++) {
            segmentBuffer[2 * j] = (byte) (PCMData[j] & 255);
            segmentBuffer[2 * j + 1] = (byte) (PCMData[j] >> 8);
            PCMData[j] = 0;
        }
        return segmentBuffer;
    }

    private static short byteToShortLE(final byte lo, final byte hi) {
        // Masking with 0xff stops sign extension of the low byte, so (0xFE, 0xFF) gives -2 and not
        // a wrong high half.
        return (short) ((lo & 0xff) | ((hi & 0xff) << 8));
    }

    private class RecordSound implements Runnable {
        public void run()
        {
            // Urgent audio priority lowers the chance of input overruns while this thread drains
            // the microphone.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            mAudioRecord.startRecording();
            int totalReadCount=0, readSize=0;
            long startRecord=0, gerFileNeededTime = 1;
            boolean isSetDelayTime=true;
            int numberEmpty =0;
            // Nothing is read until the player exists and reports a positive position, so the loop
            // spins until playback starts.
            while(!mRecordThreadStop)
            {
                // fills the buffer with the sound from the mic
                if(MainActivity.zalrirexPlayer.youtubePlayer != null && MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() > 0)
                {
                    isRecord = true;
                    if(isCheckMic == false) {
                        isCheckMic = true;
                        Log.e("CHECK mic----", "" + new Date().getTime());
                    }
                    readSize = mAudioRecord.read(mAudioInBuffer, 0, mAudioInBufferSize/2);

                    // On the first read of a recording, the wall-clock start is saved and
                    // onPlayRecord fires once.
                    if(totalReadCount==0 && MainActivity.zalrirexPlayer.youtubePlayer!=null && isSetDelayTime) {
                        startRecord = new Date().getTime();
                        if (playbackListener != null)
                            playbackListener.onPlayRecord();
                        isSetDelayTime=false;
                    }
                    if(readSize > 0)
                    {

                        // Runs once, after the player passes 2000 ms. baseTimeByYoutube is the
                        // player position minus the wall time elapsed since the first read.
                        // Example: player at 2500 ms after 2300 ms elapsed gives 200. With a
                        // 14112-byte buffer, 14112*1000/4/44100 = 80 ms, so delay = 240 - 200 + 80
                        // = 120.
                        if (gerFileNeededTime != 0 && MainActivity.zalrirexPlayer.youtubePlayer != null && MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() > 2000) {
                            long baseTimeByYoutube = MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() - (new Date().getTime() - startRecord);

                            delay = (int) (standardDelay - baseTimeByYoutube + mAudioInBufferSize*1000/4/ 44100);
                            gerFileNeededTime=0;
                        }
                        // totalReadCount counts shorts, with left and right interleaved, so the
                        // threshold of 44100 is 22050 stereo frames. The read that crosses the
                        // threshold is not silenced.
                        totalReadCount += readSize;
                        // silence the first second of input
                        if (totalReadCount < 44100) {
                            for (int i = 0; i < readSize; i++) {
                                mAudioInBuffer[i] = 0;
                            }
                        }
                        int writeRe = recordData.write(mAudioInBuffer, readSize);
                        // A write that returns 0 is logged, then retried once after a one-second
                        // sleep; the retry's result is not checked.
                        if (writeRe == 0) {
                            Utils.log("Có lỗi khi ghi xuống bộ nhớ. Vui lòng thu lại.");
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            recordData.write(mAudioInBuffer, readSize);
                        }
                    } else if(readSize < 0){
                        Utils.log("Microphone đang được sử dụng bởi ứng dụng khác.");
                        if(playbackListener != null)
                            playbackListener.onErrorRecord("Microphone đang được sử dụng bởi ứng dụng khác. Vui lòng tắt tất cả các ứng dụng khác hoặc khởi động lại thiết bị.");
                        stop();
                    } else {
                        // Zero-length reads add to a count that is never reset, so the 101st such
                        // read in a recording reports an error and stops it.
                        numberEmpty++;
                        if(numberEmpty > 100){
                            Utils.log("Microphone đang được sử dụng bởi ứng dụng khác.");
                            if(playbackListener != null)
                                playbackListener.onErrorRecord("Microphone đang được sử dụng bởi ứng dụng khác. Vui lòng tắt tất cả các ứng dụng khác hoặc khởi động lại thiết bị.");
                            stop();
                        }
                    }
                }
            }// while recording
            // Releasing and nulling the AudioRecord here means each start() must build a new one,
            // which start() does.
            try {
                if (mAudioRecord != null) {
                    mAudioRecord.stop();
                    mAudioRecord.release();
                    mAudioRecord = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }// end RecordSound() inner class
}
