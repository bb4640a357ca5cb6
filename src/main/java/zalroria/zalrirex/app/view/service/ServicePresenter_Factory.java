/*
 * Dagger factory that builds a ServicePresenter from seven providers, one for each constructor
 * argument. The providers are stored at construction and queried only in get(), so the use cases
 * are fetched each time a presenter is requested rather than once when the factory is made.
 */
package zalroria.zalrirex.app.view.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    /**
     * Each field holds the provider for one ServicePresenter constructor parameter; none is called
     * before get().
     */
    private final Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider;

    private final Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;

    private final Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider;

    private final Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider;

    private final Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider;

    private final Provider<UploadRecordingUseCase> uploadRecordingUseCaseProvider;

    private final Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider;

    /**
     * Stores the providers unchanged. The parameter order mirrors the ServicePresenter
     * constructor, where the mix-client use case comes before the two recording use cases, so a
     * change to either order must be made in both.
     */
    public ServicePresenter_Factory(
            Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider,
            Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider,
            Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider,
            Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider,
            Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider,
            Provider<UploadRecordingUseCase> uploadRecordingUseCaseProvider,
            Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider) {
        this.fileUploadAudioUseCaseProvider = fileUploadAudioUseCaseProvider;
        this.fileUploadForVipAudioUseCaseProvider = fileUploadForVipAudioUseCaseProvider;
        this.fileUploadVideoUseCaseProvider = fileUploadVideoUseCaseProvider;
        this.fileUploadForVipVideoUseCaseProvider = fileUploadForVipVideoUseCaseProvider;
        this.fileUploadAudioMixClientUseCaseProvider = fileUploadAudioMixClientUseCaseProvider;
        this.uploadRecordingUseCaseProvider = uploadRecordingUseCaseProvider;
        this.updateRecordingUseCaseProvider = updateRecordingUseCaseProvider;
    }

    @Override
    public ServicePresenter get() {
        // Calls every provider once per get(), in constructor order, and returns a new
        // ServicePresenter each time. Whether the use cases are also new objects depends on how
        // the providers are scoped.
        return new ServicePresenter(
                fileUploadAudioUseCaseProvider.get(),
                fileUploadForVipAudioUseCaseProvider.get(),
                fileUploadVideoUseCaseProvider.get(),
                fileUploadForVipVideoUseCaseProvider.get(),
                fileUploadAudioMixClientUseCaseProvider.get(),
                uploadRecordingUseCaseProvider.get(),
                updateRecordingUseCaseProvider.get());
    }

    /**
     * Static entry point that returns a new factory over the same seven providers and does nothing
     * else.
     */
    public static ServicePresenter_Factory create(
            Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider,
            Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider,
            Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider,
            Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider,
            Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider,
            Provider<UploadRecordingUseCase> uploadRecordingUseCaseProvider,
            Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider) {
        return new ServicePresenter_Factory(
                fileUploadAudioUseCaseProvider,
                fileUploadForVipAudioUseCaseProvider,
                fileUploadVideoUseCaseProvider,
                fileUploadForVipVideoUseCaseProvider,
                fileUploadAudioMixClientUseCaseProvider,
                uploadRecordingUseCaseProvider,
                updateRecordingUseCaseProvider);
    }
}
