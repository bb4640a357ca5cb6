/*
 * Asks SessionRepository for a YoutubeMp4Respone through a SingleUseCase. The only input is a
 * video id stored by setVideoId, which build() forwards to getYoutubeMp4Url, returning the
 * repository's Single.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetUrlYoutubeUseCase extends SingleUseCase<YoutubeMp4Respone> {
    private String videoId;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GetUrlYoutubeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<YoutubeMp4Respone> build() {
        // The id is read at build() time. It must therefore be set first, or getYoutubeMp4Url
        // receives null.
        return this.sessionRepository.getYoutubeMp4Url(this.videoId);
    }
}
