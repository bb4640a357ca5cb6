/*
 * Dagger module that declares a subcomponent able to inject
 * GetHotDuetRecordingsOfRecordingFragment. Its builder follows AndroidInjector.Builder, so the
 * builder receives the fragment instance and the built subcomponent injects it.
 */
package zalroria.zalrirex.app.view.askduet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment;

@Module(subcomponents = AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.class)
public abstract class AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment {
	@Subcomponent
	public interface GetHotDuetRecordingsOfRecordingFragmentSubcomponent extends AndroidInjector<GetHotDuetRecordingsOfRecordingFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GetHotDuetRecordingsOfRecordingFragment> {}
	}

	/**
	 * The private constructor keeps this annotation-only holder from ever being instantiated.
	 */
	private AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment() {}
}
