/*
 * Dagger module that registers a subcomponent able to inject EffectLiveFragment. The private
 * constructor prevents instantiation, because the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectLiveFragment {
    private EditRecordingProvider_EffectLiveFragment() {}

    @Subcomponent
    public interface EffectLiveFragmentSubcomponent extends AndroidInjector<EffectLiveFragment> {
        /**
         * The builder takes the EffectLiveFragment instance and creates this subcomponent to
         * inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EffectLiveFragment> {}
    }
}
