/*
 * Plain holder of four long counters for views, likes, dislikes and comments.
 */
package zalroria.zalrirex.data.session.response;

public class Statistics {
	public long viewCount;
    public long likeCount;
    public long dislikeCount;
    public long commentCount;
	
}
