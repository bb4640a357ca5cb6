/*
 * Mixes a recorded vocal track with its backing beat, encodes the mix and uploads it, keeping
 * progress and outcome on the shared MainActivity.uploadDownloadRecordingItem. onHandleIntent
 * injects the presenter and calls startEncode, which picks the files, effect settings and
 * encoders, then runs mix on a new thread. mix has ProcessThread write effected, mixed 16-bit
 * stereo PCM to pcmfile.raw. It then reads that file back into MP3, and for camera recordings also
 * into AAC muxed with the video into an MP4, and uploads the result. Presenter callbacks then lead
 * to update, which registers or updates the recording; failures go through errorUploading.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Intent;

import co.zalrirex.codec.AacEncoder;
import co.zalrirex.codec.AacFileDecoder;
import co.zalrirex.codec.MP3Decoder;
import co.zalrirex.codec.MP3Encoder;
import co.zalrirex.codec.SoundTouch;
import co.zalrirex.codec.SoxEffects;

import com.coremedia.iso.boxes.Container;
import com.crashlytics.android.Crashlytics;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.selvoza.simple.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.ProgressRequestBody;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.NewEffect;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Acts as the presenter's view and as the upload progress callback, so the presenter's results and
 * upload progress come back into the methods below.
 */
public class MixClientService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {
	String videoFile;
	String mixAudioFile;
	String mixVideoFile;
	String vocalFile;
	String mixAudioWithVideoFile;
	/**
	 * Sum of the box sizes of the built MP4 container, filled by the progress thread in mix and
	 * used there as the 100% mark.
	 */
	int finalVideoFileSize;
	AacEncoder aacEncoder;
	String beatFile;
	/**
	 * Output buffer for one AAC frame, sized by the encoder in startEncode.
	 */
	byte[] encodedData;

	/**
	 * Opened in startEncode and used by mix only to read the beat length for non-camera frame
	 * counts; each ProcessThread opens its own beat decoder.
	 */
	MP3Decoder beatDecoder = null;
	SoxEffects effects;
	private float vocalVolume = 1.0f;
	private float beatVolume = 1.0f;

	/**
	 * numberOfFrame is the denominator of the effect progress, one frame being one stereo sample
	 * pair of 4 bytes; positionOfFrame counts frames already written and is guarded by
	 * counterLock.
	 */
	long numberOfFrame = 0;
	long positionOfFrame = 0;
	ReentrantLock counterLock = new ReentrantLock(true);
	/**
	 * Set by a ProcessThread that throws, and checked by mix only after every worker is joined.
	 */
	volatile boolean mixFailed;

	/**
	 * One 1024-frame block split into left and right channels for MP3Encoder; 1024 matches the
	 * 4096-byte PCM blocks read in mix.
	 */
	private short[] recordDataLeft;
	private short[] recordDataRight;

	private FileOutputStream os;
	private FileOutputStream osAudioWithVideo;

	private byte[] mp3buf;

