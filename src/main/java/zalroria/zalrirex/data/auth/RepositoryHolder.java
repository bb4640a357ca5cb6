/*
 * Singleton that keeps the injected AuthenticationRestApi for AuthRepository to read; only the
 * constructor sets the field.
 */
package zalroria.zalrirex.data.auth;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.domain.AuthenticationRestApi;

@Singleton
public class RepositoryHolder {
  private AuthenticationRestApi authenticationRestApi;

  public AuthenticationRestApi getAuthenticationRestApi() {
    return authenticationRestApi;
  }

  @Inject
  public RepositoryHolder(AuthenticationRestApi authenticationRestApi) {
    this.authenticationRestApi = authenticationRestApi;
  }
}
