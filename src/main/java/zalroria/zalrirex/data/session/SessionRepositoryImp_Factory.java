/*
 * Dagger factory that builds a SessionRepositoryImp from two injected providers: one supplying a
 * RepositoryHolder and one supplying an UploadFileHolder.
 */
package zalroria.zalrirex.data.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.auth.RepositoryHolder;
import zalroria.zalrirex.data.auth.UploadFileHolder;

public final class SessionRepositoryImp_Factory implements Factory<SessionRepositoryImp> {
  private final Provider<RepositoryHolder> repositoryHolderProvider;

  private final Provider<UploadFileHolder> uploadFileHolderProvider;

  public SessionRepositoryImp_Factory(Provider<RepositoryHolder> repositoryHolderProvider,
      Provider<UploadFileHolder> uploadFileHolderProvider) {
    this.repositoryHolderProvider = repositoryHolderProvider;
    this.uploadFileHolderProvider = uploadFileHolderProvider;
  }

  @Override
  public SessionRepositoryImp get() {
    // Each call asks both providers again and constructs a new SessionRepositoryImp, so any reuse
    // or scoping comes from the providers or the Dagger bindings, not from this factory.
    return new SessionRepositoryImp(repositoryHolderProvider.get(), uploadFileHolderProvider.get());
  }

  public static SessionRepositoryImp_Factory create(
      Provider<RepositoryHolder> repositoryHolderProvider,
      Provider<UploadFileHolder> uploadFileHolderProvider) {
    return new SessionRepositoryImp_Factory(repositoryHolderProvider, uploadFileHolderProvider);
  }
}
