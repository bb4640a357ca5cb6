/*
 * Dagger module that declares a subcomponent for injecting ContestDetailsFragment. Its Builder
 * extends AndroidInjector.Builder, so dagger.android can build an injector for each fragment
 * instance. The private constructor keeps the module from being instantiated.
 */
package zalroria.zalrirex.app.view.contestdetail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment;

@dagger.Module(subcomponents = ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.class)
public abstract class ContestDetailProvider_ContestDetailsFragment {
  private ContestDetailProvider_ContestDetailsFragment() {}

  @Subcomponent
  public interface ContestDetailsFragmentSubcomponent extends AndroidInjector<ContestDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContestDetailsFragment> {}
  }
}