	public MixClientService() {
		super("MixClientService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		AndroidInjection.inject(this);
		servicePresenter.setView(this);
		startEncode();

	}

	@Override
	public void fileUploadVideoSuccess(ResponseBody response) {
		try {
			String responseStr = new String(response.bytes());
			if (responseStr.startsWith("http://")) {
				this.update(null, responseStr);
			} else
				this.errorUploading();
		} catch (IOException e) {
			this.errorUploading();
		}
	}

	@Override
	public void showMessage(Throwable message) {

	}

	@Override
	public void onError() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void fileUploadAudioSuccess(ResponseBody response, String mixAudioWithVideoFile) {
		try {
			if (response != null) {
				String responseStr = new String(response.bytes());
				if (responseStr.startsWith("http://")) {
					this.update(responseStr, mixAudioWithVideoFile);
				} else
					this.errorUploading();
			} else
				this.errorUploading();
		} catch (IOException e) {
			this.errorUploading();
		}
	}

	@Override
	public void fileUploadFailed() {
		this.errorUploading();
	}

	@Override
	public void uploadRecordingSuccess(UploadRecordingResponse uploadRecordingResponse) {
		if (uploadRecordingResponse != null) {
			MainActivity.uploadDownloadRecordingItem.getRecording()._id = uploadRecordingResponse.recording._id;
			MainActivity.uploadDownloadRecordingItem.getRecording().recordingId = uploadRecordingResponse.recording.recordingId;
			MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = uploadRecordingResponse.recording.onlineRecordingUrl;
			MainActivity.uploadDownloadRecordingItem.getRecording().owner.name = MainActivity.mainUser.name;
			MainActivity.uploadDownloadRecordingItem.getRecording().song.singerName = MainActivity.mainUser.name;
			MainActivity.uploadDownloadRecordingItem.getRecording().owner.profileImageLink = MainActivity.mainUser.profileImageLink;
			MainActivity.uploadDownloadRecordingItem
					.setStatus("MIXED");
			MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
			Utils.insertOrUpdateRecording(getApplicationContext(),
					MainActivity.uploadDownloadRecordingItem.getRecording());
			this.stopSelf();
		} else {
			this.errorUploading();
		}
	}

	@Override
	public void updateRecordingSuccess(UpdateRecordingResponse updateRecordingResponse) {
		MainActivity.uploadDownloadRecordingItem.setMessage(updateRecordingResponse.message);
		if ("OK".equals(updateRecordingResponse.status)) {
			MainActivity.uploadDownloadRecordingItem.setStatus("MIXED");
		}
	}

	@Override
	public void uploadRecordingFailed() {
		this.errorUploading();
	}

	void startEncode() {
		// DUET recordings mix against localDuetSongUrl, all others against the song's
		// localSongUrl.
		if (MainActivity.uploadDownloadRecordingItem.getRecording().performanceType != null
				&& MainActivity.uploadDownloadRecordingItem.getRecording().performanceType
				.compareTo("DUET") == 0) {
			beatFile = MainActivity.uploadDownloadRecordingItem.getRecording().localDuetSongUrl;
		} else {
			beatFile = MainActivity.uploadDownloadRecordingItem.getRecording().song.localSongUrl;
		}
		// Only camera recordings get a video source and an MP4 output path; otherwise mixVideoFile
		// is not set here.
		if (Utils.isRecordCamera(MainActivity.uploadDownloadRecordingItem.getRecording())) {
			videoFile = MainActivity.uploadDownloadRecordingItem.getRecording().localVideoUrl;
			this.mixVideoFile = MainActivity.ikarafolder + "CameraRecording" + "/" + (new Date()).getTime()
					+ ".mp4";
		}
		// Output names use the current time in milliseconds, so each run writes new files.
		mixAudioFile = MainActivity.ikarafolder + (new Date()).getTime() + ".mp3";
		vocalFile = MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl;
		mixAudioWithVideoFile = MainActivity.ikarafolder + (new Date()).getTime() + ".m4a";

		// init encode

		MP3Encoder.init(MainActivity.samplerate, 2, 44100, 128);
		// flag records whether a KARAOKE entry was found among newEffects.
		boolean flag = false;

		// Each KARAOKE entry sets echo, bass and treble from its string parameters and scales the
		// stored volumes by 0.01, so a vocalVolume of 80 becomes 0.8; a later KARAOKE entry
		// overwrites an earlier one.
		for (String key : MainActivity.uploadDownloadRecordingItem.getRecording().newEffects.effects.keySet()) {
			NewEffect effect = MainActivity.uploadDownloadRecordingItem.getRecording().newEffects.effects.get(key);
			if (effect.name.compareTo("KARAOKE") == 0) {
				flag = true;
				effects = new SoxEffects(Integer.parseInt(effect.parameters.get("ECHO")), Integer.parseInt(effect.parameters.get("BASS")), Integer.parseInt(effect.parameters.get("TREBLE")));
				vocalVolume = MainActivity.uploadDownloadRecordingItem.getRecording().newEffects.vocalVolume * 0.01f;
				beatVolume = MainActivity.uploadDownloadRecordingItem.getRecording().newEffects.beatVolume * 0.01f;
			}
		}
		// Without a KARAOKE entry, fixed effect levels and volumes are used.
		if (!flag) {
			effects = new SoxEffects(50, 50, 50);
			vocalVolume = 0.79999995f;
			beatVolume = 0.79999995f;
		}
		try {
			// Both streams are opened for every recording, but the .m4a stream only gets data for
			// camera recordings.
			os = new FileOutputStream(mixAudioFile);
			osAudioWithVideo = new FileOutputStream(mixAudioWithVideoFile);
		} catch (FileNotFoundException e1) {
			// A failure here is logged and marks the item as failed.
			Crashlytics.logException(e1);
			e1.printStackTrace();
			this.errorUploading();
			return;
		}

		// stopSelf only requests a stop, so the method returns right after it.
		if (!new File(beatFile).exists()) {
			this.stopSelf();
			return;
		}

		// The AAC encoder and the beat decoder both use 44100 Hz with 2 channels, the format of
		// the PCM that ProcessThread writes.
		aacEncoder = new AacEncoder();
		aacEncoder.init(128000, 44100, 2);
		encodedData = new byte[aacEncoder.getBufferSize()];

		beatDecoder = new MP3Decoder();
		beatDecoder.open(new File(beatFile), 44100, 2);

		recordDataLeft = new short[1024];
		recordDataRight = new short[1024];

		mp3buf = new byte[12320];

		// A missing vocal file stops the run, while a null vocalFile lets it continue.
		if (vocalFile != null && !new File(vocalFile).exists()) {
			this.stopSelf();
			return;
		}
		MainActivity.uploadDownloadRecordingItem
				.setMessage(getString(R.string.msg_info_waiting_for_processing));

		// Mixing runs on its own thread, so onHandleIntent returns right after starting it.
		Thread encodeThread = new Thread() {
			@Override
			public void run() {
				mix();
			}
		};
		encodeThread.start();

	}

	/**
	 * A null recordingId means the recording is not registered yet: the local mixes are deleted
	 * and uploadRecording is sent with a latency of 30, unless the new recorder has a non-zero
	 * stored hardware latency. Otherwise the existing recording is updated and the service stops.
	 */
	public void update(String onlineRecordingUrl, String mixedRecordingVideoUrl) {
		MainActivity.uploadDownloadRecordingItem.getRecording().onlineMp3Recording = onlineRecordingUrl;
		MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl = mixedRecordingVideoUrl;
		if (MainActivity.uploadDownloadRecordingItem.getRecording().recordingId == null) {
			try {
				Utils.removeFileFromSdcard(mixAudioFile);
				Utils.removeFileFromSdcard(mixVideoFile);
				MainActivity.uploadDownloadRecordingItem
						.setMessage(getString(R.string.msg_info_waiting_for_processing));
				long latency = 30;
				if (Utils.isNewRecorder() && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo() != null
						&& SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() != 0) {
					latency = SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency();
				}
				servicePresenter.uploadRecording(this, MainActivity.mainUser.name,
						MainActivity.uploadDownloadRecordingItem.getRecording().message, latency,
						MainActivity.uploadDownloadRecordingItem.getRecording().newRecordTech,
						MainActivity.uploadDownloadRecordingItem.getRecording());
			} catch (Exception e) {
				Crashlytics.logException(e);
				e.printStackTrace();
			}

		} else {
			MainActivity.uploadDownloadRecordingItem
					.setMessage(getString(R.string.msg_info_waiting_for_processing));
			servicePresenter.updateRecording(this, MainActivity.uploadDownloadRecordingItem.getRecording());
			stopSelf();
		}
	}
	/**
	 * Removes the local mixes, marks the item ERROR with status 2 and persists it, then flips the
	 * default server: 2 becomes 3 and any other value becomes 2.
	 */
	private void errorUploading() {

		Utils.removeFileFromSdcard(mixAudioFile);
		Utils.removeFileFromSdcard(mixVideoFile);
		MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
		MainActivity.uploadDownloadRecordingItem
				.setMessage(getString(R.string.msg_error_upload_recording));
		MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
		Utils.insertOrUpdateRecording(getApplicationContext(),
				MainActivity.uploadDownloadRecordingItem.getRecording());
		if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2) {
			SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
		} else
			SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
		this.stopSelf();
	}

