/*
 * Dagger factory that builds a ResUtils from the Context its provider supplies. Each get() call
 * asks the provider again and returns a new ResUtils, so any sharing has to come from the
 * injection scope.
 */
package zalroria.zalrirex.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResUtils_Factory implements Factory<ResUtils> {
  private final Provider<Context> contextProvider;

  public ResUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResUtils get() {
    return new ResUtils(contextProvider.get());
  }

  public static ResUtils_Factory create(Provider<Context> contextProvider) {
    return new ResUtils_Factory(contextProvider);
  }
}
