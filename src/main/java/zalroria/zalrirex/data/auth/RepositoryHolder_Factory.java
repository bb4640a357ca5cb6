/*
 * A Dagger Factory that builds RepositoryHolder. Each get() asks the provider for an
 * AuthenticationRestApi at that moment and passes it to the constructor.
 */
package zalroria.zalrirex.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.AuthenticationRestApi;

public final class RepositoryHolder_Factory implements Factory<RepositoryHolder> {
  private final Provider<AuthenticationRestApi> authenticationRestApiProvider;

  public RepositoryHolder_Factory(Provider<AuthenticationRestApi> authenticationRestApiProvider) {
    this.authenticationRestApiProvider = authenticationRestApiProvider;
  }

  @Override
  public RepositoryHolder get() {
    // This returns a new holder on every call, so the singleton reuse depends on the caller
    // caching the result or wrapping this factory.
    return new RepositoryHolder(authenticationRestApiProvider.get());
  }

  public static RepositoryHolder_Factory create(
      Provider<AuthenticationRestApi> authenticationRestApiProvider) {
    return new RepositoryHolder_Factory(authenticationRestApiProvider);
  }
}