	public void mix() {

		try {

			// For camera recordings the frame count comes from the vocal AAC file's length, opened
			// here only to read it; otherwise it is the beat length times 44100/1000, so 180000
			// gives 7938000 frames.
			if (Utils.isRecordCamera(MainActivity.uploadDownloadRecordingItem.getRecording())) {
				MainActivity.uploadDownloadRecordingItem.getRecording().lyricDelay = MainActivity.uploadDownloadRecordingItem.getRecording().delay;

				AacEncoder encoder = new AacEncoder();
				encoder.init(8000, 44100, 2);
				MainActivity.uploadDownloadRecordingItem.getRecording().lyricDelay = MainActivity.uploadDownloadRecordingItem.getRecording().delay;
				AacFileDecoder fileDecoder = new AacFileDecoder();
				fileDecoder.open(new File(vocalFile), 1024);
				numberOfFrame = fileDecoder.length();
				encoder.close();
				fileDecoder.close();

			} else
				numberOfFrame = beatDecoder.length() * 44100L / 1000;

			final int MIX_THREAD = 1;
			// Rounds down to a multiple of 1024 frames: 7938000 becomes 7751 * 1024 = 7937024, so
			// the single thread covers frames 0 to 7937023.
			long numberPerPart = numberOfFrame / MIX_THREAD / 1024 * 1024;

			// The PCM file is recreated empty, so the read loop below only sees blocks written in
			// this run.
			Utils.removeFileFromSdcard(new File(MainActivity.ikarafolder, "pcmfile.raw").getPath());
			new File(MainActivity.ikarafolder, "pcmfile.raw").createNewFile();
			ArrayList<Thread> threads = new ArrayList<>();

			// each thread mixes its own range of frames into the shared PCM file
			for (int i = 0; i < MIX_THREAD; i++) {
				ProcessThread thread = new ProcessThread(i, i * numberPerPart, (i + 1) * numberPerPart - 1);
				threads.add(thread);
				thread.start();
			}

			// All workers must finish before mixFailed is checked and the PCM file is read back.
			for (int i = 0; i < MIX_THREAD; i++) {
				threads.get(i).join();
			}

			if (MainActivity.uploadDownloadRecordingItem == null) {
				this.stopSelf();
				return;
			}
			if (mixFailed) {
				this.errorUploading();
				return;
			}

			// encode the mixed PCM to MP3, and to AAC for camera recordings
			byte[] pcm = new byte[4096 ];
			// Each worker write is a 4096-byte block of 1024 interleaved 16-bit little-endian
			// stereo frames, so the file is read back in the same block size.
			RandomAccessFile file = new RandomAccessFile(new File(MainActivity.ikarafolder, "pcmfile.raw"), "rw");
			int i = 0;
			while (i < file.length()) {
				file.readFully(pcm, 0, pcm.length);
				i += 4096 ;

				// Splits each 4-byte frame into its left and right samples.
				for (int j = 0; j < pcm.length / 4; j++) {
					recordDataLeft[j] = Utils.byteToShortLE(pcm[j * 4], pcm[j * 4 + 1]);
					recordDataRight[j] = Utils.byteToShortLE(pcm[j * 4 + 2], pcm[j * 4 + 3]);
				}
				int encResult = MP3Encoder.encode(
						recordDataLeft,
						recordDataRight,
						pcm.length / 4,
						mp3buf);
				try {

					os.write(mp3buf, 0, encResult);
					// The same interleaved block also feeds the AAC encoder for the video
					// soundtrack.
					if (Utils.isRecordCamera(MainActivity.uploadDownloadRecordingItem.getRecording())) {
						int encodedSize = aacEncoder.encodeFrame(pcm, encodedData);
						osAudioWithVideo.write(encodedData, 0, encodedSize);
					}
					// Progress is bytes read over file size: 4096 of 40960 bytes shows 10%.
					MainActivity.uploadDownloadRecordingItem
							.setMessage(getString(R.string.msg_info_mixfile_audio) + " " + ((i * 100L) / file.length()) + "%");
				} catch (IOException e) {
					file.close();
					this.errorUploading();
					return;
				}
			}
			file.close();
			// flush returns the encoder's remaining MP3 data, which is written only when
			// non-empty.
			int flushResult = MP3Encoder.flush(mp3buf);

			if (flushResult > 0) {
				try {
					os.write(mp3buf, 0, flushResult);
				} catch (IOException e) {
					Utils.handleException(e);
				}
			}
			try {
				os.flush();
				os.close();
				osAudioWithVideo.flush();
				osAudioWithVideo.close();
			} catch (IOException e) {
				Utils.handleException(e);
			}

			aacEncoder.close();
			MP3Encoder.close();

			if (Utils.isRecordCamera(MainActivity.uploadDownloadRecordingItem.getRecording())) {
				try {

					// Takes the first track of the camera video and pairs it with the mixed AAC
					// stream in a new MP4.
					Movie videoFile = MovieCreator.build(this.videoFile);
					Track videoTrack = videoFile.getTracks().get(0);

					AACTrackImpl aacTrackImpl = new AACTrackImpl(new FileDataSourceImpl(mixAudioWithVideoFile));
					Movie result = new Movie();
					result.addTrack(videoTrack);
					result.addTrack(aacTrackImpl);
					Container out = new DefaultMp4Builder().build(result);
					FileOutputStream fos = new FileOutputStream(new File(mixVideoFile));
					FileChannel fc = fos.getChannel();

					// report muxing progress by watching the output file grow
					Thread progressThread = new Thread(() -> {
						// The expected size is the sum of the container's box sizes; polling every
						// 100 ms ends once the file reaches it or the thread is interrupted.
						for (int i1 = 0; i1 < out.getBoxes().size(); i1++) {
							finalVideoFileSize += out.getBoxes().get(i1).getSize();
						}
						File currentFile = new File(mixVideoFile);
						long currentSize = 0;
						if (currentFile.exists()) {
							currentSize = currentFile.length();
						}
						while (currentSize < finalVideoFileSize) {
							try {
								Thread.sleep(100);
							} catch (InterruptedException e1) {
								Utils.handleException(e1);
								break;
							}
							if (currentFile.exists()) {
								currentSize = currentFile.length();
								int percent = (int) (currentSize * 100 / finalVideoFileSize);
								MainActivity.uploadDownloadRecordingItem.setMessage(
										getString(R.string.msg_info_mixfile_video) + " " + percent + "%");
							}
							if (currentSize >= finalVideoFileSize) {
								break;
							}
						}
					});
					// writeContainer runs on this thread while the poller reports; on failure the
					// poller is interrupted, so it stops waiting for a size that won't be reached,
					// and the channel is closed either way.
					progressThread.start();
					try {
						out.writeContainer(fc);
					} catch (IOException e) {
						progressThread.interrupt();
						throw e;
					} finally {
						fc.close();
					}
				} catch (IOException e) {
					Utils.handleException(e);
					this.errorUploading();
					return;
				}

				// The intermediate .m4a is deleted once muxed; the MP4 is uploaded as form field
				// uploadedfile, and the body reports progress through onProgressUpdate.
				Utils.removeFileFromSdcard(mixAudioWithVideoFile);
				File file1 = new File(mixVideoFile);
				ProgressRequestBody fileBody = new ProgressRequestBody(file1, MixClientService.this);
				MultipartBody.Part part = MultipartBody.Part.createFormData("uploadedfile", file1.getName(), fileBody);
				servicePresenter.fileUploadForMp4(part);
			} else {
				// Audio-only recordings upload the MP3 instead, with null as the presenter's
				// second argument.
				File file1 = new File(mixAudioFile);
				ProgressRequestBody fileBody = new ProgressRequestBody(file1, MixClientService.this);
				MultipartBody.Part part = MultipartBody.Part.createFormData("uploadedfile", file1.getName(), fileBody);
				servicePresenter.fileUploadForMixClient(part, null);
			}

		} catch (InterruptedException e) {
			// Any interruption or I/O failure in the mix ends in errorUploading.
			e.printStackTrace();
			this.errorUploading();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			this.errorUploading();
		} catch (IOException e) {
			e.printStackTrace();
			this.errorUploading();
		}

	}

