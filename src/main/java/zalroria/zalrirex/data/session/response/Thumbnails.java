/*
 * Gson binds the JSON key "default", a Java keyword, to defaults.
 */
package zalroria.zalrirex.data.session.response;

import com.google.gson.annotations.SerializedName;

public class Thumbnails {
	@SerializedName("default")
	public ThumbnailsDefaults defaults;
}
