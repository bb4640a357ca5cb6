package zalroria.zalrirex.data.session.response;

/**
 * State of the one recording being uploaded, mixed or downloaded. status takes the
 * StatusUploadRecording values (NEW, MIXED, ERROR...), and some callers set the field directly.
 */
public class UploadDownloadRecordingItem {
	private Recording recording;
	private String message;
	public String status;
	private boolean download;

	public Recording getRecording() {
		return recording;
	}

	public void setRecording(Recording recording) {
		this.recording = recording;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isDownload() {
		return download;
	}

	public void setDownload(boolean download) {
		this.download = download;
	}
}
