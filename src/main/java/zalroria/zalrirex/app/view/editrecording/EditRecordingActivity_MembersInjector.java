/*
 * Fills the injectable fields of EditRecordingActivity from four providers. injectMembers first
 * sets the base presenter, then the support and framework fragment injectors, using helper methods
 * from the parent classes' injectors. It then sets the edit presenter directly. Each provider is
 * asked for one value per injection call.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class EditRecordingActivity_MembersInjector implements MembersInjector<EditRecordingActivity> {
    /**
     * Providers are stored instead of values, so nothing is obtained until injectMembers runs.
     */
    private final Provider<BasePresenter> basePresenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<EditRecordingPresenter> editRecordingPresenterProvider;

    public EditRecordingActivity_MembersInjector(
            Provider<BasePresenter> basePresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<EditRecordingPresenter> editRecordingPresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.editRecordingPresenterProvider = editRecordingPresenterProvider;
    }

    /**
     * Static creator that forwards its four providers to the constructor in the same order.
     */
    public static MembersInjector<EditRecordingActivity> create(
            Provider<BasePresenter> basePresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<EditRecordingPresenter> editRecordingPresenterProvider) {
        return new EditRecordingActivity_MembersInjector(
                basePresenterProvider,
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                editRecordingPresenterProvider);
    }

    /**
     * The order runs from the parent classes' fields down to this activity's own field.
     */
    @Override
    public void injectMembers(EditRecordingActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(
                instance, basePresenterProvider.get());
        HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // Assigned directly, so editRecordingPresenter must stay visible to this package.
        instance.editRecordingPresenter = editRecordingPresenterProvider.get();
    }

    /**
     * Sets only editRecordingPresenter, for callers that already hold a presenter and do not go
     * through the providers.
     */
    public static void injectEditRecordingPresenter(
            EditRecordingActivity instance, EditRecordingPresenter editRecordingPresenter) {
        instance.editRecordingPresenter = editRecordingPresenter;
    }
}
