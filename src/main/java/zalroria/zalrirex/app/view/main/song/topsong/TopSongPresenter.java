package zalroria.zalrirex.app.view.main.song.topsong;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetHotAppsRequest;
import zalroria.zalrirex.data.session.request.GetLastestVersionRequest;
import zalroria.zalrirex.data.session.request.TopSongsRequest;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.domain.session.HotAppUseCase;
import zalroria.zalrirex.domain.session.LastestVersionUseCase;
import zalroria.zalrirex.domain.session.TopSongsUseCase;

/**
 * Loads the top songs page by page, and checks once for a newer app version and for promoted apps.
 */
public class TopSongPresenter extends Presenter<TopSongView> {
    private final LastestVersionUseCase lastestVersionUseCase;
    private final HotAppUseCase hotAppUseCase;
    private final TopSongsUseCase topSongsUseCase;
    /**
     * Holds only the cursor of the last response, which is used to request the next page.
     */
    private GetSongsResponse topSongs = new GetSongsResponse();

    @Inject
    public TopSongPresenter(LastestVersionUseCase lastestVersionUseCase, HotAppUseCase hotAppUseCase, TopSongsUseCase topSongsUseCase) {
        this.lastestVersionUseCase = lastestVersionUseCase;
        this.hotAppUseCase = hotAppUseCase;
        this.topSongsUseCase = topSongsUseCase;
    }

    public void getTopSongs(Context context, int currentPage) {
        TopSongsRequest request = new TopSongsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.version = Utils.getVersionName(context);
        // Page 0 sends no cursor, so the list starts from the top.
        if (currentPage > 0) {
            request.cursor = topSongs.cursor;
        }
        topSongsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(topSongsUseCase.onThread().subscribe(response -> {
            // Stored before the view is notified, so a load started from the callback sends it.
            topSongs.cursor = response.cursor;
            getView().getTopSongsSuccess(response);
        }, error -> {
            getView().getTopSongsFailed();
            getView().showMessage(error);
        }));
    }

    /**
     * The server compares the version sent with the latest one. A failed check shows nothing.
     */
    public void getLastestVersion(Context context) {
        GetLastestVersionRequest request = new GetLastestVersionRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.version = Utils.getVersionName(context);
        lastestVersionUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(lastestVersionUseCase.onThread().subscribe(response -> getView().getLastestVersionSuccess(response), error -> {
        }));
    }

    /**
     * exclusionApps are the bundle ids the user declined; the server leaves them out.
     */
    public void getHotApps(Context context, ArrayList<String> exclusionApps) {
        GetHotAppsRequest request = new GetHotAppsRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.exclusions = exclusionApps;
        hotAppUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(hotAppUseCase.onThread().subscribe(response -> getView().getHotAppsSuccess(response), error -> {
        }));
    }
}
