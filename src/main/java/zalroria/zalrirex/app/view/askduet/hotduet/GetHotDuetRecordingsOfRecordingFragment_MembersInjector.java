/*
 * Sets the presenter field of a fragment from the provider it holds. injectMembers fetches a
 * presenter from that provider on every call, and the static method does the plain field
 * assignment.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHotDuetRecordingsOfRecordingFragment_MembersInjector implements MembersInjector<GetHotDuetRecordingsOfRecordingFragment> {
  private final Provider<GetHotDuetRecordingsOfRecordingPresenter> getHotDuetRecordingsOfRecordingPresenterProvider;

  public GetHotDuetRecordingsOfRecordingFragment_MembersInjector(Provider<GetHotDuetRecordingsOfRecordingPresenter> getHotDuetRecordingsOfRecordingPresenterProvider) {
    this.getHotDuetRecordingsOfRecordingPresenterProvider = getHotDuetRecordingsOfRecordingPresenterProvider;
  }

  public static MembersInjector<GetHotDuetRecordingsOfRecordingFragment> create(Provider<GetHotDuetRecordingsOfRecordingPresenter> getHotDuetRecordingsOfRecordingPresenterProvider) {
    return new GetHotDuetRecordingsOfRecordingFragment_MembersInjector(getHotDuetRecordingsOfRecordingPresenterProvider);
  }

  @Override
  public void injectMembers(GetHotDuetRecordingsOfRecordingFragment instance) {
    // Each injection calls get() on the provider, so whether fragments share one presenter depends
    // on the provider given.
    injectGetHotDuetRecordingsOfRecordingPresenter(instance, getHotDuetRecordingsOfRecordingPresenterProvider.get());
  }

  /**
   * The field is package-private, so this assignment works only from the fragment's package.
   */
  public static void injectGetHotDuetRecordingsOfRecordingPresenter(GetHotDuetRecordingsOfRecordingFragment instance, GetHotDuetRecordingsOfRecordingPresenter getHotDuetRecordingsOfRecordingPresenter) {
    instance.getHotDuetRecordingsOfRecordingPresenter = getHotDuetRecordingsOfRecordingPresenter;
  }
}
