/*
 * Exposes NetworkModule.provideOauthRestApi as a Factory over a fixed module instance. Each get
 * call runs the method again, building a fresh client and Retrofit, and throws
 * NullPointerException if it returns null.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.domain.AuthenticationRestApi;

public final class NetworkModule_ProvideOauthRestApiFactory
    implements Factory<AuthenticationRestApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideOauthRestApiFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Caching, if any, comes from whoever wraps this factory.
   */
  @Override
  public AuthenticationRestApi get() {
    return Preconditions.checkNotNull(
        module.provideOauthRestApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOauthRestApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOauthRestApiFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOauthRestApi()}. */
  public static AuthenticationRestApi proxyProvideOauthRestApi(NetworkModule instance) {
    // Static form for callers that already hold a NetworkModule; the same null rule applies.
    return Preconditions.checkNotNull(
        instance.provideOauthRestApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
