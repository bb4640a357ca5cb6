/*
 * Dagger module that registers a subcomponent able to inject EffectBoleroFragment. The private
 * constructor prevents instantiation, because the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectBoleroFragment {
    private EditRecordingProvider_EffectBoleroFragment() {}

    @Subcomponent
    public interface EffectBoleroFragmentSubcomponent extends AndroidInjector<EffectBoleroFragment> {
        /**
         * The builder takes the EffectBoleroFragment instance and creates this subcomponent to
         * inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EffectBoleroFragment> {}
    }
}
