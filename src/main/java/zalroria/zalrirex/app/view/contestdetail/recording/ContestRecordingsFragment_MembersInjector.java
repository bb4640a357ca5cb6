/*
 * Sets the fragment's presenter field from a Provider. injectMembers takes one presenter from the
 * provider on each call and passes it to the static setter, which writes the package-visible field
 * directly. This has to happen before initFragment calls setView on that presenter.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestRecordingsFragment_MembersInjector implements MembersInjector<ContestRecordingsFragment> {
    private final Provider<ContestRecordingsPresenter> contestRecordingsPresenterProvider;

    public ContestRecordingsFragment_MembersInjector(Provider<ContestRecordingsPresenter> contestRecordingsPresenterProvider) {
        this.contestRecordingsPresenterProvider = contestRecordingsPresenterProvider;
    }

    public static MembersInjector<ContestRecordingsFragment> create(Provider<ContestRecordingsPresenter> contestRecordingsPresenterProvider) {
        return new ContestRecordingsFragment_MembersInjector(contestRecordingsPresenterProvider);
    }

    @Override
    public void injectMembers(ContestRecordingsFragment instance) {
        // Whether fragments share one presenter depends on what the provider returns from get().
        injectContestRecordingsPresenter(instance, this.contestRecordingsPresenterProvider.get());
    }

    public static void injectContestRecordingsPresenter(ContestRecordingsFragment instance, ContestRecordingsPresenter contestRecordingsPresenter) {
        instance.contestRecordingsPresenter = contestRecordingsPresenter;
    }
}
