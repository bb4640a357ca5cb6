/*
 * Holds one video link's extension, URL, quality and type strings.
 */
package zalroria.zalrirex.data.session.response;

public class YoutubeMp4 {
    public String ext;
    public String url;
    public String quality;
    public String type;
}
