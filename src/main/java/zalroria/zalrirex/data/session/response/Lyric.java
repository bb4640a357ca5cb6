/*
 * Serializable lyric record with owner, date, content, type, rating and performance fields, plus a
 * pinned serialVersionUID.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.Date;

public class Lyric implements Serializable{
	private static final long serialVersionUID = 8604856535350871032L;
	/**
	 * Long codes PLAINTEXT = 0 and XML = 1, the same kind of value as the Long type field.
	 */
	public final static long PLAINTEXT = 0L;
	public final static long XML = 1L;
	public Long _id;
	public String key;
	public String url;
	public User owner;
	public String ownerId;
	public Date date;
	public Long type;
	public Long openningNo;
	public String content;
	public Long totalRating;
	public Long ratingCount;
	public Long privatedId;
	public Integer yourRating;
	public String performanceType;
}
