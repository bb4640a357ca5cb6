/*
 * Registers, as a Dagger module, a subcomponent that injects dependencies into
 * EffectStudioFragment; its builder extends AndroidInjector.Builder, and the private constructor
 * keeps the module class from being instantiated.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectStudioFragment {

  private EditRecordingProvider_EffectStudioFragment() {}

  @Subcomponent
  public interface EffectStudioFragmentSubcomponent extends AndroidInjector<EffectStudioFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EffectStudioFragment> {

    }
  }
}
