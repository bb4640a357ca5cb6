/*
 * Declares a Dagger subcomponent that injects an Ask4DuetRecordingsOfSongFragment. Its builder
 * extends AndroidInjector.Builder, so an injector is made by seeding the builder with the fragment
 * instance and then building it.
 */
package zalroria.zalrirex.app.view.choosetype;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment;

@dagger.Module(subcomponents = ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment.Ask4DuetRecordingsOfSongFragmentSubcomponent.class)
public abstract class ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment {
  private ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment() {}

  @Subcomponent
  public interface Ask4DuetRecordingsOfSongFragmentSubcomponent extends AndroidInjector<Ask4DuetRecordingsOfSongFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Ask4DuetRecordingsOfSongFragment> {}
  }
}
