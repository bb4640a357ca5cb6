/*
 * Dagger module that registers the subcomponent injecting UserRecordingFragment; its Builder,
 * through AndroidInjector.Builder, takes the fragment instance to inject.
 */
package zalroria.zalrirex.app.view.user;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.class)
public abstract class UserProvider_UserRecordingFragment {
  private UserProvider_UserRecordingFragment() {}

  @Subcomponent
  public interface UserRecordingFragmentSubcomponent extends AndroidInjector<UserRecordingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserRecordingFragment> {}
  }
}
