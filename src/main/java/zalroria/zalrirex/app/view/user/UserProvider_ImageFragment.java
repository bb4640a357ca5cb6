/*
 * Dagger module that registers a subcomponent for injecting ImageFragment; the private constructor
 * keeps the class from being instantiated.
 */
package zalroria.zalrirex.app.view.user;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UserProvider_ImageFragment.ImageFragmentSubcomponent.class)
public abstract class UserProvider_ImageFragment {
  private UserProvider_ImageFragment() {}

  @Subcomponent
  public interface ImageFragmentSubcomponent extends AndroidInjector<ImageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageFragment> {}
  }
}
