/*
 * Stand-in for the camera video recorder. Under Robolectric there is no camera and no OpenGL ES, so
 * no picture reaches the encoder: the file written is an mp4 whose one video track holds a blank
 * frame (no picture data) for every 1/25 s between start and stop, at the size given to
 * initRecorder. It is a real mp4, so the mixing and upload that read it run as they do on a device.
 */
package com.cyranor.cainfilter.camerarender;

import android.os.SystemClock;
import android.util.Log;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final int FRAME_RATE = 25;
    private static RecordManager sInstance;

    private String mOutputPath;
    private int mWidth;
    private int mHeight;
    private OnRecordListener mRecordListener;
    private FileOutputStream mOutput;
    private long mStartTime;

    public static synchronized RecordManager getInstance() {
        if (sInstance == null) {
            sInstance = new RecordManager();
        }
        return sInstance;
    }

    /** There is no encoder thread to start. */
    public void initThread() {
    }

    public void setOutputPath(String path) {
        mOutputPath = path;
    }

    /** The stand-in takes no sound into the video file. */
    public void setEnableAudioRecording(boolean enable) {
    }

    /** The stand-in encodes no picture, so there is no bit rate to raise. */
    public void enableHighDefinition(boolean enable) {
    }

    public void initRecorder(int width, int height, OnRecordListener listener) {
        mWidth = width;
        mHeight = height;
        mRecordListener = listener;
    }

    /**
     * The file is opened here, as an encoder would, so a file deleted while recording stays gone
     * when the recording stops.
     */
    synchronized void startRecording() {
        if (mOutput != null || mOutputPath == null) {
            return;
        }
        try {
            mOutput = new FileOutputStream(mOutputPath);
            mStartTime = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            Log.e(TAG, "startRecording", e);
        }
    }

    synchronized void stopRecording() {
        if (mOutput == null) {
            return;
        }
        int frames = (int) Math.max(1, (SystemClock.elapsedRealtime() - mStartTime) * FRAME_RATE / 1000);
        Movie movie = new Movie();
        movie.addTrack(new BlankVideoTrack(mWidth, mHeight, frames));
        boolean written = false;
        try {
            new DefaultMp4Builder().build(movie).writeContainer(mOutput.getChannel());
            written = true;
        } catch (IOException e) {
            Log.e(TAG, "stopRecording", e);
        }
        try {
            mOutput.close();
        } catch (IOException e) {
            written = false;
            Log.e(TAG, "stopRecording", e);
        }
        mOutput = null;
        if (written && mRecordListener != null) {
            mRecordListener.onRecordFinish(mOutputPath);
        }
    }

    public interface OnRecordListener {
        void onRecordFinish(String path);
    }

    /** A video track of frames that carry no picture data, FRAME_RATE of them per second. */
    private static class BlankVideoTrack extends AbstractTrack {
        private final TrackMetaData mTrackMetaData = new TrackMetaData();
        private final SampleDescriptionBox mSampleDescriptionBox = new SampleDescriptionBox();
        private final long[] mSampleDurations;
        private final List<Sample> mSamples;

        BlankVideoTrack(int width, int height, int frames) {
            super("camera");
            VisualSampleEntry sampleEntry = new VisualSampleEntry(VisualSampleEntry.TYPE3);
            sampleEntry.setWidth(width);
            sampleEntry.setHeight(height);
            mSampleDescriptionBox.addBox(sampleEntry);
            mTrackMetaData.setTimescale(FRAME_RATE);
            mTrackMetaData.setWidth(width);
            mTrackMetaData.setHeight(height);
            mSampleDurations = new long[frames];
            Arrays.fill(mSampleDurations, 1);
            mSamples = Collections.nCopies(frames, new SampleImpl(ByteBuffer.allocate(0)));
        }

        @Override
        public SampleDescriptionBox getSampleDescriptionBox() {
            return mSampleDescriptionBox;
        }

        @Override
        public long[] getSampleDurations() {
            return mSampleDurations;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return mTrackMetaData;
        }

        @Override
        public String getHandler() {
            return "vide";
        }

        @Override
        public List<Sample> getSamples() {
            return mSamples;
        }

        @Override
        public void close() {
        }
    }
}
