/*
 * Dagger module that registers a subcomponent for injecting EffectAutotuneFragment. The private
 * constructor prevents instantiation, so the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectAutotuneFragment {
    private EditRecordingProvider_EffectAutotuneFragment() {}

    @Subcomponent
    public interface EffectAutotuneFragmentSubcomponent extends AndroidInjector<EffectAutotuneFragment> {
        /**
         * The builder receives the EffectAutotuneFragment to inject and creates this subcomponent
         * for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EffectAutotuneFragment> {}
    }
}
