/*
 * Creates an EnterMessageRecordingPresenter on each get() call, taking an
 * UpdateRecordingInformationUseCase from its provider every time. The static create method wraps a
 * provider in a new factory.
 */
package zalroria.zalrirex.app.view.entermessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase;

public final class EnterMessageRecordingPresenter_Factory implements Factory<EnterMessageRecordingPresenter> {
  private final Provider<UpdateRecordingInformationUseCase> updateRecordingInformationUseCaseProvider;

  public EnterMessageRecordingPresenter_Factory(
      Provider<UpdateRecordingInformationUseCase> updateRecordingInformationUseCaseProvider) {
    this.updateRecordingInformationUseCaseProvider = updateRecordingInformationUseCaseProvider;
  }

  @Override
  public EnterMessageRecordingPresenter get() {
    // Each call builds a new presenter; whether the use case instance is shared depends on the
    // provider behind it.
    return new EnterMessageRecordingPresenter(updateRecordingInformationUseCaseProvider.get());
  }

  public static EnterMessageRecordingPresenter_Factory create(
      Provider<UpdateRecordingInformationUseCase> updateRecordingInformationUseCaseProvider) {
    return new EnterMessageRecordingPresenter_Factory(updateRecordingInformationUseCaseProvider);
  }
}
