package zalroria.zalrirex.app.main;

/**
 * App-wide keys. The YouTube Data/Player API key is a placeholder to be filled in for a release.
 */
public class AppConfig {

    public static final String YOUTUBE_APIKEY = "YOUR_YOUTUBE_API_KEY";
}
