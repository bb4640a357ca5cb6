/*
 * Dagger module that declares a subcomponent for injecting ContestRecordingsFragment. Its Builder
 * extends AndroidInjector.Builder, so dagger.android can build an injector for each fragment
 * instance. The private constructor keeps the module from being instantiated.
 */
package zalroria.zalrirex.app.view.contestdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment;

@dagger.Module(subcomponents = ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.class)
public abstract class ContestDetailProvider_ContestRecordingsFragment {
  private ContestDetailProvider_ContestRecordingsFragment() {}

  @Subcomponent
  public interface ContestRecordingsFragmentSubcomponent extends AndroidInjector<ContestRecordingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContestRecordingsFragment> {}
  }
}
