/*
 * Exposes provideOauthRestApiProxy, the fallback-server auth client, as a Factory bound to one
 * NetworkModule. get rebuilds the client on every call and rejects a null result with a
 * NullPointerException.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.domain.AuthenticationRestApi;

public final class NetworkModule_ProvideOauthRestApiProxyFactory
    implements Factory<AuthenticationRestApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideOauthRestApiProxyFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * The module reads its preferences afresh on each call, so preference changes between calls show
   * up in the next client.
   */
  @Override
  public AuthenticationRestApi get() {
    return Preconditions.checkNotNull(
        module.provideOauthRestApiProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOauthRestApiProxyFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOauthRestApiProxyFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOauthRestApiProxy()}. */
  public static AuthenticationRestApi proxyProvideOauthRestApiProxy(NetworkModule instance) {
    // Static route for a caller that holds the module itself.
    return Preconditions.checkNotNull(
        instance.provideOauthRestApiProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
