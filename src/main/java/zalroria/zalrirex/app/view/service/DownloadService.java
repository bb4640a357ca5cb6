/*
 * Downloads one audio file per intent on the IntentService worker thread and saves it under
 * MainActivity.ikarafolder, in a folder chosen by the intent's type. Progress goes out as
 * broadcasts on the NOTIFICATION action with RESULT false and a percent. The final broadcast has
 * RESULT true, with 100 on success or -1 plus an error text. On success, duet beats set the path
 * on the recording, and solo beats set it on the song and its matches in TopSongFragment.songList.
 */
package zalroria.zalrirex.app.view.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;

import co.zalrirex.stream.GsonUtils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;

public class DownloadService extends IntentService {

	public static final int TYPE_BEAT_SOLO =0;
	public static final int TYPE_BEAT_DUET =1;
	public static final String RESULT = "result";
	public static final String PATH = "path";
	public static final String NOTIFICATION = "zalroria.zalrirex.downloadservices";
	public static final String SONGID = "songid";
	public static final String PROGRESS = "progress";
	public static final String SONG = "song";
	public static final String RECORDING = "recording";
	public static final String ERROR = "error";
	public static final String URL = "urlpath";
	public static final String TYPE = "type";
	private String urlPath;
	private String songid;
	private Song song;
	private int type;
	private Recording recording;
	private int result = Activity.RESULT_CANCELED;
	/**
	 * Saved file path, sent as PATH in every broadcast, including progress ones.
	 */
	private String downloadingFile;
	public DownloadService() {
		super("DownloadService");
	}

	// Will be called asynchronously by Android
	@Override
	protected void onHandleIntent(Intent intent) {
		this.urlPath = intent.getStringExtra(URL);
		this.songid = intent.getStringExtra(SONGID);
		// Intents without a TYPE extra are treated as solo beats.
		this.type = intent.getIntExtra(TYPE, TYPE_BEAT_SOLO);
		this.recording = GsonUtils.deserialize(intent.getStringExtra(RECORDING), Recording.class);
		this.song = (Song) intent.getSerializableExtra(SONG);
		String mError =null;
		InputStream input = null;
		OutputStream output = null;
		try {
			if(this.urlPath==null){
				// With no URL, the final broadcast reports -1 with a null error text, since mError
				// is still null here.
				publishResults(-1, true, mError);
				return;
			}
			URL url = new URL(this.urlPath);
			URLConnection connection = url.openConnection();
			connection.connect();
			// getContentLength returns -1 when the server sends no length; then no progress
			// broadcasts are sent, only the final one.
			int lengthOfFile = connection.getContentLength();
			input = new BufferedInputStream(connection.getInputStream());
			if(this.type == TYPE_BEAT_SOLO){
				// For song id abc this gives ikarafolder followed by tempYoutubeMP3/abc.mp3.
				downloadingFile = MainActivity.ikarafolder + "tempYoutubeMP3/" +this.songid +".mp3";
			}
			if(this.type == TYPE_BEAT_DUET){
				downloadingFile = MainActivity.ikarafolder + "beatforduet/"+ this.songid +".mp3";
			}
			output = new FileOutputStream(downloadingFile);
			byte data[] = new byte[1024];
			long total = 0;
			int count = 0;
			while ((count = input.read(data)) != -1) {
				total += count;
				// Percent of Content-Length, sent after every read of up to 1024 bytes when the
				// length is known. For example, 512000 of 1024000 bytes gives 50. Multiplying the
				// long total first keeps integer division from rounding to 0.
				if (lengthOfFile > 0) {
					publishProgress((int) ((total * 100) / lengthOfFile));
				}
				output.write(data, 0, count);
			}
			output.flush();
			output.close();
			input.close();

		} catch (Exception e) {
			// Some exceptions have no message, so toString keeps the error text non-null and the
			// failure branch below is still taken.
			mError = e.getMessage() != null ? e.getMessage() : e.toString();
		} finally {
			// Closes the streams on the error path too; on success they were already closed.
			try { if (output != null) output.close(); } catch (IOException ignored) {}
			try { if (input != null) input.close(); } catch (IOException ignored) {}
		}
		if(mError!=null){
			publishResults(-1, true, mError);									
		}else{
			if(this.type == TYPE_BEAT_DUET){
				this.recording.localDuetSongUrl = downloadingFile;				
			}			
			if(this.type == TYPE_BEAT_SOLO){
				song.localSongUrl =downloadingFile;
				song.status =0;
				song.isFavorite =true;				
				for(int i=0;i<TopSongFragment.songList.size();i++){
					// Matches by videoId so the shared top-song list shows the same local path,
					// status and favorite flag as the downloaded song.
					if(TopSongFragment.songList.get(i)!=null&&TopSongFragment.songList.get(i).videoId.compareTo(song.videoId)==0){
						TopSongFragment.songList.get(i).localSongUrl = downloadingFile;
						TopSongFragment.songList.get(i).status =0;
						TopSongFragment.songList.get(i).isFavorite =true;
					}
				}
			}
			publishResults(100, true, "");									
		}		
	}

	/**
	 * Progress updates go out as non-final broadcasts, with the percent as PROGRESS.
	 */
	protected void publishProgress(Integer... values){
		publishResults(values[0], false, "");
	}
	private void publishResults(int i, boolean isResult, String error) {
		Intent intent = new Intent(NOTIFICATION);		
		intent.putExtra(PROGRESS, i);
		intent.putExtra(RESULT, isResult);
		intent.putExtra(PATH, downloadingFile);
		intent.putExtra(ERROR, error);
		intent.putExtra(SONGID, songid);
		sendBroadcast(intent);
	}
}
