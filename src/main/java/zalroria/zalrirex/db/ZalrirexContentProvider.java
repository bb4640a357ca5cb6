/*
 * Exposes three SQLite tables through content URIs. URI_MATCHER turns a URI into a code whose
 * remainder modulo ROW indexes TABLES and whose size tells a whole table (below ROW) from one row
 * (ROW and up). query, insert, update and delete all pass through match and, for row codes,
 * through selection and selectionArgs, which put the URI's id in front of the caller's filter.
 * DatabaseHelper builds all three tables the first time the database file is opened. A URI outside
 * the six patterns throws IllegalArgumentException from every operation, getType included.
 */
package zalroria.zalrirex.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.selvoza.simple.BuildConfig;

/**
 * The app's local store: recordings made on this device, songs kept in the playlist or favourites,
 * and lyrics. Column names are read back exactly as written here (cursors match them with case),
 * odd spellings such as picthShift and totalrRating included. A row URI ("recordings/12",
 * "songs/12", "lyrics_id/12") narrows the caller's selection to that _id.
 */
public class ZalrirexContentProvider extends ContentProvider {

    /**
     * Being the application id, this authority must equal the one the manifest declares for the
     * provider, or these URIs resolve to no provider.
     */
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID;
    public static final Uri RECORDINGS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/recordings");
    public static final Uri SONGS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/songs");
    /**
     * Inserts into lyrics come back under lyrics_id/<id>, not under this URI.
     */
    public static final Uri LYRICS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/lyrics");

    /**
     * Array index equals the base matcher code: recordings 0, songs 1, lyrics 2; reordering either
     * side breaks the mapping.
     */
    private static final String[] TABLES = {"recordings", "songs", "lyrics"};
    /**
     * Row codes are the table code plus ROW, so code % ROW gives the table and code >= ROW marks a
     * row URI; e.g. songs/12 matches 9, and 9 % 8 = 1 is songs. This holds while there are fewer
     * than ROW tables.
     */
    private static final int ROW = 8;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, "recordings", 0);
        // # matches only a numeric segment, so recordings/abc is NO_MATCH.
        URI_MATCHER.addURI(AUTHORITY, "recordings/#", ROW);
        URI_MATCHER.addURI(AUTHORITY, "songs", 1);
        URI_MATCHER.addURI(AUTHORITY, "songs/#", 1 + ROW);
        URI_MATCHER.addURI(AUTHORITY, "lyrics", 2);
        // The lyrics row path is lyrics_id/#, so lyrics/5 matches nothing and throws in match.
        URI_MATCHER.addURI(AUTHORITY, "lyrics_id/#", 2 + ROW);
    }

    /**
     * Set in onCreate; SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    private DatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        databaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        // Example: songs/12 with selection isFavorite = ? and args [1] runs on songs with _id = ?
        // AND (isFavorite = ?) and args [12, 1]; no grouping or having.
        return databaseHelper.getReadableDatabase().query(TABLES[match % ROW], projection,
                selection(match, selection), selectionArgs(match, uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        int match = match(uri);
        // Example: songs gives vnd.android.cursor.dir/vnd.<authority>.songs, and songs/12 the same
        // with cursor.item.
        return (match < ROW ? "vnd.android.cursor.dir/vnd." : "vnd.android.cursor.item/vnd.") + AUTHORITY + "." + TABLES[match % ROW];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        // A row URI still inserts into its table; the id in it is ignored. SQLiteDatabase.insert
        // returns -1 on failure, for instance a songs _id that already exists, and that becomes a
        // null result.
        long id = databaseHelper.getWritableDatabase().insert(TABLES[match % ROW], null, values);
        // lyrics uses lyrics_id as base so the returned URI fits the lyrics row pattern; other
        // tables append to the URI as passed, e.g. recordings becomes recordings/7.
        Uri base = match % ROW == 2 ? Uri.parse("content://" + AUTHORITY + "/lyrics_id") : uri;
        return id < 0 ? null : ContentUris.withAppendedId(base, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        // On a table URI with a null selection every row of that table is removed; the count
        // deleted is returned.
        return databaseHelper.getWritableDatabase().delete(TABLES[match % ROW],
                selection(match, selection), selectionArgs(match, uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        // Returns the number of rows changed; a row URI touches at most the row with that _id.
        return databaseHelper.getWritableDatabase().update(TABLES[match % ROW], values,
                selection(match, selection), selectionArgs(match, uri, selectionArgs));
    }

    /**
     * Shared guard: NO_MATCH is -1, and without this throw TABLES[-1 % 8] would be an
     * out-of-bounds index.
     */
    private static int match(Uri uri) {
        int match = URI_MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    private static String selection(int match, String selection) {
        if (match < ROW) {
            return selection;
        }
        // Parentheses keep an OR in the caller's selection inside the _id restriction; a null or
        // empty selection leaves just _id = ?.
        return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] selectionArgs(int match, Uri uri, String[] selectionArgs) {
        if (match < ROW) {
            return selectionArgs;
        }
        // The URI id goes first to pair with the leading _id = ?, and the caller's args shift one
        // place: songs/12 with [1] gives [12, 1].
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = uri.getLastPathSegment();
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Version 1 with an empty onUpgrade: raising the number runs no migration, so existing
            // tables keep their columns.
            super(context, "zalrirex.db", null, 1);
        }

        /**
         * Runs only when the database file does not yet exist; later edits to these statements do
         * not reach a database already created.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id comes first: the recording lists read the row id as column 0.
            db.execSQL("CREATE TABLE recordings (_id INTEGER PRIMARY KEY AUTOINCREMENT, recordingId TEXT,"
                    + " songId INTEGER, songName TEXT, singerName TEXT, videoId TEXT, songUrl TEXT, mp4Link TEXT,"
                    + " thumbnailUrl TEXT, picthShift INTEGER, vocalUrl TEXT, localVideoUrl TEXT, localDuetSongUrl TEXT,"
                    + " recordingTime TEXT, delay INTEGER, effects TEXT, status INTEGER, onlineRecordingUrl TEXT,"
                    + " onlineVocalUrl TEXT, onlineVideoUrl TEXT, onlineMp3Recording TEXT, mixedRecordingVideoUrl TEXT,"
                    + " language TEXT, ownerId TEXT, owner2name TEXT, owner2profile TEXT, totalrRating INTEGER,"
                    + " ratingCount INTEGER, yourRating INTEGER, bitRate INTEGER, noChannel INTEGER,"
                    + " playWithMusic INTEGER, selectedLyric TEXT, typeRecoring TEXT, performanceType TEXT,"
                    + " recordDevice TEXT, newRecordTech INTEGER, originalRecording TEXT)");
            // _id is the server's song id.
            db.execSQL("CREATE TABLE songs (_id INTEGER PRIMARY KEY, songname TEXT, singername TEXT, songurl TEXT,"
                    + " localSongUrl TEXT, videoId TEXT, thumbnailUrl TEXT, key TEXT, bpm INTEGER, viewCounter TEXT,"
                    + " ownerName TEXT, approvedlyric TEXT, selectedlyric TEXT, lyricurl TEXT, status INTEGER,"
                    + " isFavorite INTEGER)");
            // song is the song's _id; refid is what a lyric kept for a duet belongs to instead (the
            // original recording, or the video of an ask-for-duet song).
            db.execSQL("CREATE TABLE lyrics (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, ownerid TEXT, url TEXT,"
                    + " privateid INTEGER, content TEXT, openningno INTEGER, totalrating INTEGER, ratingcount INTEGER,"
                    + " yourrating INTEGER, type INTEGER, date INTEGER, song INTEGER, performanceType TEXT, refid TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
