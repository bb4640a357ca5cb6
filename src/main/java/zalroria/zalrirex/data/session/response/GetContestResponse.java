/*
 * Wraps one Contest, whose equality goes by contestId; the field starts null.
 */
package zalroria.zalrirex.data.session.response;

public class GetContestResponse {
	public Contest contest;
}
