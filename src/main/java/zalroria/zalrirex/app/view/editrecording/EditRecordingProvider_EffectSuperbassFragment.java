/*
 * Declares a Dagger module whose only job is to list a subcomponent for injecting
 * EffectSuperbassFragment; the nested builder lets dagger-android create that injector, and the
 * private constructor stops instances of the module.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectSuperbassFragment {

  private EditRecordingProvider_EffectSuperbassFragment() {}

  @Subcomponent
  public interface EffectSuperbassFragmentSubcomponent extends AndroidInjector<EffectSuperbassFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EffectSuperbassFragment> {

    }
  }
}
