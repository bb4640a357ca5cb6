/*
 * Fills the activity's injected fields from two providers. injectMembers first sets the
 * BasePresenter through BaseActivity's injector, then sets the UploadRecordingPresenter field.
 * Each injectMembers call pulls a value from both providers at that time.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class UploadRecordingAudioActivity_MembersInjector implements MembersInjector<UploadRecordingAudioActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider;

  public UploadRecordingAudioActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.uploadRecordingPresenterProvider = uploadRecordingPresenterProvider;
  }

  public static MembersInjector<UploadRecordingAudioActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<UploadRecordingPresenter> uploadRecordingPresenterProvider) {
    return new UploadRecordingAudioActivity_MembersInjector(
        basePresenterProvider, uploadRecordingPresenterProvider);
  }

  @Override
  public void injectMembers(UploadRecordingAudioActivity instance) {
    // The base-class field is set before the subclass field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectUploadRecordingPresenter(instance, uploadRecordingPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * activity's package.
   */
  public static void injectUploadRecordingPresenter(
      UploadRecordingAudioActivity instance,
      UploadRecordingPresenter uploadRecordingPresenter) {
    instance.uploadRecordingPresenter = uploadRecordingPresenter;
  }
}
