/*
 * Serializable holder of a status, a message, a receiver string, and for each of three carriers a
 * syntax string and a list of integer pack values.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.List;

public class GetSmsSyntaxResponse implements Serializable{
	/**
	 * The value of this constant is MOBIFONE, which is spelled differently from its name, so any
	 * code comparing carrier strings sees that value.
	 */
	public final static String MOBIPHONE = "MOBIFONE";
	public final static String VIETTEL  = "VIETTEL";
	public final static String VINAPHONE = "VINAPHONE";
	public String status;
	public String message;
	public List<Integer> mobiPacks;
	public String vinaSyntax;
	public String viettelSyntax;
	public String mobiSyntax;
	public List<Integer> vinaPacks;
	public List<Integer> viettelPacks;
	public String receiver;
}
