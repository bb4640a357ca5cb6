/*
 * Singleton that keeps the injected UploadFileRestApi for AuthRepository to read; the field is
 * final.
 */
package zalroria.zalrirex.data.auth;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.domain.UploadFileRestApi;

@Singleton
public class UploadFileHolder {
  private final UploadFileRestApi uploadFileRestApi;

  public UploadFileRestApi getUploadFileRestApi() {
    return uploadFileRestApi;
  }

  @Inject
  public UploadFileHolder(UploadFileRestApi uploadFileRestApi) {
    this.uploadFileRestApi = uploadFileRestApi;
  }
}
