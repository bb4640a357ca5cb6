/*
 * Injects an AskDuetActivity's dependencies from three providers: the base presenter, and the
 * dispatchers used to inject support and framework fragments. The providers are stored at
 * construction. injectMembers pulls one value from each and assigns it through the injector
 * helpers of the parent classes, so fields declared higher in the hierarchy are set by those
 * classes' own code.
 */
package zalroria.zalrirex.app.view.askduet;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class AskDuetActivity_MembersInjector implements MembersInjector<AskDuetActivity> {
	private final Provider<BasePresenter> basePresenterProvider;

	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

	/**
	 * The providers are stored without being resolved, so each call to injectMembers asks them for
	 * values again.
	 */
	public AskDuetActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
		this.basePresenterProvider = basePresenterProvider;
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
	}

	public static MembersInjector<AskDuetActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
		return new AskDuetActivity_MembersInjector(basePresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
	}

	@Override
	public void injectMembers(AskDuetActivity instance) {
		// Each provider's get() is called once per injection, in this order: base presenter,
		// support fragment injector, framework fragment injector.
		BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
		HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
	}
}
