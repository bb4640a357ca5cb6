package zalroria.zalrirex.app.view.service;

import android.app.IntentService;

import javax.inject.Inject;

/**
 * Base of the upload services. Each subclass injects itself (AndroidInjection.inject in
 * onHandleIntent), which also sets servicePresenter here through BaseService_MembersInjector.
 */
public abstract class BaseService extends IntentService {
    @Inject
    ServicePresenter servicePresenter;

    public BaseService(String name) {
        super(name);
    }
}
