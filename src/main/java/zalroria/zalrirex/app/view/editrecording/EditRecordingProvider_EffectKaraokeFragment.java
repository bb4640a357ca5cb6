/*
 * Dagger module that registers a subcomponent for injecting EffectKaraokeFragment. The private
 * constructor prevents instantiation, so the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.class)
public abstract class EditRecordingProvider_EffectKaraokeFragment {
    private EditRecordingProvider_EffectKaraokeFragment() {}

    @Subcomponent
    public interface EffectKaraokeFragmentSubcomponent extends AndroidInjector<EffectKaraokeFragment> {
        /**
         * The builder receives the EffectKaraokeFragment to inject and creates this subcomponent
         * for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EffectKaraokeFragment> {}
    }
}
