/*
 * Presenter for the invite-friend screen that receives an IcoinHistoryUseCase through constructor
 * injection and stores it, with no methods of its own.
 */
package zalroria.zalrirex.app.view.invitefriend;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;

public class InviteFriendPresenter extends Presenter<InviteFriendView> {
    private IcoinHistoryUseCase icoinHistoryUseCase;

    @Inject
    public InviteFriendPresenter(IcoinHistoryUseCase icoinHistoryUseCase) {
        this.icoinHistoryUseCase = icoinHistoryUseCase;
    }
}
