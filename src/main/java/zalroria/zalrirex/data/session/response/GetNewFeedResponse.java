/*
 * Carries a list of Recording objects together with a cursor string, and can be Java-serialized.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNewFeedResponse implements Serializable{
    public String cursor;
    public ArrayList<Recording> recordings;
}
