/*
 * Key names for stored record fields, mostly camelCase such as "totalIcoin"; string comparison is
 * case-sensitive, so each value must equal its stored key exactly. The StringDef lists every
 * member, so lint accepts all of them for an @FirebaseAttribute parameter.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({FirebaseAttribute.NAME,FirebaseAttribute.IMAGES, FirebaseAttribute.ONLINESTATUS, FirebaseAttribute.LASTRUN,
        FirebaseAttribute.OWNERUSERID, FirebaseAttribute.FILTER, FirebaseAttribute.AVATAR, FirebaseAttribute.DATETIME,
        FirebaseAttribute.READLIMIT, FirebaseAttribute.WRITELIMIT, FirebaseAttribute.CREATEVIDEO, FirebaseAttribute.CHILDS,
        FirebaseAttribute.PROPERTIES, FirebaseAttribute.STATUS, FirebaseAttribute.PROCESS, FirebaseAttribute.LINKEDDEVICE,
        FirebaseAttribute.LOGS, FirebaseAttribute.MAXDATETIME, FirebaseAttribute.CONNECTED, FirebaseAttribute.TOTALICOIN,
        FirebaseAttribute.ACCOUNTTYPE, FirebaseAttribute.EXPIREDDATE, FirebaseAttribute.SENDLOGCAT, FirebaseAttribute.PRIVATECHATS,
        FirebaseAttribute.VIEWCOUNTER, FirebaseAttribute.COMMENTCOUNTER, FirebaseAttribute.LIKECOUNTER, FirebaseAttribute.BESTSERVERDOMAIN,
        FirebaseAttribute.PROFILEURL})
public @interface FirebaseAttribute {
    String COMMENTCOUNTER = "commentCounter";
    String LIKECOUNTER = "likeCounter";
    String PROFILEURL = "profileUrl";
    String NAME = "name";
    String VIEWCOUNTER = "viewCounter";
    // Same text as the last segment of FirebaseUrl.PRIVATECHATS, "zalrirex/privateChats".
    String PRIVATECHATS = "privateChats";
    String IMAGES = "images";
    String ONLINESTATUS = "onlineStatus";
    String LASTRUN = "lastRun";
    String OWNERUSERID = "ownerUserId";
    String FILTER = "filter";
    String AVATAR = "avatar";
    String DATETIME = "dateTime";
    String READLIMIT = "readLimit";
    String WRITELIMIT = "writeLimit";
    String CREATEVIDEO = "createVideo";
    String CHILDS = "childs";
    String PROPERTIES = "properties";
    String STATUS = "status";
    String PROCESS = "process";
    String LINKEDDEVICE = "linkedDevice";
    String LOGS = "logs";
    // Unlike the other members this value is fifteen nines rather than a key name; it is a String,
    // so comparing it with other text goes character by character, not numerically.
    String MAXDATETIME = "999999999999999";
    String CONNECTED = "connected";
    String TOTALICOIN = "totalIcoin";
    String ACCOUNTTYPE = "accountType";
    String EXPIREDDATE = "expiredDate";
    String SENDLOGCAT = "sendLogcat";
    // The stored key is "bestNettyServerDomain", which does not follow the constant name, so
    // search by value when tracing it.
    String BESTSERVERDOMAIN = "bestNettyServerDomain";
}
