/*
 * Dagger Factory that creates a fresh StartWebViewContainerViewModel on every get from a
 * StartPageTracker and two start-page use cases. get reads the providers in the constructor's
 * order. create wraps providers for later use, and newInstance builds from ready values.
 */
package se.sr.android.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase;

public final class StartWebViewContainerViewModel_Factory implements Factory {
    private final Provider getAvailableStartPagesUseCaseProvider;
    /**
     * Supplies the GetCurrentSelectedStartPageUseCase; get casts its value to that type.
     */
    private final Provider getSelectedStartPageUseCaseProvider;
    private final Provider startPageTrackerProvider;

    @Override
    public StartWebViewContainerViewModel get() {
        // Read order is tracker, selected page, then available pages, the reverse of the field
        // declarations. The unchecked casts throw ClassCastException if a provider gives the wrong
        // type.
        return newInstance((StartPageTracker) this.startPageTrackerProvider.get(), (GetCurrentSelectedStartPageUseCase) this.getSelectedStartPageUseCaseProvider.get(), (GetAvailableStartPagesUseCase) this.getAvailableStartPagesUseCaseProvider.get());
    }

    /**
     * All three parameters are Providers, so a swap compiles and fails only at the casts in get.
     */
    public StartWebViewContainerViewModel_Factory(Provider startPageTrackerProvider, Provider getSelectedStartPageUseCaseProvider, Provider getAvailableStartPagesUseCaseProvider) {
        this.startPageTrackerProvider = startPageTrackerProvider;
        this.getSelectedStartPageUseCaseProvider = getSelectedStartPageUseCaseProvider;
        this.getAvailableStartPagesUseCaseProvider = getAvailableStartPagesUseCaseProvider;
    }

    public static StartWebViewContainerViewModel_Factory create(Provider startPageTrackerProvider, Provider getSelectedStartPageUseCaseProvider, Provider getAvailableStartPagesUseCaseProvider) {
        return new StartWebViewContainerViewModel_Factory(startPageTrackerProvider, getSelectedStartPageUseCaseProvider, getAvailableStartPagesUseCaseProvider);
    }

    public static StartWebViewContainerViewModel newInstance(StartPageTracker startPageTracker, GetCurrentSelectedStartPageUseCase getSelectedStartPageUseCase, GetAvailableStartPagesUseCase getAvailableStartPagesUseCase) {
        return new StartWebViewContainerViewModel(startPageTracker, getSelectedStartPageUseCase, getAvailableStartPagesUseCase);
    }
}
