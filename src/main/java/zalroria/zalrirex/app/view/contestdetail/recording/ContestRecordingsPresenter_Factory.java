/*
 * Builds a ContestRecordingsPresenter on each get() call and takes both use cases from their
 * providers at that moment. Each presenter therefore receives whatever instances those providers
 * return. The static create method only stores the two providers, and no presenter exists until
 * get() is called.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;

public final class ContestRecordingsPresenter_Factory implements Factory<ContestRecordingsPresenter> {
    private final Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider;
    private final Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;

    public ContestRecordingsPresenter_Factory(Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider, Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider) {
        this.contestRecordingUseCaseProvider = contestRecordingUseCaseProvider;
        this.removeRecordingFromContestUseCaseProvider = removeRecordingFromContestUseCaseProvider;
    }

    @Override
    public ContestRecordingsPresenter get() {
        // The argument order matches the presenter constructor: the list use case first, the
        // removal use case second.
        return new ContestRecordingsPresenter(this.contestRecordingUseCaseProvider.get(), this.removeRecordingFromContestUseCaseProvider.get());
    }

    public static ContestRecordingsPresenter_Factory create(Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider, Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider) {
        return new ContestRecordingsPresenter_Factory(contestRecordingUseCaseProvider, removeRecordingFromContestUseCaseProvider);
    }
}
