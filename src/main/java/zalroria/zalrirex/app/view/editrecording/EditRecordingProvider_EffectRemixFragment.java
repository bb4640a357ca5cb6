/*
 * Dagger module that registers a subcomponent able to inject EffectRemixFragment. The private
 * constructor prevents instantiation, because the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectRemixFragment {
    private EditRecordingProvider_EffectRemixFragment() {}

    @Subcomponent
    public interface EffectRemixFragmentSubcomponent extends AndroidInjector<EffectRemixFragment> {
        /**
         * The builder takes the EffectRemixFragment instance and creates this subcomponent to
         * inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EffectRemixFragment> {}
    }
}
