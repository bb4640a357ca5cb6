/*
 * Keeps app settings and cached server data in one private SharedPreferences file, reached through
 * a lazily created process-wide instance. Typed set/get primitives wrap the platform editor and
 * reader, and every other method goes through one of them with a fixed key and a default. Object
 * entries are stored as JSON text: most setters take a string the caller has already serialized,
 * and the matching getters parse it back into model objects with Gson. Those getters return null
 * when nothing, or an empty string, is stored.
 */
package zalroria.zalrirex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.TextUtils;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.lannelor.ikarateam.audio.parms.LatencyInfo;
import com.lannelor.ikarateam.utils.ApplicationStatic;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.AcademyResponse;
import zalroria.zalrirex.data.session.response.CommentNotification;
import zalroria.zalrirex.data.session.response.GetLastestVersionResponse;
import zalroria.zalrirex.data.session.response.GiftNotification;
import zalroria.zalrirex.data.session.response.ZalrirexStoreResponse;
import zalroria.zalrirex.data.session.response.KeyWordSearch;
import zalroria.zalrirex.data.session.response.ListChatPrivateItem;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.SpecialDevice;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;

public class SharedPreferencesUtils {

    /**
     * Assigned only inside the synchronized getter, so concurrent first calls cannot create two
     * instances.
     */
    private static SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Read from the application object once, when the singleton is constructed; every preference
     * lookup uses this context.
     */
    public Context context = ApplicationStatic.application;

    private SharedPreferencesUtils() {

    }

    /**
     * Synchronized so the null check and the assignment happen as one step; after the first call,
     * every caller gets the same object.
     */
    public static synchronized SharedPreferencesUtils getSharedPreferencesUtils() {
        if (sharedPreferencesUtils == null) {
            sharedPreferencesUtils = new SharedPreferencesUtils();
        }
        return sharedPreferencesUtils;
    }

    /**
     * Looked up on each call rather than kept in a field. MODE_PRIVATE limits the file to this
     * app's user ID.
     */
    public SharedPreferences getSharedPreferences() {
        // Every accessor in this class reads and writes this same "selvoza" file.
        return context.getSharedPreferences("selvoza", Context.MODE_PRIVATE);
    }

    /**
     * Each setter opens its own editor, writes one key and commits. The commit writes to disk
     * synchronously and its success flag is ignored, so storing several keys costs one disk write
     * each.
     */
    public void setStringSharedPreference(String key, String value) {
        getSharedPreferences().edit().putString(key, value).commit();
    }

