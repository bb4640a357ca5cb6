/*
 * Dagger member injection for RecordingOfSongFragment. Each injectMembers call asks the provider
 * for a presenter and writes it into the fragment's recordingOfSongPresenter field. The static
 * injectRecordingOfSongPresenter does only that assignment, so it can also be called with a
 * presenter obtained some other way.
 */
package zalroria.zalrirex.app.view.choosetype.recordingofsong;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter on RecordingOfSongFragment. The field is package-private, so this
 * class in the same package can assign it directly.
 */
public final class RecordingOfSongFragment_MembersInjector implements MembersInjector<RecordingOfSongFragment> {
  private final Provider<RecordingOfSongPresenter> recordingOfSongPresenterProvider;

  public RecordingOfSongFragment_MembersInjector(Provider<RecordingOfSongPresenter> recordingOfSongPresenterProvider) {
    this.recordingOfSongPresenterProvider = recordingOfSongPresenterProvider;
  }

  public static MembersInjector<RecordingOfSongFragment> create(Provider<RecordingOfSongPresenter> recordingOfSongPresenterProvider) {
    return new RecordingOfSongFragment_MembersInjector(recordingOfSongPresenterProvider);
  }

  @Override
  public void injectMembers(RecordingOfSongFragment instance) {
    // Each call makes a fresh get(), so whether two fragments share one presenter is decided by
    // the provider's scope, not by this class.
    injectRecordingOfSongPresenter(instance, recordingOfSongPresenterProvider.get());
  }

  public static void injectRecordingOfSongPresenter(RecordingOfSongFragment instance, RecordingOfSongPresenter recordingOfSongPresenter) {
    instance.recordingOfSongPresenter = recordingOfSongPresenter;
  }
}