	/**
	 * Mixes frames startIndex to endIndex into pcmfile.raw at byte offset startIndex * 4, using
	 * its own file handle and decoders so threads don't share decoder state.
	 */
	public class ProcessThread extends Thread {
		long startIndex;
		int numberThread;
		long endIndex;
		SoundTouch soundTouch;

		public ProcessThread(int numberThread, long startIndex, long endIndex) {
			super();
			this.startIndex = startIndex;
			this.endIndex = endIndex;
			this.numberThread = numberThread;
		}

		@Override
		public void run() {
			try (RandomAccessFile file = new RandomAccessFile(new File(MainActivity.ikarafolder, "pcmfile.raw"), "rw")) {
				AacFileDecoder vocalDecoder = new AacFileDecoder();
				MP3Decoder beatDecoder = new MP3Decoder();
				beatDecoder.open(new File(beatFile), 44100, 2);
				// A SoundTouch instance is made only for a non-zero pitch shift, and it processes
				// the beat bytes in place.
				if (MainActivity.uploadDownloadRecordingItem.getRecording().song.pitchShift != 0) {
					soundTouch = new SoundTouch(0, 2, 44100, 2, 1.0f, (int) MainActivity.uploadDownloadRecordingItem.getRecording().song.pitchShift);
				}

				byte[] beatBytes = new byte[4096];
				float[] beatFloats = new float[beatBytes.length / 2];
				byte[] vocalBytes = new byte[4096];
				float[] vocalFloats = new float[vocalBytes.length / 2];
				// A failure to open the vocal file is only logged; the thread still goes on to the
				// mix loop.
				if (vocalFile != null) {
					try {
						vocalDecoder.open(new File(vocalFile), 1024);
					} catch (IOException e) {
						Utils.handleException(e);
					}
				}
				// Camera mode is paced by the vocal: the vocal starts at startIndex and the beat
				// at startIndex minus the delay in frames, where a delay of 200 gives 8820 frames.
				if (Utils.isRecordCamera(MainActivity.uploadDownloadRecordingItem.getRecording())) {
					beatDecoder.seekSample((int) startIndex - MainActivity.uploadDownloadRecordingItem.getRecording().delay * 44100 / 1000);
					vocalDecoder.seekSample((int) startIndex);
					file.seek(startIndex * 4);
					// Stops before a 1024-frame block would reach endIndex, or when a vocal decode
					// yields no data.
					while (vocalDecoder.positionSample() + 1024 < endIndex) {
						vocalDecoder.positionSample();
						int size = 0;
						try {
							size = vocalDecoder.decode(vocalBytes);
						} catch (Exception e) {
							Utils.handleException(e);
						}
						// Each block: pitch-shift the beat, scale both buffers by their volumes,
						// apply effects to the vocal only, mix, and write 4096 bytes at the
						// current position; the array mixFloatBuffers returns replaces vocalFloats
						// for later blocks.
						if (size > 0) {
							beatDecoder.decode(beatBytes);
							// convert to float
							if (soundTouch != null) {
								soundTouch.process(beatBytes, beatBytes);
							}
							Utils.convertBytesToFloats(beatBytes, beatFloats, beatVolume);
							Utils.convertBytesToFloats(vocalBytes, vocalFloats, vocalVolume);
							// process effects
							effects.process(vocalFloats, vocalFloats);

							// mix beatFloats into vocalFloats
							vocalFloats = Utils.mixFloatBuffers(vocalFloats, beatFloats);

							// convert to byte
							Utils.convertFloatsToBytes(vocalFloats, vocalBytes);

							// write bytes to disk
							file.write(vocalBytes);
							// Progress uses the count from before this block is added, so 0% is
							// shown first.
							counterLock.lock();
							try {
								MainActivity.uploadDownloadRecordingItem
										.setMessage(getString(R.string.msg_info_mixfile_effect) + " " + ((positionOfFrame) * 100) / numberOfFrame + "%");
								positionOfFrame += 1024;
							} finally {
								counterLock.unlock();
							}
						} else break;
					}
				} else {
					// Audio mode is paced by the beat, and the vocal is seeked once, when beat
					// position plus the delay in frames first turns positive. With position 1024
					// and delay 200 that is 9844; with a delay of -100 the vocal decodes from its
					// start until the beat passes 4410.
					beatDecoder.seekSample((int) startIndex);
					file.seek(startIndex * 4);
					boolean vocalDecoderSeeked = false;
					while (beatDecoder.positionSample() + 1024 < endIndex) {
						beatDecoder.positionSample();
						int size = 0;
						try {
							size = beatDecoder.decode(beatBytes);
						} catch (Exception e) {
							Utils.handleException(e);
						}
						if (size > 0) {
							int newPos = beatDecoder.positionSample() + (MainActivity.uploadDownloadRecordingItem.getRecording().delay) * 44100 / 1000;
							if (newPos > 0 && !vocalDecoderSeeked) {
								vocalDecoder.seekSample(newPos);
								vocalDecoderSeeked = true;
							}

							if (soundTouch != null) {
								soundTouch.process(beatBytes, beatBytes);
							}
							// The vocal alone gets the effects and is then mixed into the beat
							// buffer, which is the one written.
							vocalDecoder.decode(vocalBytes);
							// convert to float
							Utils.convertBytesToFloats(vocalBytes, vocalFloats, vocalVolume);
							Utils.convertBytesToFloats(beatBytes, beatFloats, beatVolume);


							// process effects
							effects.process(vocalFloats, vocalFloats);

							// mix vocalFloats into beatFloats
							beatFloats = Utils.mixFloatBuffers(beatFloats, vocalFloats);

							// convert to byte
							Utils.convertFloatsToBytes(beatFloats, beatBytes);

							// write bytes to disk
							file.write(beatBytes);
							counterLock.lock();
							try {
								MainActivity.uploadDownloadRecordingItem
										.setMessage(getString(R.string.msg_info_mixfile_effect) + " " + ((positionOfFrame) * 100) / numberOfFrame + "%");
								positionOfFrame += 1024;
							} finally {
								counterLock.unlock();
							}
						} else break;
					}
				}
				beatDecoder.close();
				vocalDecoder.close();
			} catch (Exception e) {
				Utils.handleException(e);
				mixFailed = true;
			}
		}
	}

	@Override
	public void onProgressUpdate(int percentage) {
		MainActivity.uploadDownloadRecordingItem.setMessage(
				getString(R.string.msg_info_sending_recording) + " " + percentage
						+ "%");
	}
}
