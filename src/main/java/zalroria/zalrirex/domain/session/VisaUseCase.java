/*
 * Use case that sends a payment request through SessionRepository.visaPayment and emits the
 * BankPaymentResponse as a Single. Callers store the request string with setParameters before
 * build(), which passes it to the repository.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.BankPaymentResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class VisaUseCase extends SingleUseCase<BankPaymentResponse> {
  /**
   * Read by build() when the Single is created. It is null until set, and each setParameters call
   * replaces the previous value.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }
  @Inject
  protected VisaUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * Sends the stored parameters unchanged.
   */
  @Override
  protected Single<BankPaymentResponse> build() {
    return this.sessionRepository.visaPayment(parameters);
  }

}
