/*
 * Serializable, cloneable record of a recording that holds metadata, owners, lyric and effect
 * settings, scores, counters and media URLs. Fields marked transient hold local-only state such as
 * video size, rotation, local file paths and images, and Java serialization drops them. equals
 * uses recordingId when it is present and falls back to _id.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Recording implements Serializable, Cloneable{
	public Long _id;
	public String recordingId;
	public long onlineId;
	public int status;
	public boolean isLiked;
	public static final String HEADSET = "HEADSET";
	public static final String NOHEADSET = "NOHEADSET";

	/**
	 * super.clone makes a shallow copy, so the clone shares its Song, Lyric, NewEffects, owner
	 * Users and images list with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	public String message;
	public String selectedLyric;
	public String subVideoUrl = null;
	public String originalRecording;
	public Long statusOfProcessing;

	public String key;
	public Song song;
	public long songId;
	public Lyric lyric;
	public NewEffects newEffects;
	public Effects effects;
	public String sex;
	/**
	 * privacyLevel starts as PUBLIC for every newly built instance.
	 */
	public String privacyLevel = "PUBLIC";
	public String performanceType;

	public User owner;
	public User owner2;
	public String ownerId;
	public String yourName;
	public Date recordingTime;
	public String deviceName;
	public String note;
	public Long bpm;
	public String recordDevice;
	public Long score;
	public Long rank;
	public String rankType;
	public Long scorePlus;
	public Long finalRank;
	public boolean newRecordTech;
	public Float avgRating;
	public Long totalRating;
	public Long ratingCount;
	public Integer yourRating;
	public Long noLike;
	public Long noComment;
	public int delay;
	/**
	 * Transient fields are skipped by Java serialization and come back as 0, false or null after
	 * deserializing.
	 */
	public transient int widthVideo;
	public transient int heighVideo;
	public transient String localVideoUrl;
	public transient String localDuetSongUrl;
	public String onlineMp3Recording = null;
	public String thumbnailImageUrl = null;
	public String contestStatus;
	public String prize;
	public transient int rotate;
	public transient String typeRecoring;
	public static final String AUDIO_RECORDINGTYPE = "AUDIO";
	public String recordingType;
	public transient ArrayList<String> images;
	public transient String vocalUrl;
	public long lyricDelay;
	public String onlineVideoUrl;
	public transient boolean isConvertToMp4 = false;
	public String onlineRecordingUrl;
	public String onlineVocalUrl;
	public SuggestInfor suggestInfor;
	public String mixedRecordingVideoUrl;
	public String language;
	public int playWithMusic;
	public int bitRate;
	public int noChannels;
	public Long featCounter;
	public Long giftScore;
	public Long viewCounter;
	/**
	 * Unlike _id, _idLocal is transient, so it does not survive serialization.
	 */
	public transient Long _idLocal;

	// Compares by recordingId when set, otherwise by the local _id
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Recording) {
			if (recordingId != null) {
				return recordingId.equals(((Recording) obj).recordingId);
			}
			// The _id fallback applies only when both recordingIds are null. For example, _id 5
			// against _id 5 gives true, but a null recordingId here against a set one gives false.
			// With no recordingId and a null _id, the Recording equals nothing.
			if (_id != null && ((Recording) obj).recordingId == null) {
				return _id.equals(((Recording) obj)._id);
			}
		}
		return false;
	}
}
