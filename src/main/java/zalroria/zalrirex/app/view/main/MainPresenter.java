/*
 * Runs the main screen's server calls for a MainView. Each request method fills a request object
 * with the user id from Utils, serializes it with GsonUtils, and passes that string through
 * DigitalSignature or DigitalSignature2. The result goes to one injected use case through
 * setParameters, and only then does the method subscribe. Each subscription is added to
 * compositeDisposable from the Presenter base class, and a success is passed to the view's
 * matching callback. Every error callback except the one in getBackgroundUrls is empty, so a
 * failed call leaves the view unchanged. Each use case field holds a single instance, so its
 * parameters are overwritten on every call.
 */
package zalroria.zalrirex.app.view.main;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import co.zalrirex.stream.GsonUtils;

import com.lannelor.ikarateam.utils.IKSystemAudioInfoUtils;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.CheckPairingCodeRequest;
import zalroria.zalrirex.data.session.request.DisconnectFacebookAccountRequest;
import zalroria.zalrirex.data.session.request.GetAccountInfoRequest;
import zalroria.zalrirex.data.session.request.GetAndroidLatencyRequest;
import zalroria.zalrirex.data.session.request.GetBackgroundUrlsRequest;
import zalroria.zalrirex.data.session.request.GetLyricRequest;
import zalroria.zalrirex.data.session.request.GetNewFeedRequest;
import zalroria.zalrirex.data.session.request.GetSuggestedUsersRequest;
import zalroria.zalrirex.data.session.request.RateLyricsRequest;
import zalroria.zalrirex.data.session.request.StoreGcmIdRequest;
import zalroria.zalrirex.data.session.request.UpdateLocationRequest;
import zalroria.zalrirex.data.session.request.UpdateRecordingRequest;
import zalroria.zalrirex.data.session.response.GetSuggestedUsersResponse;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.RateLyricUseCase;
import zalroria.zalrirex.domain.session.RelateVideoUseCase;
import zalroria.zalrirex.domain.session.StoreGcmUseCase;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;

public class MainPresenter extends Presenter<MainView> {
    /**
     * Only its cursor is read here, by getSuggestedUsers, to fill the paging cursor of the
     * request.
     */
    private GetSuggestedUsersResponse getSuggestedUsers = new GetSuggestedUsersResponse();

    private GetAndroidLatencyUseCase getAndroidLatencyUseCase;

    private AcademyUseCase academyUseCase;

    private ZalrirexStoreUseCase zalrirexStoreUseCase;

    private NewFeedUseCase newFeedUseCase;

    private SuggestUsersUseCase suggestUsersUseCase;

    private StoreGcmUseCase storeGcmUseCase;

    private UpdateLocationUseCase updateLocationUseCase;

    private DisconnectFacebookAccountUseCase disconnectFacebookAccountUseCase;

    private GetPairingCodeUseCase getPairingCodeUseCase;

    private UpdateRecordingUseCase updateRecordingUseCase;

    private GetAccountInfoUseCase getAccountInfoUseCase;

    private RelateVideoUseCase relateVideoUseCase;

    private GetLyricUseCase getLyricUseCase;

    private GetBackgroundUrlsUseCase getBackgroundUrlsUseCase;

    private RateLyricUseCase rateLyricUseCase;

    /**
     * Receives each use case from the injector. The parameter order differs from the field order:
     * relateVideoUseCase is seventh and getAccountInfoUseCase fourteenth. MainPresenter_Factory
     * passes its arguments in exactly this order.
     */
    @Inject
    public MainPresenter(GetAndroidLatencyUseCase getAndroidLatencyUseCase, AcademyUseCase academyUseCase, ZalrirexStoreUseCase zalrirexStoreUseCase, NewFeedUseCase newFeedUseCase, SuggestUsersUseCase suggestUsersUseCase, StoreGcmUseCase storeGcmUseCase, RelateVideoUseCase relateVideoUseCase, UpdateLocationUseCase updateLocationUseCase, DisconnectFacebookAccountUseCase disconnectFacebookAccountUseCase, GetPairingCodeUseCase getPairingCodeUseCase, UpdateRecordingUseCase updateRecordingUseCase, GetLyricUseCase getLyricUseCase, GetBackgroundUrlsUseCase getBackgroundUrlsUseCase, GetAccountInfoUseCase getAccountInfoUseCase, RateLyricUseCase rateLyricUseCase) {
        this.getAndroidLatencyUseCase = getAndroidLatencyUseCase;

        this.academyUseCase = academyUseCase;

        this.zalrirexStoreUseCase = zalrirexStoreUseCase;

        this.newFeedUseCase = newFeedUseCase;

        this.suggestUsersUseCase = suggestUsersUseCase;

        this.storeGcmUseCase = storeGcmUseCase;

        this.updateLocationUseCase = updateLocationUseCase;

        this.disconnectFacebookAccountUseCase = disconnectFacebookAccountUseCase;

        this.getPairingCodeUseCase = getPairingCodeUseCase;

        this.updateRecordingUseCase = updateRecordingUseCase;

        this.getAccountInfoUseCase = getAccountInfoUseCase;

        this.relateVideoUseCase = relateVideoUseCase;

        this.getLyricUseCase = getLyricUseCase;
        this.getBackgroundUrlsUseCase = getBackgroundUrlsUseCase;

        this.rateLyricUseCase = rateLyricUseCase;
    }

