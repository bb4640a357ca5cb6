/*
 * Sets the fragment's injected presenter field from a provider. injectMembers asks the provider
 * for a presenter on each call and passes it to the static setter. That setter writes the field
 * directly, which works because the field is package-private and this class is in the same
 * package.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNewDuetRecordingsOfRecordingFragment_MembersInjector implements MembersInjector<GetNewDuetRecordingsOfRecordingFragment> {
  private final Provider<GetNewDuetRecordingsOfRecordingPresenter> getNewDuetRecordingsOfRecordingPresenterProvider;

  public GetNewDuetRecordingsOfRecordingFragment_MembersInjector(Provider<GetNewDuetRecordingsOfRecordingPresenter> getNewDuetRecordingsOfRecordingPresenterProvider) {
    this.getNewDuetRecordingsOfRecordingPresenterProvider = getNewDuetRecordingsOfRecordingPresenterProvider;
  }

  public static MembersInjector<GetNewDuetRecordingsOfRecordingFragment> create(Provider<GetNewDuetRecordingsOfRecordingPresenter> getNewDuetRecordingsOfRecordingPresenterProvider) {
    return new GetNewDuetRecordingsOfRecordingFragment_MembersInjector(getNewDuetRecordingsOfRecordingPresenterProvider);
  }

  @Override
  public void injectMembers(GetNewDuetRecordingsOfRecordingFragment instance) {
    // The provider is queried on each injection, so whether fragments share a presenter depends on
    // how that provider is scoped.
    injectGetNewDuetRecordingsOfRecordingPresenter(instance, getNewDuetRecordingsOfRecordingPresenterProvider.get());
  }

  public static void injectGetNewDuetRecordingsOfRecordingPresenter(GetNewDuetRecordingsOfRecordingFragment instance, GetNewDuetRecordingsOfRecordingPresenter getNewDuetRecordingsOfRecordingPresenter) {
    instance.getNewDuetRecordingsOfRecordingPresenter = getNewDuetRecordingsOfRecordingPresenter;
  }
}
