/*
 * Dagger members injector for MyApplication. It keeps one provider per injector field, and
 * injectMembers asks each provider for its value and writes it through the matching static inject
 * method, in the order activity, fragment, service. create is the factory form of the constructor
 * and does the same. The static methods can also be called alone, each setting just one field.
 */
package zalroria.zalrirex.app.main;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the three dispatching injectors of MyApplication from their providers.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Providers, not values, so nothing is built until injectMembers runs, and each call to
   * injectMembers asks for a fresh value.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      serviceDispatchingAndroidInjectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.activityDispatchingInjectorProvider = activityDispatchingInjectorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Does no checks, so a null provider only fails once injectMembers calls get on it.
   */
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new MyApplication_MembersInjector(
        activityDispatchingInjectorProvider,
        fragmentDispatchingAndroidInjectorProvider,
        serviceDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each get runs right before its field is written; if the fragment provider throws, the
    // activity field is already set and the service field is not.
    injectActivityDispatchingInjector(instance, activityDispatchingInjectorProvider.get());
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(
        instance, serviceDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private and this class stays in its package.
   */
  public static void injectActivityDispatchingInjector(
      MyApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingInjector) {
    instance.activityDispatchingInjector = activityDispatchingInjector;
  }

  /**
   * Like the activity method, writes the package-private field directly.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      MyApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Same direct write, for the service injector field.
   */
  public static void injectServiceDispatchingAndroidInjector(
      MyApplication instance,
      DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }
}
