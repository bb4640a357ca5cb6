/*
 * Wraps BaseChildFragmentModule.childFragmentManager as a Factory: each get call pulls a Fragment
 * from the provider and returns its child manager, throwing NullPointerException with the message
 * shown if the method yields null.
 */
package zalroria.zalrirex.dagger.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseChildFragmentModule_ChildFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public BaseChildFragmentModule_ChildFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Calls the fragment provider anew on each get, so the result follows whatever that provider
   * returns at the time.
   */
  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        BaseChildFragmentModule.childFragmentManager(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseChildFragmentModule_ChildFragmentManagerFactory create(Provider<Fragment> fragmentProvider) {
    return new BaseChildFragmentModule_ChildFragmentManagerFactory(fragmentProvider);
  }

  /** Proxies {@link BaseChildFragmentModule#childFragmentManager(Fragment)}. */
  public static FragmentManager proxyChildFragmentManager(Fragment fragment) {
    // Lets code that already has the Fragment skip the provider while keeping the same null rule.
    return Preconditions.checkNotNull(
        BaseChildFragmentModule.childFragmentManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
