/*
 * Plain pair of a YouTube video id string and a url string.
 */
package zalroria.zalrirex.data.session.response;

public class GetYoutubeMp3LinkResponse {
    public String youtubeId;
    public String url;
}
