package zalroria.zalrirex.common;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import co.zalrirex.codec.AacEncoder;
import co.zalrirex.codec.MP3Decoder;
import co.zalrirex.codec.SoundTouch;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ZalrirexRecorderOldWithBeat {
	private static final String TAG = "RecorderOldWithBeat";
	private static ZalrirexRecorderOldWithBeat single;

	private FileOutputStream os;
	private int mAudioInBufferSize;
	private AudioRecord mAudioRecord;
	private AudioTrack mAudioTrack;
	private AacEncoder aacEncoder;
	private MP3Decoder mAudioDecoder;

	final Handler playerHandler = new Handler();

	private volatile boolean mRecordThreadStop = false,
			mEncodeAndDecodeThreadStop = false;
	private short[] mAudioInBuffer, tempDecodeData, tempEncodeData;
	private byte[] tempDecodeDataBytes;
	private short[] recordDataLeft;
	private short[] recordDataRight;
	private byte[] mp3buf;
	ShortRingBuffer recordData = null;
	private int samplerate;

	private boolean playthrough = false;
	private int pitchShift = 0;
	public int standardDelay = 300;
	public int delay = 0;

	private UpdateSeekbarListener playbackListener;

	public void setPlaybackListener(UpdateSeekbarListener playbackListener) {
		this.playbackListener = playbackListener;
	}

	// Mỗi 200ms cập nhật lại UI của ứng dụng
	private Runnable playerRunnable = new Runnable() {
		@Override
		public void run() {
			// Reschedules itself every 200 ms while recording; stop() removes it.
			if (isPlaying() && !mRecordThreadStop) {
				if (playbackListener != null) {
					playbackListener.onUpdatePosition(getCurrentPosition(),
							getDuration());
				}

				playerHandler.postDelayed(this, 200);
			} else
				playerHandler.removeCallbacks(this);
		}
	};

	boolean isRecord = false;
	boolean isCheckMic = false;

	/**
	 * Khởi tạo lớp quản lý mã hóa một đoạn âm thanh cơ bản.
	 */
	public ZalrirexRecorderOldWithBeat(int samplerate, int dummy) {
		this.samplerate = samplerate;

		mAudioInBufferSize = AudioRecord.getMinBufferSize(this.samplerate,
				AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);

		mAudioInBuffer = new short[mAudioInBufferSize / 2];
		// The ring buffer holds 100 input buffers, which gives the encoder thread slack to fall
		// behind the recorder.
		recordData = new ShortRingBuffer(mAudioInBufferSize * 100);
		tempDecodeData = new short[mAudioInBufferSize / 2];
		tempDecodeDataBytes = new byte[mAudioInBufferSize];

		recordDataLeft = new short[mAudioInBufferSize / 4];
		recordDataRight = new short[mAudioInBufferSize / 4];
		mp3buf = new byte[(int) (7200 + ((double) mAudioInBufferSize * 1.25))];
	}

	public static ZalrirexRecorderOldWithBeat getSingleton(int samplerate, int dummy) {
		if (single == null)
			single = new ZalrirexRecorderOldWithBeat(samplerate, dummy);
		return single;
	}

	/**
	 * Khởi động quá trình thu âm
	 */
	public void start() {

		isRecord = false;
		mRecordThreadStop = false;

		playerHandler.postDelayed(playerRunnable, 200);
		if (playbackListener != null)
			playbackListener.onPlayRecord();

		// Khởi động lại Buffer danh chứa dữ liệu thu âm
		recordData.reset();

		// Khởi tạo luồng dữ liệu ghi âm
		int audioSource;
		if (Build.MANUFACTURER.toLowerCase().equals("samsung"))
			audioSource = MediaRecorder.AudioSource.CAMCORDER;
		else
			audioSource = MediaRecorder.AudioSource.DEFAULT;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			mAudioRecord = new AudioRecord(audioSource, samplerate,
					AudioFormat.CHANNEL_IN_STEREO,
					AudioFormat.ENCODING_PCM_16BIT, mAudioInBufferSize);
		else
			mAudioRecord = new AudioRecord(audioSource, samplerate,
					AudioFormat.CHANNEL_IN_STEREO,
					AudioFormat.ENCODING_PCM_16BIT, mAudioInBufferSize);

		// Khởi tạo luồng phát âm thanh, khớp với luồng ghi
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, samplerate,
					AudioFormat.CHANNEL_OUT_STEREO,
					AudioFormat.ENCODING_PCM_16BIT, mAudioInBufferSize,
					AudioTrack.MODE_STREAM, mAudioRecord.getAudioSessionId());
		else
			mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, samplerate,
					AudioFormat.CHANNEL_OUT_STEREO,
					AudioFormat.ENCODING_PCM_16BIT, mAudioInBufferSize,
					AudioTrack.MODE_STREAM);

		// Reset before the thread starts, since the encoder loop checks this flag first.
		mEncodeAndDecodeThreadStop = false;
		// Khởi động luồng mã hóa và giải mã tự động
		new Thread(new EncodeAndDecode()).start();
	}

	/**
	 * Dừng thu âm.
	 */
	public void stop() {
		synchronized (this) {
			if (soundTouch != null) {
				soundTouch.finish();
				soundTouch = null;
			}
		}
		isRecord = false;
		playerHandler.removeCallbacks(playerRunnable);
		if (playbackListener != null)
			playbackListener.onStopRecord();

		// Both loops poll these volatile flags, which lets them stop from any thread.
		mRecordThreadStop = true;
		mEncodeAndDecodeThreadStop = true;
		Log.i(TAG, "onStop");
	}

	public boolean isRecorded() {
		return this.isRecord;
	}

	/**
	 * Tua nhạc đến một vị trí cụ thể.
	 */
	public void seekTo(int time) {
		mAudioDecoder.seek(time);
	}

	/**
	 * Trả về độ dài thực của nhạc nền
	 */
	public int getDuration() {
		return mAudioDecoder.length();
	}

	/**
	 * Trả về vị trí nhạc nền đang phát
	 */
	public int getCurrentPosition() {
		return mAudioDecoder.position();
	}

	/**
	 * Chuẩn bị lại dữ liệu nhạc nền và mã hóa, đặt lại cao độ, hàm này được
	 * gọi khi bắt đầu load một bài hát mới.
	 */
	public void prepare(String beatFile, String outputFile, boolean playback,
			int newPitchShift, boolean highQualityMusic) {
		this.playthrough = playback;
		this.pitchShift = newPitchShift;

		mAudioDecoder = new MP3Decoder();
		mAudioDecoder.open(new File(beatFile), samplerate, 2);
		mAudioDecoder.pitchShift(pitchShift);
		mAudioDecoder.volume(100);

		recordData.reset();

		aacEncoder = new AacEncoder();
		// The encoder always runs at 44100 Hz stereo, whatever samplerate is passed to the
		// constructor.
		if (highQualityMusic)
			aacEncoder.init(256000, 44100, 2);
		else
			aacEncoder.init(128000, 44100, 2);

		tempEncodeData = new short[aacEncoder.getBufferSize() / 2];
		tempDecodeDataBytes = new byte[mAudioInBufferSize];

		try {
			os = new FileOutputStream(outputFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			os = null;
		}

		isCheckMic = false;
		if (newPitchShift != 0)
			soundTouch = new SoundTouch(0, 2, 44100, 2, 1.0f, newPitchShift);
	}

	/**
	 * Tích hợp thư viện thay đổi Pitch.
	 */
	SoundTouch soundTouch;

	/**
	 * Điều chỉnh cao độ của nhạc nền khi đang thu.
	 */
	public void setMusicPitch(int pitchShift) {
		this.pitchShift = pitchShift;
		mAudioDecoder.pitchShift(pitchShift);
	}

	/**
	 * Bật tắt việc trộn âm thu từ micro vào âm thanh phát ra.
	 */
	public void setPlaythrough(boolean playthrough) {
		this.playthrough = playthrough;
	}

	/**
	 * Kiểm tra trạng thái hiện tại đang thu âm hay không.
	 */
	public boolean isPlaying() {
		return !mRecordThreadStop;
	}

	/**
	 * Luồng thu âm từ micro, phát nhạc qua loa, chuyển kết quả sang luồng mã
	 * hóa.
	 */
	private class RecordSound implements Runnable {
		@Override
		public void run() {
			android.os.Process
					.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
			mAudioRecord.startRecording();
			mAudioTrack.play();
			// The track keeps consuming decoded music while muted, so the decoder position keeps
			// advancing with real time.
			mAudioTrack.setStereoVolume(0, 0); // mặc định không phát, nhưng
												// vẫn tính toán âm nhạc.

			int startAudio = 0, i = 0;
			boolean checkStart = true, calDelay = true;
			long startTimer = 0;

			int countError = 0;
			while (!mRecordThreadStop) {
				isRecord = true;
				if (!isCheckMic) {
					isCheckMic = true;
					Log.e("CHECK mic----", "" + new Date().getTime());
				}

				// The size is in shorts, so mAudioInBufferSize / 2 shorts fill the whole
				// byte-sized buffer.
				int len = mAudioRecord.read(mAudioInBuffer, 0,
						mAudioInBufferSize / 2);

				// Tính toán độ trễ giữa xử lý, nhạc gốc, âm thu.
				if (startAudio == 0 && mAudioDecoder != null && checkStart) {
					startTimer = new Date().getTime();
					checkStart = false;
				}

				if (len > 0) {
					// Measured only once, and only after the music has played past 2000 ms, so the
					// start-up jitter is left out.
					if (calDelay && mAudioDecoder != null
							&& mAudioDecoder.position() > 2000) {
						long value = mAudioDecoder.position()
								- (new Date().getTime() - startTimer);
						// One-time latency estimate in ms. value is how far the music position
						// runs ahead of wall-clock time since the first mic read; the last term is
						// one input buffer in ms (bytes / 4 per stereo 16-bit frame / 44100 Hz).
						// With a 7104-byte buffer, position 2050 and 1900 ms elapsed: value = 150,
						// buffer term = 40, delay = 300 - 150 + 40 = 190.
						delay = (int) (standardDelay - value + mAudioInBufferSize
								* 1000 / 4 / 44100);
						calDelay = false;
					}

					if (mAudioDecoder.position() >= mAudioDecoder.length()) {
						Log.e(TAG, "Stop Playback Position > Length "
								+ mAudioDecoder.position() + ">"
								+ mAudioDecoder.length());
						if (playbackListener != null)
							playbackListener.onCompleteRecord();
						// stop() only sets the flags here; the loop exits on its next check and
						// then releases the record and track below.
						stop();
					} else {
						i = mAudioDecoder.decode(tempDecodeDataBytes);

						if (i > 0) {

							synchronized (ZalrirexRecorderOldWithBeat.this) {
								if (soundTouch != null) {
									soundTouch.process(
											tempDecodeDataBytes,
											tempDecodeDataBytes);
								}
							}

							// Chuyển từ mảng Byte sang mảng Short
							for (int j = 0; j < (i / 2); j++)
								tempDecodeData[j] = byteToShortLE(
										tempDecodeDataBytes[j * 2],
										tempDecodeDataBytes[j * 2 + 1]);

							// Trộn âm thu vào nhạc nền nếu có playthrough
							if (playthrough)
								tempDecodeData = mixShortBuffers(
										mAudioInBuffer, tempDecodeData);

							// len is the mic read count in shorts; tempDecodeData holds
							// mAudioInBufferSize / 2 shorts, so len can never exceed it.
							mAudioTrack.write(tempDecodeData, 0, len);
							startAudio += len;

							// Bỏ qua âm thu từ micro ở đoạn đầu
							if (startAudio < 44100) {
								for (int j = 0; j < len; j++)
									mAudioInBuffer[j] = 0;
							}

							// Ghi dữ liệu của âm thanh xuống bộ nhớ.
							int sizeWrite = recordData.write(mAudioInBuffer,
									len);

							// A full ring buffer returns 0; the write is retried once after one
							// second.
							if (sizeWrite == 0) {
								// Nếu không ghi được, chờ rồi thử lại một lần
								// nữa.
								Log.e(TAG,
										"Có lỗi khi ghi xuống bộ nhớ. Vui lòng thu lại.");
								try {
									Thread.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								sizeWrite = recordData.write(mAudioInBuffer,
										len);
							}

							// The track was muted at start; it is unmuted once more than
							// samplerate shorts have been played.
							if (startAudio > samplerate)
								mAudioTrack.setStereoVolume(1.0f, 1.0f);
						}

					}
				} else if (len < 0) {
					Log.e(TAG, "Microphone đang được sử dụng bởi ứng dụng khác.");
					if (playbackListener != null)
						playbackListener
								.onErrorRecord("Microphone đang được sử dụng bởi ứng dụng khác. Vui lòng tắt tất cả các ứng dụng khác hoặc khởi động lại thiết bị.");
					stop();
				} else {
					// Reads returning 0 are counted; more than 100 of them end the recording the
					// same way a negative result does.
					countError++;
					if (countError > 100) {
						Log.e(TAG, "Microphone đang được sử dụng bởi ứng dụng khác.");
						if (playbackListener != null)
							playbackListener
									.onErrorRecord("Microphone đang được sử dụng bởi ứng dụng khác. Vui lòng tắt tất cả các ứng dụng khác hoặc khởi động lại thiết bị.");
						stop();
					}
				}
			}

			if (mAudioRecord != null) {
				mAudioRecord.stop();
				mAudioRecord.release();
				mAudioRecord = null;
			}

			if (mAudioTrack != null) {
				mAudioTrack.flush();
				mAudioTrack.stop();
				mAudioTrack.release();
				mAudioTrack = null;
			}
		}
	}

	/**
	 * Mã hóa dữ liệu âm thanh ra AAC.
	 */
	private class EncodeAndDecode implements Runnable {
		@Override
		public void run() {
			int audioEncodeSize = aacEncoder.getBufferSize();
			int encodeOutSize = 20 * 1024;
			byte[] encoderOut = new byte[encodeOutSize];

			// encodeReadSize is one AAC frame in shorts; a read happens only when a full frame is
			// buffered.
			int encodeReadSize = audioEncodeSize / 2;
			int len;

			// The record thread is started from here, so capture begins only after the encoder
			// state above is ready.
			Thread recordThread = new Thread(new RecordSound());
			recordThread.start();

			if (os == null) {
				Log.e(TAG, "Unable to write to file");
				if (playbackListener != null)
					playbackListener.onErrorRecord("Unable to write to file");
				stop();
			}

			// Once the stop flag is set, the loop keeps draining recordData until the record
			// thread has ended and less than one frame is left.
			while (os != null && (!mEncodeAndDecodeThreadStop || recordThread.isAlive()
					|| recordData.checkSpace(false) >= encodeReadSize)) {
				int lenTempData = recordData.checkSpace(false);

				if (lenTempData >= encodeReadSize) {
					len = recordData.read(tempEncodeData, encodeReadSize);

					if (len == encodeReadSize) {
						len = aacEncoder.encodeFrame(short2byte(tempEncodeData,
								len), encoderOut);

						try {
							os.write(encoderOut, 0, len);
						} catch (IOException e) {
							Log.e(TAG, "Unable to write to file");
							if (playbackListener != null)
								playbackListener.onErrorRecord("Unable to write to file");
							stop();
							break;
						}
					} else {
						Log.e(TAG, "Vo ly");
					}
				}
			}
			try {
				recordThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			// The file, decoder and encoder are closed on this thread after the loop, then
			// finishRecord is reported.
			try {
				if (os != null) {
					os.flush();
					os.close();
				}
			} catch (IOException e) {
				Log.e(TAG, "Close file error");
			}

			Log.e(TAG, "End of Encode And Decode");
			mAudioDecoder.close();
			aacEncoder.close();
			if (playbackListener != null)
				playbackListener.finishRecord();
		}
	}

	// Kết hợp 2 mảng âm thanh lại (nhạc nền và âm nhạc thu)
	private byte[] mixBuffers(byte[] soundBufferOne, byte[] soundBufferTwo) {
		byte[] mixedSoundBuffer = new byte[soundBufferOne.length];

		for (int i = 0; i < soundBufferOne.length; i += 2) {
			if (i + 1 < soundBufferOne.length && i + 1 < soundBufferTwo.length) {
				short sampleOne = byteToShortLE(soundBufferOne[i],
						soundBufferOne[i + 1]);
				short sampleTwo = byteToShortLE(soundBufferTwo[i],
						soundBufferTwo[i + 1]);
				// Samples are decoded little-endian, averaged and written back low byte first; a
				// trailing odd byte is left at 0.
				float mixed = (float) ((sampleOne + sampleTwo) / 2.0);
				short outputSample = (short) mixed;
				mixedSoundBuffer[i] = (byte) outputSample;
				mixedSoundBuffer[i + 1] = (byte) (outputSample >> 8);
			}
		}
		return mixedSoundBuffer;
	}

	/**
	 * Kết hợp 2 mảng âm thanh lại (nhạc nền và âm nhạc thu)
	 */
	private short[] mixShortBuffers(short[] soundBufferOne,
			short[] soundBufferTwo) {
		short[] mixedSoundBuffer = new short[soundBufferOne.length];

		for (int i = 0; i < soundBufferOne.length; i++) {
			// Halving the sum keeps it in short range: (32767 + 32767) * 0.5 = 32767.
			mixedSoundBuffer[i] = (short) ((soundBufferOne[i] + soundBufferTwo[i]) * 0.5);
		}
		return mixedSoundBuffer;
	}

	private byte[] short2byte(short[] sData, int length) {
		int shortArraySize = length;
		byte[] bytes = new byte[shortArraySize * 2];

		for (int i = 0; i < shortArraySize; i++) {
			bytes[i * 2] = (byte) (sData[i] & 0x00FF);
			bytes[(i * 2) + 1] = (byte) (sData[i] >> 8);
			// Side effect: each converted source sample is cleared to 0.
			sData[i] = 0;
		}

		return bytes;
	}

	/**
	 * Tính lại thời gian delay khi thay đổi cao độ.
	 */
	public int getDelayWithPitchShift() {
		// The pitch shifter adds its own latency, which is taken off the measured delay.
		if (soundTouch != null)
			return (int) (delay - soundTouch.getDelay());
		return delay;
	}

	private static short byteToShortLE(final byte lo, final byte hi) {
		// lo is masked so its sign bit does not spread into the high byte; lo 0x34 and hi 0x12
		// give 0x1234.
		return (short) ((lo & 0x00ff) | ((hi << 8) & 0xff00));
	}
}
