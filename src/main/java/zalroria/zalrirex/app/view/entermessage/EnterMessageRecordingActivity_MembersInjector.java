/*
 * A Dagger members injector for EnterMessageRecordingActivity. injectMembers first sets the base
 * presenter through BaseActivity's injector, then sets the activity's own presenter field, taking
 * each from its Provider at the moment of injection. The static inject method writes the
 * package-private field directly, so it only works from inside this package.
 */
package zalroria.zalrirex.app.view.entermessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class EnterMessageRecordingActivity_MembersInjector
        implements MembersInjector<EnterMessageRecordingActivity> {
    /**
     * Providers are stored instead of instances, so each injectMembers call asks for the
     * presenters again. Whether the same object comes back depends on the provider.
     */
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<EnterMessageRecordingPresenter> enterMessageRecordingPresenterProvider;

    public EnterMessageRecordingActivity_MembersInjector(
            Provider<BasePresenter> basePresenterProvider,
            Provider<EnterMessageRecordingPresenter> enterMessageRecordingPresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.enterMessageRecordingPresenterProvider = enterMessageRecordingPresenterProvider;
    }

    public static MembersInjector<EnterMessageRecordingActivity> create(
            Provider<BasePresenter> basePresenterProvider,
            Provider<EnterMessageRecordingPresenter> enterMessageRecordingPresenterProvider) {
        return new EnterMessageRecordingActivity_MembersInjector(
                basePresenterProvider, enterMessageRecordingPresenterProvider);
    }

    @Override
    public void injectMembers(EnterMessageRecordingActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        injectEnterMessageRecordingPresenter(
                instance, enterMessageRecordingPresenterProvider.get());
    }

    /**
     * This is a plain field assignment: whatever is passed, null included, is stored.
     */
    public static void injectEnterMessageRecordingPresenter(
            EnterMessageRecordingActivity instance,
            EnterMessageRecordingPresenter enterMessageRecordingPresenter) {
        instance.enterMessageRecordingPresenter = enterMessageRecordingPresenter;
    }
}
