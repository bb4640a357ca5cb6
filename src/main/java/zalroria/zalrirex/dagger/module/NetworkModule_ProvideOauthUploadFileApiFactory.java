/*
 * Exposes provideOauthUploadFileApi as a Factory tied to one NetworkModule. Every get builds a new
 * three-minute-timeout client from the MAIN_SERVER URL lookup and throws NullPointerException on a
 * null result.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.domain.UploadFileRestApi;

public final class NetworkModule_ProvideOauthUploadFileApiFactory
    implements Factory<UploadFileRestApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideOauthUploadFileApiFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * No memoizing: two get calls give two separate API objects, each with its own OkHttpClient.
   */
  @Override
  public UploadFileRestApi get() {
    return Preconditions.checkNotNull(
        module.provideOauthUploadFileApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOauthUploadFileApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOauthUploadFileApiFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOauthUploadFileApi()}. */
  public static UploadFileRestApi proxyProvideOauthUploadFileApi(NetworkModule instance) {
    // Makes the same checked call, for code that already has the module.
    return Preconditions.checkNotNull(
        instance.provideOauthUploadFileApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
