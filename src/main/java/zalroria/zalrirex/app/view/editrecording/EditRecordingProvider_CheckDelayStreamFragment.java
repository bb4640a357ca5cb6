/*
 * Dagger module that registers a subcomponent able to inject EditDelayFragment. The private
 * constructor prevents instantiation, because the class serves only as a declaration.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents =
                EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.class)
public abstract class EditRecordingProvider_CheckDelayStreamFragment {
    private EditRecordingProvider_CheckDelayStreamFragment() {}

    @Subcomponent
    public interface EditDelayFragmentSubcomponent extends AndroidInjector<EditDelayFragment> {
        /**
         * The builder takes the EditDelayFragment instance to inject and creates this subcomponent
         * for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditDelayFragment> {}
    }
}
