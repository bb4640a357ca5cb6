/*
 * Fills an UploadRecordingVideoActivity's injected fields from two Dagger providers. injectMembers
 * sets the base presenter through the base activity's injector first and then the upload
 * presenter, calling each provider's get() once per injection.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class UploadRecordingVideoActivity_MembersInjector
    implements MembersInjector<UploadRecordingVideoActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider;

  public UploadRecordingVideoActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.uploadRecordingPresenterProvider = uploadRecordingPresenterProvider;
  }

  public static MembersInjector<UploadRecordingVideoActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider) {
    return new UploadRecordingVideoActivity_MembersInjector(
        basePresenterProvider, uploadRecordingPresenterProvider);
  }

  @Override
  public void injectMembers(UploadRecordingVideoActivity instance) {
    // The inherited base field is set through the base class's injector, so both injectors write
    // the same BasePresenter field in the same way.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectUploadRecordingPresenter(instance, uploadRecordingPresenterProvider.get());
  }

  public static void injectUploadRecordingPresenter(UploadRecordingVideoActivity instance,
      UploadRecordingPresenter uploadRecordingPresenter) {
    // A direct field write, so the field cannot be private and must be visible from this package.
    instance.uploadRecordingPresenter = uploadRecordingPresenter;
  }
}
