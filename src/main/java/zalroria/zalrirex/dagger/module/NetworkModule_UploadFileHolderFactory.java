/*
 * Exposes NetworkModule.uploadFileHolder as a Factory over one module instance. Every get call
 * checks isTimeout again and builds a new upload client for the chosen server.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.data.auth.UploadFileHolder;

public final class NetworkModule_UploadFileHolderFactory implements Factory<UploadFileHolder> {
  private final NetworkModule module;

  public NetworkModule_UploadFileHolderFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the given message if the module returns null instead of a
   * holder.
   */
  @Override
  public UploadFileHolder get() {
    return Preconditions.checkNotNull(
        module.uploadFileHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_UploadFileHolderFactory create(NetworkModule module) {
    return new NetworkModule_UploadFileHolderFactory(module);
  }

  /** Proxies {@link NetworkModule#uploadFileHolder()}. */
  public static UploadFileHolder proxyUploadFileHolder(NetworkModule instance) {
    // Makes the same check for callers that already hold a module.
    return Preconditions.checkNotNull(
        instance.uploadFileHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
