/*
 * Supplies UploadRecordingPresenter instances for dependency injection. Each get() asks the stored
 * provider for a GetRecordingUseCase and builds a new presenter around it, so presenters are not
 * shared between calls; create() is a static shorthand for the constructor.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetRecordingUseCase;

public final class UploadRecordingPresenter_Factory implements Factory<UploadRecordingPresenter> {
  private final Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  public UploadRecordingPresenter_Factory(Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    this.getRecordingUseCaseProvider = getRecordingUseCaseProvider;
  }

  @Override
  public UploadRecordingPresenter get() {
    return new UploadRecordingPresenter(getRecordingUseCaseProvider.get());
  }

  public static UploadRecordingPresenter_Factory create(Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    return new UploadRecordingPresenter_Factory(getRecordingUseCaseProvider);
  }
}
