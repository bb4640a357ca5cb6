/*
 * Word whose start time is cached as a Float or else parsed on demand from stringTime.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

import zalroria.zalrirex.common.Utils;

public class XmlWord implements Serializable {

	public String text;
	public String stringTime;
	private Float startTime = null;

	public void setStartTime(Float time) {
		startTime = time;
		// Keeps stringTime in step with startTime; a null time throws here.
		stringTime = startTime.toString();
	}

	public Float getStartTime() {
		if (startTime != null) {
			return startTime;
		} else {
			if (stringTime != null) {
				return Utils.convertTimeFromTextToNumber(stringTime);
			}
		}

		return null;
	}

}
