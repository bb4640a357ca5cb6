/*
 * Declares a Dagger subcomponent that injects a RecordingOfSongFragment. Its builder extends
 * AndroidInjector.Builder, which takes the fragment instance before it builds the injector.
 */
package zalroria.zalrirex.app.view.choosetype;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment;

@dagger.Module(subcomponents = ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent.class)
public abstract class ChooseTypeRecordingActivityProvider_RecordingOfSongFragment {
  private ChooseTypeRecordingActivityProvider_RecordingOfSongFragment() {}

  @Subcomponent
  public interface RecordingOfSongFragmentSubcomponent extends AndroidInjector<RecordingOfSongFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecordingOfSongFragment> {}
  }
}
