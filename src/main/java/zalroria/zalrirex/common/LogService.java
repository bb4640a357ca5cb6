/*
 * Mirrors logcat output, crash events and app-close events into a Firebase Realtime Database list
 * for the signed-in user. The constructor checks MainActivity.mainUser.uid once to decide whether
 * logging is enabled, and every write is skipped when it is not. startLogReader runs a background
 * reader task whose progress lines are parsed and pushed as new children. Crash and close entries
 * are built as maps stamped with the server time. setFilter only takes effect if it is called
 * before startLogReader, because the filter is applied when the task starts.
 */
package zalroria.zalrirex.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

import zalroria.zalrirex.app.view.main.MainActivity;

/**
 * Writes logcat lines and crash or close events under zalrirex/logcat/<uid>/logs, using push() so
 * each entry gets its own child key.
 */
public class LogService {

	private LogcatParser logcatParser;
	private LogReaderAsyncTask mLogReaderTask;
	private DatabaseReference logcat;
	private boolean isLogin;
	/**
	 * Read only when a reader task starts, so changing it later does not affect a reader that is
	 * already running.
	 */
	String filterString="";
	public LogService() {
		logcatParser = new LogcatParser();
		// The uid is checked only here, so a user who signs in after this instance is created
		// still gets a disabled service.
		if (MainActivity.mainUser.uid!=null) {
			isLogin=true;
			logcat=FirebaseDatabase.getInstance().getReference("zalrirex/logcat").child(""+MainActivity.mainUser.uid).child("logs");
		}
		else isLogin=false;
	}
	@SuppressLint("StaticFieldLeak")
	public void startLogReader() {
		if (isLogin) {
			// Cancelling the previous task first keeps at most one reader per service, so calling
			// start twice does not duplicate every pushed line.
			stopLogReader();

			mLogReaderTask = new LogReaderAsyncTask() {
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					mLogReaderTask.setFilter(filterString);
				}
				@Override
				protected void onProgressUpdate(String... values) {
					for (String line : values) {
						// push() generates a new chronologically ordered key, so entries never
						// overwrite each other.
						logcat.push().setValue(logcatParser.parseLine(line));
					}
				}
				
			};


			// The thread pool is used so that this long-running reader does not block other
			// AsyncTasks queued on the default serial executor.
			mLogReaderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		}
	}
	// checks if reader running
	public boolean isLogging() {
		if (mLogReaderTask == null) {
			return false;
		}

		// Reports only whether cancel was requested, not whether the task is still executing.
		return !mLogReaderTask.isCancelled();
	}
	public void logCrash(Throwable th) {
		if (isLogin && th!=null) {
			logcat.push().setValue(toMap(th));
		}
	}

	public void logCloseApp(Throwable th) {
		if (isLogin && th!=null) {
			logcat.push().setValue(toMapCloseApp(th));
		}
	}

	public void stopLogReader() {
		if (mLogReaderTask != null) {
			mLogReaderTask.cancel(true);
		}
		// Clearing the reference makes isLogging return false and lets the next start create a
		// fresh task.
		mLogReaderTask = null;
	}
	@Exclude
	public Map<String, Object> toMap(Throwable th) {
		String result="";
		try {
			result="Problem . "+th.getMessage()+" "+th.getCause();
			StackTraceElement[] trace = th.getStackTrace();
			// The root cause is appended only when the trace has at least three frames: a length
			// of 2 gives 1>1, which is false. trace[0] is the frame that threw.
			if (trace.length-1>1) {
				result=result+"   Root cause: "+trace[0].getMethodName()+" "+trace[0].getClassName()+" line="+trace[0].getLineNumber();
			}
		} catch (Exception e) {
			// Fallback used if building the message throws.
			result=th.getMessage();
		}
		HashMap<String, Object> entry = new HashMap<>();
		// The server replaces this placeholder with its own epoch milliseconds when the write
		// lands.
		entry.put("time", ServerValue.TIMESTAMP);
		entry.put("pid", "com.selvoza.simple");
		entry.put("tid", "crash");
		entry.put("level", "E");
		entry.put("tag", "CRASH");
		entry.put("msg", result);
		return entry;
	}

	@Exclude
	public Map<String, Object> toMapCloseApp(Throwable th) {

		// th is only null-checked by the caller and is not read here, so the message is always the
		// same fixed text.
		HashMap<String, Object> entry = new HashMap<>();
		entry.put("time", ServerValue.TIMESTAMP);
		entry.put("pid", "com.selvoza.simple");
		entry.put("tid", "crash");
		entry.put("level", "E");
		entry.put("tag", "CLOSE APP");
		entry.put("msg", "User click");
		return entry;
	}
	public void setFilter(String filter) {
		filterString=filter;
	}

}
