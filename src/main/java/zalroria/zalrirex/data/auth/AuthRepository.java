/*
 * Base for repositories that call the authentication and upload REST APIs. It copies both clients
 * from their holders, then polls once a second on a Handler. If more than six seconds pass from
 * lastTimeCallApi with no response handled, it sets the shared NetworkModule's isTimeout flag and
 * refetches both clients from that module. handleResponseError sets isHandleResponse, which ends
 * the polling at its next tick, and it turns failed responses into ApiErrorException.
 */
package zalroria.zalrirex.data.auth;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;

import retrofit2.Response;

import zalroria.zalrirex.dagger.AppComponent;
import zalroria.zalrirex.dagger.DaggerAppComponent;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.data.auth.error.ApiErrorException;
import zalroria.zalrirex.data.auth.error.ErrorResponse;
import zalroria.zalrirex.domain.AuthenticationRestApi;
import zalroria.zalrirex.domain.UploadFileRestApi;

public abstract class AuthRepository {
  protected AuthenticationRestApi authenticationRestApi;
  protected UploadFileRestApi uploadFileRestApi;
  /**
   * This is the start of the six-second window, in epoch milliseconds, and it is set when the
   * object is created.
   */
  protected long lastTimeCallApi = new Date().getTime();
  /**
   * new Handler() binds to the Looper of the constructing thread, so every check runs on that
   * thread.
   */
  private Handler syncCheckTimeoutHandler = new Handler();
  /**
   * Once this is true, the next tick stops polling without switching to the timeout setup.
   */
  boolean isHandleResponse;

  public AuthRepository(RepositoryHolder repositoryHolder, UploadFileHolder uploadFileHolder) {
    this.authenticationRestApi = repositoryHolder.getAuthenticationRestApi();
    this.uploadFileRestApi = uploadFileHolder.getUploadFileRestApi();
    // Switch to the timeout network setup if no response is handled within 6 seconds.
    this.syncCheckTimeoutHandler.post(new Runnable() {
      @Override
      public void run() {
        // For example, if the object is built at t=0 and no response arrives, ticks run at about
        // 0, 1000, ... ms, and the switch fires once elapsed time first exceeds 6000, around 7000
        // ms.
        if (new Date().getTime() - lastTimeCallApi > 6000 && !isHandleResponse) {
          DaggerAppComponent.builder();
          NetworkModule networkModule = AppComponent.Builder.networkModule;
          // The flag is set before the module is asked for new holders, so both holders are
          // fetched with it already on.
          networkModule.isTimeout = true;
          authenticationRestApi = networkModule.repositoryHolder().getAuthenticationRestApi();
          uploadFileRestApi = networkModule.uploadFileHolder().getUploadFileRestApi();
          // This run does not repost itself, so polling ends here with or without this removal.
          syncCheckTimeoutHandler.removeCallbacks(this);
        } else if (isHandleResponse) {
          syncCheckTimeoutHandler.removeCallbacks(this);
        } else {
          syncCheckTimeoutHandler.postDelayed(this, 1000);
        }
      }
    });
  }

  /**
   * Marks a response as handled. On a non-2xx status it throws ApiErrorException with the HTTP
   * code and the body's message field; a successful response returns normally.
   */
  protected void handleResponseError(Response response) {
    isHandleResponse = true;
    if (!response.isSuccessful()) {
      try {
        ErrorResponse errorResponse =
            new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
        // This exception isn't caught below, since ApiErrorException is none of the caught types.
        throw new ApiErrorException(response.code(), errorResponse.getMessage());
      } catch (SocketTimeoutException e) {
        DaggerAppComponent.builder();
        NetworkModule networkModule = AppComponent.Builder.networkModule;
        networkModule.isTimeout = true;
        authenticationRestApi = networkModule.repositoryHolder().getAuthenticationRestApi();
        uploadFileRestApi = networkModule.uploadFileHolder().getUploadFileRestApi();
        throw new ApiErrorException(response.code(), response.message());
      } catch (IOException | NullPointerException | JsonSyntaxException e) {
        throw new ApiErrorException(response.code(), response.message());
      }
    }
  }
}
