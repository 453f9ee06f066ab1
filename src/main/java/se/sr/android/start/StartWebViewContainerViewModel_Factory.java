package se.sr.android.start;

import inject.InstanceProvider;

import factories.InstanceFactory;

import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase;

/**
 * Builds StartWebViewContainerViewModel, resolving all three providers again on every get call.
 */
public final class StartWebViewContainerViewModel_Factory implements InstanceFactory {
    private final InstanceProvider getAvailableStartPagesUseCaseProvider;
    private final InstanceProvider getSelectedStartPageUseCaseProvider;
    private final InstanceProvider startPageTrackerProvider;

    @Override
    public StartWebViewContainerViewModel get() {
        // Arguments follow the view model constructor order: tracker, selected page, available
        // pages.
        return newInstance((StartPageTracker) this.startPageTrackerProvider.get(), (GetCurrentSelectedStartPageUseCase) this.getSelectedStartPageUseCaseProvider.get(), (GetAvailableStartPagesUseCase) this.getAvailableStartPagesUseCaseProvider.get());
    }

    /**
     * All three parameters share one type, so callers must keep this exact order.
     */
    public StartWebViewContainerViewModel_Factory(InstanceProvider startPageTrackerProvider, InstanceProvider getSelectedStartPageUseCaseProvider, InstanceProvider getAvailableStartPagesUseCaseProvider) {
        this.startPageTrackerProvider = startPageTrackerProvider;
        this.getSelectedStartPageUseCaseProvider = getSelectedStartPageUseCaseProvider;
        this.getAvailableStartPagesUseCaseProvider = getAvailableStartPagesUseCaseProvider;
    }

    public static StartWebViewContainerViewModel_Factory create(InstanceProvider startPageTrackerProvider, InstanceProvider getSelectedStartPageUseCaseProvider, InstanceProvider getAvailableStartPagesUseCaseProvider) {
        return new StartWebViewContainerViewModel_Factory(startPageTrackerProvider, getSelectedStartPageUseCaseProvider, getAvailableStartPagesUseCaseProvider);
    }

    public static StartWebViewContainerViewModel newInstance(StartPageTracker startPageTracker, GetCurrentSelectedStartPageUseCase getSelectedStartPageUseCase, GetAvailableStartPagesUseCase getAvailableStartPagesUseCase) {
        return new StartWebViewContainerViewModel(startPageTracker, getSelectedStartPageUseCase, getAvailableStartPagesUseCase);
    }
}
