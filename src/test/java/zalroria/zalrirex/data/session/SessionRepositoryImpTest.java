/*
 * Runs two session use cases against a local backend under Robolectric. Each test builds a use
 * case on a SessionRepositoryImp, passes it a JSON request encrypted with DigitalSignature2, and
 * checks what the repository answers. The executor and scheduler make the calls run on the test
 * thread.
 */
package zalroria.zalrirex.data.session;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import co.zalrirex.stream.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.data.auth.error.ApiErrorException;
import zalroria.zalrirex.data.session.request.GetRecordingRequest;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchSongsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsUseCase_Factory;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class SessionRepositoryImpTest {

    private SessionRepositoryImp repository;

    @Before
    public void setUp() {
        // The backend is started and its address stored before NetworkModule builds the holders
        // the repository uses.
        SharedPreferencesUtils.getSharedPreferencesUtils().setServerUrl(Backend.start());
        NetworkModule networkModule = new NetworkModule();
        repository = new SessionRepositoryImp(networkModule.repositoryHolder(), networkModule.uploadFileHolder());
    }

    @Test
    public void songSearchAnswersTheStoredSongsOfItsKeywordOnly() {
        // Runnable::run and the trampoline scheduler keep the whole call on this thread, so
        // blockingGet returns without waiting on other threads.
        SearchSongsUseCase useCase = SearchSongsUseCase_Factory.newSearchSongsUseCase(Runnable::run, Schedulers::trampoline, repository);
        useCase.setParameters(DigitalSignature2.encryption("{\"userId\":\"search-test\",\"keyword\":\"star\",\"cursor\":null}"));

        // The keyword "star" must give exactly these two stored songs, in this order, and no other
        // song.
        assertEquals(Arrays.asList("River of Stars", "Starlight Duet"),
                useCase.onThread().blockingGet().songs.stream().map(song -> song.songName).collect(Collectors.toList()));
    }

    @Test
    public void aMissingRecordingEndsInTheBackendsMessage() {
        GetRecordingRequest request = new GetRecordingRequest();
        request.userId = "recording-test";
        request.recordingId = "no-such-recording";
        GetRecordingUseCase useCase = GetRecordingUseCase_Factory.newGetRecordingUseCase(Runnable::run, Schedulers::trampoline, repository);
        useCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        // test() subscribes at once. The failure must be an ApiErrorException carrying the
        // backend's 404 status and its message text.
        useCase.onThread().test().assertError(e -> e instanceof ApiErrorException
                && ((ApiErrorException) e).getStatusCode() == 404 && "Recording not found".equals(e.getMessage()));
    }
}
