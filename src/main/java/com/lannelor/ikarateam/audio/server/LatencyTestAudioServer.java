package com.lannelor.ikarateam.audio.server;

/**
 * The server a LatencyTestController drives. Instead of an accompaniment it plays a 10 ms beep of
 * 1 kHz once a second and listens for each beep in the microphone. Its display time is the mean
 * time in ms from playing a beep to hearing it, 0 while none has been heard.
 */
public class LatencyTestAudioServer extends IKAudioServerExecutor {
    public LatencyTestAudioServer() {
        super(new LatencyTestServer());
    }

    private static class LatencyTestServer extends IKAudioServer {
        private static final int BEEP_FRAMES = SAMPLE_RATE / 100;
        // The beep is played at half of full scale; an eighth is taken as hearing it.
        private static final int THRESHOLD = 4096;
        private long playFrame;
        private long recordFrame;
        // Frame at which the beep not yet heard started, or -1.
        private long beepFrame = -1;
        private volatile long totalDelayFrames;
        private volatile int heard;

        @Override
        protected boolean onRecorded(short[] voice, int count) {
            for (int i = 0; i < count; i++, recordFrame++) {
                if (beepFrame >= 0 && recordFrame >= beepFrame && Math.abs(voice[i]) > THRESHOLD) {
                    totalDelayFrames += recordFrame - beepFrame;
                    heard++;
                    beepFrame = -1;
                }
            }
            return true;
        }

        @Override
        protected void fillPlayback(short[] out, short[] voice, int count) {
            for (int i = 0; i < out.length / 2; i++, playFrame++) {
                long phase = playFrame % SAMPLE_RATE;
                if (phase == 0) {
                    beepFrame = playFrame;
                }
                out[2 * i] = out[2 * i + 1] = phase < BEEP_FRAMES
                        ? (short) (16384 * Math.sin(2 * Math.PI * 1000 * phase / SAMPLE_RATE)) : 0;
            }
        }

        @Override
        public long getDisplayTimeMs() {
            int count = heard;
            return count == 0 ? 0 : totalDelayFrames / count * 1000 / SAMPLE_RATE;
        }
    }
}
