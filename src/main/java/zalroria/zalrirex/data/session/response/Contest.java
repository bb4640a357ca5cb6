package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.Date;

public class Contest implements Serializable {
	public String contestId;
	public String name;
	public String status;
	public String html;
	public String actionUrl;
	public Date startDate;

	/**
	 * Equality uses contestId only, so a copy that came back through JSON finds its original in a
	 * list. A contest whose contestId is null equals nothing.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Contest && contestId != null && contestId.equals(((Contest) obj).contestId);
	}
}
