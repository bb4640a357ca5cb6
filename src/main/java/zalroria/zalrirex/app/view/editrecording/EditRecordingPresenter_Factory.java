/*
 * Builds EditRecordingPresenter instances for Dagger. Each call to get asks each of the three
 * providers for one value. It passes them to the presenter constructor in that constructor's
 * parameter order: bpm-and-key, then upload, then YouTube.
 */
package zalroria.zalrirex.app.view.editrecording;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;

public final class EditRecordingPresenter_Factory implements Factory<EditRecordingPresenter> {
    /**
     * Providers are held instead of values, so the use cases are obtained only when get runs.
     */
    private final Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;

    private final Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;

    private final Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

    public EditRecordingPresenter_Factory(
            Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider,
            Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider,
            Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
        this.getBpmAndKeyUseCaseProvider = getBpmAndKeyUseCaseProvider;
        this.fileUploadForVipAudioUseCaseProvider = fileUploadForVipAudioUseCaseProvider;
        this.getUrlYoutubeUseCaseProvider = getUrlYoutubeUseCaseProvider;
    }

    @Override
    public EditRecordingPresenter get() {
        // The argument order must match the constructor, whose parameter order differs from the
        // order the presenter assigns its fields in.
        return new EditRecordingPresenter(
                getBpmAndKeyUseCaseProvider.get(),
                fileUploadForVipAudioUseCaseProvider.get(),
                getUrlYoutubeUseCaseProvider.get());
    }

    /**
     * Static creator that passes the three providers unchanged to the constructor.
     */
    public static EditRecordingPresenter_Factory create(
            Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider,
            Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider,
            Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
        return new EditRecordingPresenter_Factory(
                getBpmAndKeyUseCaseProvider,
                fileUploadForVipAudioUseCaseProvider,
                getUrlYoutubeUseCaseProvider);
    }
}
