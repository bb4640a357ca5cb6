/*
 * A Dagger Factory that builds UploadFileHolder. Each get() asks the provider for an
 * UploadFileRestApi at that moment and passes it to the constructor.
 */
package zalroria.zalrirex.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.UploadFileRestApi;

public final class UploadFileHolder_Factory implements Factory<UploadFileHolder> {
  private final Provider<UploadFileRestApi> uploadFileRestApiProvider;

  public UploadFileHolder_Factory(Provider<UploadFileRestApi> uploadFileRestApiProvider) {
    this.uploadFileRestApiProvider = uploadFileRestApiProvider;
  }

  @Override
  public UploadFileHolder get() {
    // This returns a new holder on every call, so singleton reuse depends on the caller caching
    // the result or wrapping this factory.
    return new UploadFileHolder(uploadFileRestApiProvider.get());
  }

  public static UploadFileHolder_Factory create(
      Provider<UploadFileRestApi> uploadFileRestApiProvider) {
    return new UploadFileHolder_Factory(uploadFileRestApiProvider);
  }
}
