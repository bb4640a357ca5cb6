/*
 * Wraps BaseActivityModule's FragmentManager method as a Factory: get asks the activity provider
 * for an Activity on every call and returns that activity's manager, failing with a
 * NullPointerException if the method returns null.
 */
package zalroria.zalrirex.dagger.module;

import android.app.Activity;
import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ActivityFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final Provider<Activity> activityProvider;

  public BaseActivityModule_ActivityFragmentManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * No caching happens here; any scoping is applied by the component that holds this factory.
   */
  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        BaseActivityModule.activityFragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseActivityModule_ActivityFragmentManagerFactory create(Provider<Activity> activityProvider) {
    return new BaseActivityModule_ActivityFragmentManagerFactory(activityProvider);
  }

  /** Proxies {@link BaseActivityModule#activityFragmentManager(Activity)}. */
  public static FragmentManager proxyActivityFragmentManager(Activity activity) {
    // Same null check as get, but for a caller that already holds the Activity.
    return Preconditions.checkNotNull(
        BaseActivityModule.activityFragmentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
