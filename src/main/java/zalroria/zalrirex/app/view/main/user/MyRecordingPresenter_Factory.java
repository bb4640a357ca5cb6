/*
 * Builds a new MyRecordingPresenter on each get(), taking its use case from the supplied provider
 * at that moment; create only wraps the provider, so no presenter or use case is made until get()
 * is called.
 */
package zalroria.zalrirex.app.view.main.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.MyRecordingUseCase;

public final class MyRecordingPresenter_Factory implements Factory<MyRecordingPresenter> {
  private final Provider<MyRecordingUseCase> myRecordingUseCaseProvider;

  public MyRecordingPresenter_Factory(Provider<MyRecordingUseCase> myRecordingUseCaseProvider) {
    this.myRecordingUseCaseProvider = myRecordingUseCaseProvider;
  }

  @Override
  public MyRecordingPresenter get() {
    return new MyRecordingPresenter(myRecordingUseCaseProvider.get());
  }

  public static MyRecordingPresenter_Factory create(
      Provider<MyRecordingUseCase> myRecordingUseCaseProvider) {
    return new MyRecordingPresenter_Factory(myRecordingUseCaseProvider);
  }
}
