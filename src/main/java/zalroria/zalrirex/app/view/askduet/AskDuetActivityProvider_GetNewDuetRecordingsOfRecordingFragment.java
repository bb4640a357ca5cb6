/*
 * Dagger module that declares a subcomponent able to inject
 * GetNewDuetRecordingsOfRecordingFragment. Its builder follows AndroidInjector.Builder, so the
 * builder receives the fragment instance and the built subcomponent injects it.
 */
package zalroria.zalrirex.app.view.askduet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment;

@Module(subcomponents = AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.class)
public abstract class AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment {
	@Subcomponent
	public interface GetNewDuetRecordingsOfRecordingFragmentSubcomponent extends AndroidInjector<GetNewDuetRecordingsOfRecordingFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GetNewDuetRecordingsOfRecordingFragment> {}
	}

	/**
	 * The private constructor keeps this annotation-only holder from ever being instantiated.
	 */
	private AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment() {}
}
