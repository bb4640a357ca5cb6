/*
 * Fills the fragment's presenter field: injectMembers asks the provider for one presenter per call
 * and hands it to the static helper. The helper writes the package-private field directly, so the
 * fragment must be in this package.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ask4DuetRecordingsOfSongFragment_MembersInjector
    implements MembersInjector<Ask4DuetRecordingsOfSongFragment> {
  private final Provider<Ask4DuetRecordingsOfSongPresenter> ask4DuetRecordingsOfSongPresenterProvider;

  public Ask4DuetRecordingsOfSongFragment_MembersInjector(
      Provider<Ask4DuetRecordingsOfSongPresenter> ask4DuetRecordingsOfSongPresenterProvider) {
    this.ask4DuetRecordingsOfSongPresenterProvider = ask4DuetRecordingsOfSongPresenterProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same provider.
   */
  public static MembersInjector<Ask4DuetRecordingsOfSongFragment> create(
      Provider<Ask4DuetRecordingsOfSongPresenter> ask4DuetRecordingsOfSongPresenterProvider) {
    return new Ask4DuetRecordingsOfSongFragment_MembersInjector(ask4DuetRecordingsOfSongPresenterProvider);
  }

  @Override
  public void injectMembers(Ask4DuetRecordingsOfSongFragment instance) {
    injectAsk4DuetRecordingsOfSongPresenter(instance, ask4DuetRecordingsOfSongPresenterProvider.get());
  }

  /**
   * Assigns the given presenter without consulting any provider.
   */
  public static void injectAsk4DuetRecordingsOfSongPresenter(Ask4DuetRecordingsOfSongFragment instance,
      Ask4DuetRecordingsOfSongPresenter ask4DuetRecordingsOfSongPresenter) {
    instance.ask4DuetRecordingsOfSongPresenter = ask4DuetRecordingsOfSongPresenter;
  }
}
