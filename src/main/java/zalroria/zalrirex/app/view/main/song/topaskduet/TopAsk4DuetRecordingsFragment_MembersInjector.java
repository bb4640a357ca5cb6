/*
 * Fills the fragment's presenter field from a Provider, calling the provider's get on every
 * injectMembers call. The static setter assigns the field directly and works without an injector
 * instance.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAsk4DuetRecordingsFragment_MembersInjector implements MembersInjector<TopAsk4DuetRecordingsFragment> {
  private final Provider<TopAskDuetRecordingsPresenter> topAskDuetRecordingsPresenterProvider;

  public TopAsk4DuetRecordingsFragment_MembersInjector(Provider<TopAskDuetRecordingsPresenter> topAskDuetRecordingsPresenterProvider) {
    this.topAskDuetRecordingsPresenterProvider = topAskDuetRecordingsPresenterProvider;
  }

  @Override
  public void injectMembers(TopAsk4DuetRecordingsFragment instance) {
    injectTopAskDuetRecordingsPresenter(instance, topAskDuetRecordingsPresenterProvider.get());
  }

  public static MembersInjector<TopAsk4DuetRecordingsFragment> create(Provider<TopAskDuetRecordingsPresenter> topAskDuetRecordingsPresenterProvider) {
      return new TopAsk4DuetRecordingsFragment_MembersInjector(topAskDuetRecordingsPresenterProvider);
  }

  public static void injectTopAskDuetRecordingsPresenter(TopAsk4DuetRecordingsFragment instance,
      TopAskDuetRecordingsPresenter topAskDuetRecordingsPresenter) {
    // Writes the package-visible field directly from another class, so the field cannot be
    // private.
    instance.topAskDuetRecordingsPresenter = topAskDuetRecordingsPresenter;
  }
}
