/*
 * Fills the activity's injected fields. injectMembers first sets the base presenter through
 * BaseActivity_MembersInjector, then the TopRecordingPresenter, each taken from its Provider at
 * injection time. The static injectTopRecordingPresenter writes the activity's field directly, so
 * that field must stay visible within the package.
 */
package zalroria.zalrirex.app.view.topRecording;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class TopRecordingsActivity_MembersInjector implements MembersInjector<TopRecordingsActivity> {
	private final Provider<BasePresenter> basePresenterProvider;

	private final Provider<TopRecordingPresenter> topRecordingPresenterProvider;

	public TopRecordingsActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
			Provider<TopRecordingPresenter> topRecordingPresenterProvider) {
		this.basePresenterProvider = basePresenterProvider;
		this.topRecordingPresenterProvider = topRecordingPresenterProvider;
	}

	public static MembersInjector<TopRecordingsActivity> create(Provider<BasePresenter> basePresenterProvider,
			Provider<TopRecordingPresenter> topRecordingPresenterProvider) {
		return new TopRecordingsActivity_MembersInjector(basePresenterProvider, topRecordingPresenterProvider);
	}

	@Override
	public void injectMembers(TopRecordingsActivity instance) {
		// Base-class members are injected before this subclass's field.
		BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
		injectTopRecordingPresenter(instance, topRecordingPresenterProvider.get());
	}

	public static void injectTopRecordingPresenter(TopRecordingsActivity instance,
			TopRecordingPresenter topRecordingPresenter) {
		// A plain assignment with no null check; whatever the provider gave is stored as is.
		instance.topRecordingPresenter = topRecordingPresenter;
	}
}