    public void setIntSharedPreference(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).commit();
    }

    public void setLongSharedPreference(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).commit();
    }

    public void setBooleanSharedPreference(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).commit();
    }

    /**
     * Getters return the given default when the key is absent; reading a key that was stored as
     * another type makes the platform throw ClassCastException.
     */
    public long getLongSharedPreference(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    public String getStringSharedPreference(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public int getIntSharedPreference(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public boolean getBooleanSharedPreference(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public void setIsNeedEarback(boolean isNeedHardwareEarback) {
        setBooleanSharedPreference("is_need_earback", isNeedHardwareEarback);
    }

    public boolean getIsNeedEarback() {
        return getBooleanSharedPreference("is_need_earback", false);
    }

    public void setIsConnectSelvozaTV(boolean IsConnectSelvozaTV) {
        setBooleanSharedPreference("isConnectSelvozaTV", IsConnectSelvozaTV);
    }

    public boolean getIsConnectSelvozaTV() {
        return getBooleanSharedPreference("isConnectSelvozaTV", false);
    }

    public void setDefaultServer(int defaultServer) {
        setIntSharedPreference("defaultServer", defaultServer);
    }

    public int getDefaultServer() {
        // Returns 3 until setDefaultServer stores a value; the VIP server getter below defaults to
        // 1 instead.
        return getIntSharedPreference("defaultServer", 3);
    }

    public void setDefaultVipServer(int defaultVipServer) {
        setIntSharedPreference("defaultVipServer", defaultVipServer);
    }

    public int getDefaultVipServer() {
        return getIntSharedPreference("defaultVipServer", 1);
    }

    public void setFeatureEarback(boolean isFeatureEarback) {
        setBooleanSharedPreference("feature_earback", isFeatureEarback);
    }

    public boolean getFeatureEarback() {
        // Defaults to true, unlike the other earback flags, so it reads as on until something
        // stores false.
        return getBooleanSharedPreference("feature_earback", true);
    }

    public void setIsAutoPlay(boolean isAutoPlay) {
        setBooleanSharedPreference("isAutoPlay", isAutoPlay);
    }

    public boolean getIsAutoPlay() {
        return getBooleanSharedPreference("isAutoPlay", false);
    }

    //User set earback by self
    public void setEerbackByUser() {
        // Only ever writes true; nothing in this class clears the flag again.
        setBooleanSharedPreference("set_earback_by_user", true);
    }

    public boolean getEarbackByUser() {
        return getBooleanSharedPreference("set_earback_by_user", false);
    }

    public void setLatencyInfo(LatencyInfo latencyInfo) {
        // Unlike most setters here, it serializes the object itself; getLatencyInfo parses it back
        // with the same Gson helper.
        setStringSharedPreference("key_latency_info", GsonUtils.serialize(latencyInfo));
    }

    /**
     * Stores the given text unchecked, like the other raw-string setters. getTrendRecording
     * expects it to parse as a list of Recording, so the caller must pass JSON of that shape.
     */
    public void setTrendRecording(String recordings) {
        setStringSharedPreference("trendRecording", recordings);
    }

    public void setAcademy(String academy) {
        setStringSharedPreference("academyResponses", academy);
    }

    public void setDiscover(String discover) {
        setStringSharedPreference("discover", discover);
    }

    public void setDiscoverType(String discoverType) {
        setStringSharedPreference("discoverType", discoverType);
    }

    /**
     * Stored under the "facebookUser" key, which getMainUser reads back as a User.
     */
    public void setMainUser(String mainUser) {
        setStringSharedPreference("facebookUser", mainUser);
    }

    public void setLastFacebookId(String lastFacebookId) {
        setStringSharedPreference("lastFacebookId", lastFacebookId);
    }


    public void setGetLastestVersionResponse(String getLastestVersionResponse) {
        setStringSharedPreference("GetLastestVersionResponse", getLastestVersionResponse);
    }

    public void setStore(String store) {
        setStringSharedPreference("storeResponse", store);
    }

    public void setSuggestUsers(String suggestUsers) {
        setStringSharedPreference("suggestUsers", suggestUsers);
    }

    public void setKeyWordSearch(String keyWordSearch) {
        setStringSharedPreference("keyWordSearch", keyWordSearch);
    }

    /**
     * Null or empty text gives null, not an empty list. The anonymous TypeToken subclass keeps the
     * element type User, which a plain class literal would lose through erasure.
     */
    public ArrayList<User> getSuggestUsers() {
        String string = getStringSharedPreference("suggestUsers", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        return GsonUtils.deserialize(string, new TypeToken<ArrayList<User>>() {
        }.getType());
    }

    public String getLastFacebookId() {
        return getStringSharedPreference("lastFacebookId", "");
    }

    public long getLastLevel() {
        // Stored as an int and widened to long on read.
        return getIntSharedPreference("lastLevel", 0);
    }

    public void setLastLevel(long lastLevel) {
        // The cast keeps only the low 32 bits: 5 stays 5, but 2147483648 (2^31) is stored and read
        // back as -2147483648.
        setIntSharedPreference("lastLevel", (int) lastLevel);
    }

    public boolean getPlayThough() {
        return getBooleanSharedPreference("isPlaythough", false);
    }

    public String getTypeRecord() {
        return getStringSharedPreference("type_record", "old");
    }

    /**
     * Same null-on-empty pattern as getSuggestUsers, here for a single KeyWordSearch object.
     */
    public KeyWordSearch getKeyWordSearch() {
        String string = getStringSharedPreference("keyWordSearch", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<KeyWordSearch>() {
        }.getType());
    }

    /**
     * Returns null when no user has been saved, so callers can test this to see whether a user is
     * stored.
     */
    public User getMainUser() {
        String string = getStringSharedPreference("facebookUser", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<User>() {
        }.getType());
    }

    public GetLastestVersionResponse getGetLastestVersionResponse() {
        String string = getStringSharedPreference("GetLastestVersionResponse", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<GetLastestVersionResponse>() {
        }.getType());
    }

    /**
     * Reads the key that setSongList writes further down; both must keep the same key string.
     */
    public ArrayList<Song> getSongList() {
        String string = getStringSharedPreference("songList", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ArrayList<Song>>() {
        }.getType());
    }

    public ArrayList<ListChatPrivateItem> getChatList() {
        String string = getStringSharedPreference("chatList", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ArrayList<ListChatPrivateItem>>() {
        }.getType());
    }

    public void setChatList(String chatList) {
        setStringSharedPreference("chatList", chatList);
    }

    public ZalrirexStoreResponse getStore() {
        String string = getStringSharedPreference("storeResponse", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ZalrirexStoreResponse>() {
        }.getType());
    }

    public ArrayList<AcademyResponse> getAcademy() {
        String string = getStringSharedPreference("academyResponses", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ArrayList<AcademyResponse>>() {
        }.getType());
    }

    public String getDiscoverType() {
        // Defaults to "ALL" when no discover type has been stored.
        return getStringSharedPreference("discoverType", "ALL");
    }

    public ArrayList<Recording> getDiscover() {
        String string = getStringSharedPreference("discover", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ArrayList<Recording>>() {
        }.getType());
    }

    public ArrayList<Recording> getTrendRecording() {
        String string = getStringSharedPreference("trendRecording", null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, new TypeToken<ArrayList<Recording>>() {
        }.getType());
    }

    /**
     * The default is the empty string, so a missing key and an empty stored value both give null.
     * LatencyInfo is not generic, so a plain class literal is enough for Gson.
     */
    public LatencyInfo getLatencyInfo() {
        String jsonLatencyInfo = getStringSharedPreference("key_latency_info", "");
        if (TextUtils.isEmpty(jsonLatencyInfo)) return null;
        return GsonUtils.deserialize(jsonLatencyInfo, LatencyInfo.class);
    }

    /**
     * Prefers the hardware latency and falls back to the default latency only when the hardware
     * value is exactly 0. For example, hardware 0 and default 120 gives 120, while hardware 80
     * gives 80; with nothing stored the result is 0.
     */
    public long getLatency() {
        LatencyInfo info = getLatencyInfo();
        if (info != null) {
            if (info.getHardwareLatency() != 0)
                return info.getHardwareLatency();
            else
                return info.getLatencyDefault();
        }
        return 0;
    }

    public void setSamplerateFromServer(int samplerate) {
        setIntSharedPreference("key_samplerate_from_server", samplerate);
    }

    public int getSamplerateFromServer() {
        // Returns -1 until a sample rate has been stored, which lets callers tell "never set"
        // apart from a stored rate.
        return getIntSharedPreference("key_samplerate_from_server", -1);
    }

    public void setAudioStreamType(int audioStreamType) {
        setIntSharedPreference("key_audio_stream_type", audioStreamType);
    }

    public int getAudioStreamType() {
        // Falls back to the platform music stream constant when no stream type is stored.
        return getIntSharedPreference("key_audio_stream_type", AudioManager.STREAM_MUSIC);
    }

    public void setAudioRecorderChannelCount(int channelCount) {
        setIntSharedPreference("key_audio_recorder_channel_count", channelCount);
    }

    /**
     * Reads the same key as setAudioRecorderChannelCount and defaults to 1.
     */
    public int getAudioRecoderChannelCount() {
        return getIntSharedPreference("key_audio_recorder_channel_count", 1);
    }

    public void setRecordingConfigure(String value) {
        setStringSharedPreference("RecordingConfigure", value);
    }

    /**
     * The empty default and the isEmpty check give null when nothing is stored; otherwise the JSON
     * is parsed as a SpecialDevice.
     */
    public SpecialDevice getRecordingConfigure() {
        String string = getStringSharedPreference("RecordingConfigure", "");
        return TextUtils.isEmpty(string) ? null : GsonUtils.deserialize(string, SpecialDevice.class);
    }

    public boolean getUpdateLocation() {
        return getBooleanSharedPreference("updateLocation", false);
    }

    public void setUpdateLocation(boolean update) {
        setBooleanSharedPreference("updateLocation", update);
    }


    /**
     * Each tip flag pairs a setter here with a getter below. Both must use the identical key
     * string, or the getter keeps returning its false default.
     */
    public void setShowedHowToRecordingTitle(boolean isShowedHowToRecordingTitle) {
        setBooleanSharedPreference("instruction2131689767", isShowedHowToRecordingTitle);
    }

    public void setShowedHowToSynchVocalAndMusicTitle(boolean isShowedHowToSynchVocalAndMusicTitle) {
        setBooleanSharedPreference("instruction2131689768", isShowedHowToSynchVocalAndMusicTitle);
    }

    public void setShowedHowToUpdateTitle(boolean isShowedHowToUpdateTitle) {
        setBooleanSharedPreference("instruction2131689769", isShowedHowToUpdateTitle);
    }

    public boolean getShowedHowToRecordingTitle() {
        return getBooleanSharedPreference("instruction2131689767", false);
    }

    public boolean getShowedHowToSynchVocalAndMusicTitle() {
        return getBooleanSharedPreference("instruction2131689768", false);
    }

    public boolean getShowedHowToUpdateTitle() {
        return getBooleanSharedPreference("instruction2131689769", false);
    }

    /**
     * Uses the installed version name of the given package as the preference key, so the flag is
     * tracked per version. It reads true until setPackageInfo stores false for that version, and a
     * new version name reads true again. If the package is not found, the error is sent to
     * Crashlytics and the method returns true.
     */
    public boolean getPackageInfo(MainActivity activity, String packageName) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            return getBooleanSharedPreference(packageInfo.versionName, true);
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Stores false under the current version name; when the package cannot be found, it logs the
     * error and stores nothing.
     */
    public void setPackageInfo(MainActivity activity, String packageName) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            setBooleanSharedPreference(packageInfo.versionName, false);
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    public void setVideoQuality(int quality) {
        setIntSharedPreference("recording_quality_camera", quality);
    }

    public int getVideoQuality() {
        // Defaults to 0 when no quality has been stored.
        return getIntSharedPreference("recording_quality_camera", 0);
    }

    public void setTypeRecord(String typeRecord) {
        setStringSharedPreference("type_record", typeRecord);
    }

    public void setIsPlaythough(boolean playThough) {
        setBooleanSharedPreference("isPlaythough", playThough);
    }

    public void setSongList(String songList) {
        setStringSharedPreference("songList", songList);
    }

    /**
     * The last VIP purchase is kept as four separate keys. Each is committed on its own, so the
     * four are not updated as one unit.
     */
    public void setLastProductIdForVip(String productId) {
        setStringSharedPreference("productIdForVip", productId);
    }

    public void setLastOrderIdForVip(String productId) {
        setStringSharedPreference("orderIdForVip", productId);
    }

    public void setLastPurchaseTokenForVip(String productId) {
        setStringSharedPreference("purchaseTokenForVip", productId);
    }

    public void setLastSignatureForVip(String productId) {
        setStringSharedPreference("signatureForVip", productId);
    }

    /**
     * Returns null, not an empty string, when this VIP purchase field has never been stored.
     */
    public String getLastProductIdForVip() {
        return getStringSharedPreference("productIdForVip", null);
    }

    public String getLastOrderIdForVip() {
        return getStringSharedPreference("orderIdForVip", null);
    }

    public String getLastPurchaseTokenForVip() {
        return getStringSharedPreference("purchaseTokenForVip", null);
    }

    public String getLastSignatureForVip() {
        return getStringSharedPreference("signatureForVip", null);
    }

    /**
     * Same four-key layout as the VIP purchase fields, under separate keys for coin purchases.
     */
    public void setLastProductIdForIcoin(String productId) {
        setStringSharedPreference("productIdForIcoin", productId);
    }

    public void setLastOrderIdForIcoin(String productId) {
        setStringSharedPreference("orderIdForIcoin", productId);
    }

    public void setLastPurchaseTokenForIcoin(String purchaseToken) {
        setStringSharedPreference("purchaseTokenForIcoin", purchaseToken);
    }

    public void setLastSignatureForIcoin(String signature) {
        setStringSharedPreference("signatureForIcoin", signature);
    }

    public String getLastProductIdForIcoin() {
        return getStringSharedPreference("productIdForIcoin", null);
    }

    public String getLastOrderIdForIcoin() {
        return getStringSharedPreference("orderIdForIcoin", null);
    }

    public String getLastPurchaseTokenForIcoin() {
        return getStringSharedPreference("purchaseTokenForIcoin", null);
    }

    public String getLastSignatureForIcoin() {
        return getStringSharedPreference("signatureForIcoin", null);
    }

    public void setShowSmsPayment(boolean show) {
        setBooleanSharedPreference("showSmsPayment", show);
    }

    public void setShowCardPayment(boolean show) {
        setBooleanSharedPreference("showCardPayment", show);
    }

    public void setShowExtraPayment(boolean show) {
        setBooleanSharedPreference("showExtraPayment", show);
    }

    /**
     * All three payment options read true until a setter stores false.
     */
    public boolean getShowSmsPayment() {
        return getBooleanSharedPreference("showSmsPayment", true);
    }

    public boolean getShowCardPayment() {
        return getBooleanSharedPreference("showCardPayment", true);
    }

    public boolean getShowExtraPayment() {
        return getBooleanSharedPreference("showExtraPayment", true);
    }

    public void setFirstLike(String firstLike) {
        setStringSharedPreference("firstLike", firstLike);
    }

    /**
     * Parses the text stored by setFirstLike as a ViewNotification, the same type the first-view
     * entry uses; absent or empty text gives null.
     */
    public ViewNotification getFirstLike() {
        String string = getStringSharedPreference("firstLike", "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, ViewNotification.class);
    }

    public void setFirstGift(String firstGift) {
        setStringSharedPreference("firstGift", firstGift);
    }

    /**
     * Same pattern as the other notification getters, parsed as a GiftNotification.
     */
    public GiftNotification getFirstGift() {
        String string = getStringSharedPreference("firstGift", "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, GiftNotification.class);
    }

    public void setFirstView(String firstView) {
        setStringSharedPreference("firstView", firstView);
    }

    public ViewNotification getFirstView() {
        String string = getStringSharedPreference("firstView", "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, ViewNotification.class);
    }

    public void setFirstComment(String firstComment) {
        setStringSharedPreference("firstComment", firstComment);
    }

    public boolean getForceOldTech() {
        return getBooleanSharedPreference("forceOldTech", false);
    }

    public void setForceOldTech(boolean value) {
        setBooleanSharedPreference("forceOldTech", value);
    }

    /**
     * Parsed as a CommentNotification; null when nothing is stored.
     */
    public CommentNotification getFirstComment() {
        String string = getStringSharedPreference("firstComment", "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtils.deserialize(string, CommentNotification.class);
    }

    public void setLastPositionPlayerForSwitch(int positionPlayerForSwitch) {
        setIntSharedPreference("lastPositionPlayer", positionPlayerForSwitch);
    }

    public int getLastPositionPlayerForSwitch() {
        // Returns -1 until a position has been stored.
        return getIntSharedPreference("lastPositionPlayer", -1);
    }

    public String getColorOfMale() {
        // Colors are stored as hex strings. Each lyric part keeps its own default until its setter
        // overrides it.
        return getStringSharedPreference("color_of_male_lyric", "#065BC4");
    }

    public void setColorOfMale(String colorOfMale) {
        setStringSharedPreference("color_of_male_lyric", colorOfMale);
    }

    public String getColorOfFemale() {
        return getStringSharedPreference("color_of_female_lyric", "#ff00ff");
    }

    public void setColorOfFemale(String colorOfFemale) {
        setStringSharedPreference("color_of_female_lyric", colorOfFemale);
    }

    public String getColorOfDuet() {
        return getStringSharedPreference("color_of_duet_lyric", "#4CB749");
    }

    public void setColorOfDuet(String colorOfDuet) {
        setStringSharedPreference("color_of_duet_lyric", colorOfDuet);
    }

    /**
     * Defaults to true, so it reads true until the flag is first written.
     */
    public boolean getIsShowNewFeatures() {
        return getBooleanSharedPreference("isShowNewFeatures", true);
    }

    public void setIsShowNewFeatures(boolean isShowNewFeatures) {
        setBooleanSharedPreference("isShowNewFeatures", isShowNewFeatures);
    }

    /**
     * Returns the built-in default until setLinkMarket stores another value.
     */
    public String getLinkMarket() {
        return getStringSharedPreference("linkMarket", "market://details?id=com.selvoza.simple");
    }

    public void setLinkMarket(String linkMarket) {
        setStringSharedPreference("linkMarket", linkMarket);
    }


    public void setSendLogcat(boolean isSend) {
        setBooleanSharedPreference("sendLogcat", isSend);
    }

    public boolean getSendLogcat() {
        return getBooleanSharedPreference("sendLogcat", false);
    }

    /**
     * Once written, this value replaces whatever default a caller passes to getServerUrl.
     */
    public void setServerUrl(String serverUrl) {
        setStringSharedPreference("serverUrl", serverUrl);
    }

    public String getServerUrl(String defaultUrl) {
        // One address for the main and the fallback server; until it is set each keeps its own.
        return getStringSharedPreference("serverUrl", defaultUrl);
    }

    /**
     * Reads the flag stored by setReloadAvatarUser, false by default, even though the name has no
     * get prefix.
     */
    public boolean reloadAvatarUser() {
        return getBooleanSharedPreference("reloadAvatarUser", false);
    }

    public void setReloadAvatarUser(boolean reloadAvatarUser) {
        setBooleanSharedPreference("reloadAvatarUser", reloadAvatarUser);
    }

    public void setCounterLogin(int counter) {
        setIntSharedPreference("counterLogin", counter);
    }

    public int getCounterLogin() {
        // Starts at 0. The class only stores the number, so incrementing it is up to the caller.
        return getIntSharedPreference("counterLogin", 0);
    }

    public void setShowDialog(boolean shown) {
        setBooleanSharedPreference("showDialog", shown);
    }

    public boolean getShowDialog() {
        return getBooleanSharedPreference("showDialog", false);
    }

    public boolean getIsUpdateContacts() {
        return getBooleanSharedPreference("isUpdateContacts", false);
    }

    public void setIsUpdateContacts(boolean isUpdateContact) {
        setBooleanSharedPreference("isUpdateContacts", isUpdateContact);
    }

    public void setShowInviteFriendDialogAfterLogin(boolean isShow) {
        setBooleanSharedPreference("showInviteFriendDialogAfterLogin", isShow);
    }

    public boolean getShowInviteFriendDialogAfterLogin() {
        return getBooleanSharedPreference("showInviteFriendDialogAfterLogin", false);
    }

    public String getUserId() {
        // Both a missing key and a stored empty string come back as null, so callers need only a
        // null check.
        String userId = getStringSharedPreference("userId", "");
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return userId;
    }

    public void setUserId(String userId) {
        setStringSharedPreference("userId", userId);
    }

    public void setIsReviewing(boolean isReviewing) {
        setBooleanSharedPreference("isReviewing", isReviewing);
    }

    public boolean getIsReviewing() {
        return getBooleanSharedPreference("isReviewing", false);
    }

    public void setLanguage(String language) {
        // The setter and getter share the key spelled "languagge"; changing the spelling would
        // orphan values already stored under it.
        setStringSharedPreference("languagge", language);
    }

    public String getLanguage() {
        // Defaults to "vi" when no language has been stored.
        return getStringSharedPreference("languagge", "vi");
    }


    public void setIsYoutubeError(boolean isYoutubeError) {
        setBooleanSharedPreference("isYoutubeError", isYoutubeError);
    }

    public boolean getIsYoutubeError() {
        // Reads false until setIsYoutubeError stores a value.
        return getBooleanSharedPreference("isYoutubeError", false);
    }

}
