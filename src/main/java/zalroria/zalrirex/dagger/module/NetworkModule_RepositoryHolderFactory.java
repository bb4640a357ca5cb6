/*
 * Exposes NetworkModule.repositoryHolder as a Factory over one module instance. get re-runs the
 * method each time, so the isTimeout value at that moment picks the main or fallback auth client.
 */
package zalroria.zalrirex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalroria.zalrirex.data.auth.RepositoryHolder;

public final class NetworkModule_RepositoryHolderFactory implements Factory<RepositoryHolder> {
  private final NetworkModule module;

  public NetworkModule_RepositoryHolderFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * A null holder from the module ends in a NullPointerException carrying the message below.
   */
  @Override
  public RepositoryHolder get() {
    return Preconditions.checkNotNull(
        module.repositoryHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_RepositoryHolderFactory create(NetworkModule module) {
    return new NetworkModule_RepositoryHolderFactory(module);
  }

  /** Proxies {@link NetworkModule#repositoryHolder()}. */
  public static RepositoryHolder proxyRepositoryHolder(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.repositoryHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