    /**
     * Sends the rating held in lyric.yourRating for lyric.key. Both callbacks are empty, so the
     * view is never told the outcome.
     */
    void rateLyric(Context context, Lyric lyric) {
        RateLyricsRequest request = new RateLyricsRequest();
        request.userId = Utils.getUserId(context);
        request.lyricKey = lyric.key;
        request.userRating = lyric.yourRating;
        // Uses DigitalSignature, while several other requests here use DigitalSignature2. The
        // variant is fixed per request and is not derived from anything in this class.
        rateLyricUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(rateLyricUseCase
                .onThread()
                .subscribe(response -> {

                }, e -> {

                }));
    }

    /**
     * Sends build identifiers plus two sets of audio values, and the response goes to
     * getAndroidLatencySuccess.
     */
    void getAndroidLatency(Context context) {
        GetAndroidLatencyRequest request = new GetAndroidLatencyRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";

        request.version = Utils.getVersionName(context);
        request.manufacturer = Build.MANUFACTURER;
        request.model = Build.MODEL;
        request.buildId = Build.ID;
        request.versionRelease = Build.VERSION.RELEASE;
        // The buffer size and the device fields come from
        // IKSystemAudioInfoUtils.getSmSystemAudioInfo(). The current fields come from
        // Utils.getSystemAudioInfo(context), which is called again for each of those three fields.
        request.bufferSize = IKSystemAudioInfoUtils.getSmSystemAudioInfo().getBufferSize();
        request.currentChannelCount = com.lannelor.ikarateam.utils.Utils.getSystemAudioInfo(context).getRecordChannelCount();
        request.currentSampleRate = com.lannelor.ikarateam.utils.Utils.getSystemAudioInfo(context).getSamplerate();
        request.currentStreamType = com.lannelor.ikarateam.utils.Utils.getSystemAudioInfo(context).getStreamType();
        request.deviceChannelCount = IKSystemAudioInfoUtils.getSmSystemAudioInfo().getRecordChannelCount();
        request.deviceSampleRate = IKSystemAudioInfoUtils.getSmSystemAudioInfo().getSamplerate();
        request.deviceStreamType = IKSystemAudioInfoUtils.getSmSystemAudioInfo().getStreamType();
        getAndroidLatencyUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getAndroidLatencyUseCase
                .onThread()
                .subscribe(response -> getView().getAndroidLatencySuccess(response), e -> {
                }));
    }

    /**
     * Sets no parameters. The request is whatever academyUseCase already holds.
     */
    void getProductFromAcademy() {
        compositeDisposable.add(academyUseCase
                .onThread()
                .subscribe(body -> getView().getProductFromAcademySuccess(body), e -> {
                }));
    }

    /**
     * Route and limit are written to the shared use case before onThread() builds the
     * subscription, so they must be set first.
     */
    void getProductFromStore(String route, String limit) {
        zalrirexStoreUseCase.setRoute(route);
        zalrirexStoreUseCase.setLimit(limit);
        compositeDisposable.add(zalrirexStoreUseCase
                .onThread()
                .subscribe(body -> getView().getProductFromStoreSuccess(body), e -> {
                }));
    }

    /**
     * Sends only the user id and language, and the response goes to getNewFeedSuccess.
     */
    void getNewFeed(Context context) {
        GetNewFeedRequest request = new GetNewFeedRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        newFeedUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(newFeedUseCase.onThread().subscribe(response -> getView().getNewFeedSuccess(response), e -> {
        }));
    }

    void getSuggestedUsers(Context context) {
        GetSuggestedUsersRequest request = new GetSuggestedUsersRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";

        // MainActivity.mainUser must be non-null before this runs, or reading facebookId throws a
        // NullPointerException.
        request.facebookId = MainActivity.mainUser.facebookId;
        // The cursor comes from the getSuggestedUsers field rather than from the response handled
        // below.
        request.cursor = getSuggestedUsers.cursor;
        suggestUsersUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(suggestUsersUseCase.onThread().subscribe(response -> getView().getSuggestedUsersSuccess(response), e -> {
        }));
    }

    /**
     * Sends registrationId with the app version and fixed platform values, with sandbox set to
     * false. Success and error are both ignored.
     */
    void storeGcmId(Context context, String registrationId) {
        StoreGcmIdRequest request = new StoreGcmIdRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.appVersion = Utils.getVersionName(context);
        request.registrationId = registrationId;
        request.oneSignalAppId = "YOUR_ONESIGNAL_APP_ID";
        request.sandbox = false;
        storeGcmUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(storeGcmUseCase.onThread().subscribe(response -> {
        }, e -> {
        }));
    }

    void updateLocation(Context context, Location location) {
        UpdateLocationRequest request = new UpdateLocationRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        // Both coordinates are narrowed from double to float, which keeps about seven significant
        // digits. For example, 21.0285123 may come back with a different last digit.
        request.latitude = (float) location.getLatitude();
        request.longitude = (float) location.getLongitude();
        updateLocationUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(updateLocationUseCase
                .onThread()
                .subscribe(response -> getView().updateLocationSuccess(response), e -> {
                }));
    }

    void disconnectFacebookAccount(Context context) {
        DisconnectFacebookAccountRequest request = new DisconnectFacebookAccountRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        // Like getSuggestedUsers, this needs MainActivity.mainUser to be set, or it throws a
        // NullPointerException here.
        request.facebookId = MainActivity.mainUser.facebookId;
        disconnectFacebookAccountUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(disconnectFacebookAccountUseCase
                .onThread()
                .subscribe(response -> getView().disconnectFacebookAccountSuccess(response), e -> {
                }));
    }

    /**
     * compareTo reads pairingCode, so a null code throws a NullPointerException before any request
     * is sent. Only the exact empty string is turned into null; a code of spaces is sent as is.
     */
    void getPairingCode(Context context, String pairingCode) {
        CheckPairingCodeRequest request = new CheckPairingCodeRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";

        // An empty pairing code is sent as null.
        if ("".compareTo(pairingCode) == 0) {
            request.pairingCode = null;
        } else {
            request.pairingCode = pairingCode;
        }

        getPairingCodeUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getPairingCodeUseCase
                .onThread()
                .subscribe(response -> getView().getPairingCodeSuccess(response), e -> {
                }));
    }

    public void updateRecording(Context context, Recording recording) {
        UpdateRecordingRequest request = new UpdateRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.recording = recording;

        // Changes the caller's Recording in place. A missing selectedLyric is replaced by a random
        // UUID string, and the caller keeps that value after the call.
        if (request.recording.selectedLyric == null) request.recording.selectedLyric = UUID.randomUUID().toString();

        updateRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(updateRecordingUseCase
                .onThread()
                .subscribe(response -> getView().updateRecordingSuccess(response), e -> {
                }));
    }

    /**
     * Only userId depends on the device. packageName and appId are fixed strings rather than
     * values read from the context.
     */
    public void getAccountInfo(Context context) {
        GetAccountInfoRequest request = new GetAccountInfoRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.packageName = "com.selvoza.simple";
        request.appId = "selvoza";

        getAccountInfoUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getAccountInfoUseCase
                .onThread()
                .subscribe(response -> getView().getAccountInfoSuccess(response), e -> {
                }));
    }

    /**
     * Builds no request object and signs nothing. The five strings, maxResults included, go
     * straight to the relateVideoUseCase setters before subscribing.
     */
    public void relatedToVideoId(String part, String relatedToVideoId, String type, String key, String maxResults) {
        relateVideoUseCase.setPart(part);
        relateVideoUseCase.setRelatedToVideoId(relatedToVideoId);
        relateVideoUseCase.setType(type);
        relateVideoUseCase.setKey(key);
        relateVideoUseCase.setMaxResults(maxResults);
        compositeDisposable.add(relateVideoUseCase.onThread().subscribe(body -> getView().relatedToVideoIdSuccess(body), e -> {

        }));
    }

    /**
     * Fetches a lyric by key, and the response reaches the one-argument getLyricSuccess.
     */
    public void getLyric(Context context, String lyricKey) {
        GetLyricRequest request = new GetLyricRequest();
        request.userId = Utils.getUserId(context);
        request.lyricKey = lyricKey;
        getLyricUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getLyricUseCase.onThread().subscribe(response -> getView().getLyricSuccess(response), e -> {

        }));
    }

    /**
     * Reads song.selectedLyric.key, so selectedLyric must be non-null. The response is passed to
     * the two-argument getLyricSuccess together with this song.
     */
    public void getLyric(Context context, Song song) {
        GetLyricRequest request = new GetLyricRequest();
        request.userId = Utils.getUserId(context);
        request.lyricKey = song.selectedLyric.key;
        getLyricUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getLyricUseCase.onThread().subscribe(response -> getView().getLyricSuccess(response, song), e -> {

        }));
    }

    /**
     * listURL is not sent. It is only passed back to the view, on both paths.
     */
    void getBackgroundUrls(Context context, ArrayList<String> listURL) {
        GetBackgroundUrlsRequest request = new GetBackgroundUrlsRequest();
        request.userId = Utils.getUserId(context);
        // The request carries only userId.
        getBackgroundUrlsUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getBackgroundUrlsUseCase.onThread().subscribe(response -> getView().getBackgroundSuccess(response, listURL), e -> {
            // On failure, report with no response.
            getView().getBackgroundSuccess(null, listURL);
        }));
    }
}
