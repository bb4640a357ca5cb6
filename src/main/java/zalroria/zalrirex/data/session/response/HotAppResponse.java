/*
 * Serializable description of an app: store and bundle ids, a name, a description, a thumbnail URL
 * and a type string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class HotAppResponse implements Serializable{
	public String appId;
	public String storeId;
	public String bundleId;
	public String appName;
	public String desc;
	public String thumbnailUrl;
	public static final String NORMAL = "NORMAL";
	public static final String FORCEINSTALL = "FORCEINSTALL";
	/**
	 * type defaults to NORMAL; the only other value defined here is FORCEINSTALL.
	 */
	public String type = NORMAL;
}
