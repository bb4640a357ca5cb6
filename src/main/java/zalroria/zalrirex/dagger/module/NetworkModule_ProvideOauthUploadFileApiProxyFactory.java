/*
 * Exposes provideOauthUploadFileApiProxy, the fallback-server upload client, as a Factory over one
 * NetworkModule. get runs the method on each call and turns a null return into a
 * NullPointerException with the message shown.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.domain.UploadFileRestApi;

public final class NetworkModule_ProvideOauthUploadFileApiProxyFactory
    implements Factory<UploadFileRestApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideOauthUploadFileApiProxyFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new client with its own connection pool.
   */
  @Override
  public UploadFileRestApi get() {
    return Preconditions.checkNotNull(
        module.provideOauthUploadFileApiProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOauthUploadFileApiProxyFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOauthUploadFileApiProxyFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOauthUploadFileApiProxy()}. */
  public static UploadFileRestApi proxyProvideOauthUploadFileApiProxy(NetworkModule instance) {
    // Static variant for callers holding the module directly.
    return Preconditions.checkNotNull(
        instance.provideOauthUploadFileApiProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
