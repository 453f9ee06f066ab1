/*
 * Assigns seven dependency fields of StartWebViewContainerFragment from seven providers. The
 * Object overload casts and delegates to the typed injectMembers, which takes one value from each
 * provider per call and writes it through a static setter for that field. The setters assign the
 * fragment's fields directly and can also be called alone. Providers come in through create or the
 * constructor in one fixed order, which differs from the alphabetical order of the field
 * declarations.
 */
package se.sr.android.start;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.android.web.pod.GetPodDebugUrlUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.usecases.podpage.GetPodPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetNewsPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase;
import se.sr.tracker.model.EventTracker;

public final class StartWebViewContainerFragment_MembersInjector implements MembersInjector {
    /**
     * Declared alphabetically; only the constructor's assignments tie each field to its parameter.
     */
    private final Provider eventTrackerProvider;
    private final Provider firebaseRemoteConfigProvider;
    private final Provider getLocalPageConfigurationUseCaseProvider;
    private final Provider getNewsPageConfigurationUseCaseProvider;
    private final Provider getPodDebugUrlUseCaseProvider;
    private final Provider getPodPageConfigurationUseCaseProvider;
    private final Provider getSportPageConfigurationUseCaseProvider;

    /**
     * Any argument that is not a StartWebViewContainerFragment throws ClassCastException at this
     * cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((StartWebViewContainerFragment) instance);
    }

    /**
     * Fields are set in constructor-parameter order: the four page configuration use cases, then
     * remote config, event tracker and debug URL use case. Each provider is asked once per call,
     * so the provider decides whether the fragment gets a shared or a fresh instance. A repeat
     * call replaces all seven fields.
     */
    public void injectMembers(StartWebViewContainerFragment instance) {
        injectGetNewsPageConfigurationUseCase(instance, (GetNewsPageConfigurationUseCase) this.getNewsPageConfigurationUseCaseProvider.get());
        injectGetPodPageConfigurationUseCase(instance, (GetPodPageConfigurationUseCase) this.getPodPageConfigurationUseCaseProvider.get());
        injectGetLocalPageConfigurationUseCase(instance, (GetLocalPageConfigurationUseCase) this.getLocalPageConfigurationUseCaseProvider.get());
        injectGetSportPageConfigurationUseCase(instance, (GetSportPageConfigurationUseCase) this.getSportPageConfigurationUseCaseProvider.get());
        // FirebaseRemoteConfig here is the se.sr.core type imported above, so the provider must
        // supply that type or the cast fails.
        injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) this.firebaseRemoteConfigProvider.get());
        injectEventTracker(instance, (EventTracker) this.eventTrackerProvider.get());
        injectGetPodDebugUrlUseCase(instance, (GetPodDebugUrlUseCase) this.getPodDebugUrlUseCaseProvider.get());
    }

    /**
     * Parameter order here has to match create and the component wiring, because all seven
     * parameters share the Provider type and a swap fails only at the cast in
     * injectMembers.
     */
    public StartWebViewContainerFragment_MembersInjector(Provider getNewsPageConfigurationUseCaseProvider, Provider getPodPageConfigurationUseCaseProvider, Provider getLocalPageConfigurationUseCaseProvider, Provider getSportPageConfigurationUseCaseProvider, Provider firebaseRemoteConfigProvider, Provider eventTrackerProvider, Provider getPodDebugUrlUseCaseProvider) {
        this.getNewsPageConfigurationUseCaseProvider = getNewsPageConfigurationUseCaseProvider;
        this.getPodPageConfigurationUseCaseProvider = getPodPageConfigurationUseCaseProvider;
        this.getLocalPageConfigurationUseCaseProvider = getLocalPageConfigurationUseCaseProvider;
        this.getSportPageConfigurationUseCaseProvider = getSportPageConfigurationUseCaseProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.getPodDebugUrlUseCaseProvider = getPodDebugUrlUseCaseProvider;
    }

    /**
     * Takes parameters in the same order as the constructor. The result is typed as the
     * MembersInjector interface, so callers do not see the static setters through it.
     */
    public static MembersInjector create(Provider getNewsPageConfigurationUseCaseProvider, Provider getPodPageConfigurationUseCaseProvider, Provider getLocalPageConfigurationUseCaseProvider, Provider getSportPageConfigurationUseCaseProvider, Provider firebaseRemoteConfigProvider, Provider eventTrackerProvider, Provider getPodDebugUrlUseCaseProvider) {
        return new StartWebViewContainerFragment_MembersInjector(getNewsPageConfigurationUseCaseProvider, getPodPageConfigurationUseCaseProvider, getLocalPageConfigurationUseCaseProvider, getSportPageConfigurationUseCaseProvider, firebaseRemoteConfigProvider, eventTrackerProvider, getPodDebugUrlUseCaseProvider);
    }

    /**
     * Plain assignment without a null check, so a null passed in is stored as it is. The same
     * holds for every setter below.
     */
    public static void injectEventTracker(StartWebViewContainerFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectFirebaseRemoteConfig(StartWebViewContainerFragment instance, FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectGetLocalPageConfigurationUseCase(StartWebViewContainerFragment instance, GetLocalPageConfigurationUseCase getLocalPageConfigurationUseCase) {
        instance.getLocalPageConfigurationUseCase = getLocalPageConfigurationUseCase;
    }

    /**
     * Called first in injectMembers, so the news configuration use case is set before any other
     * field.
     */
    public static void injectGetNewsPageConfigurationUseCase(StartWebViewContainerFragment instance, GetNewsPageConfigurationUseCase getNewsPageConfigurationUseCase) {
        instance.getNewsPageConfigurationUseCase = getNewsPageConfigurationUseCase;
    }

    /**
     * Called last in injectMembers, so this field stays unset if any earlier provider throws.
     */
    public static void injectGetPodDebugUrlUseCase(StartWebViewContainerFragment instance, GetPodDebugUrlUseCase getPodDebugUrlUseCase) {
        instance.getPodDebugUrlUseCase = getPodDebugUrlUseCase;
    }

    public static void injectGetPodPageConfigurationUseCase(StartWebViewContainerFragment instance, GetPodPageConfigurationUseCase getPodPageConfigurationUseCase) {
        instance.getPodPageConfigurationUseCase = getPodPageConfigurationUseCase;
    }

    public static void injectGetSportPageConfigurationUseCase(StartWebViewContainerFragment instance, GetSportPageConfigurationUseCase getSportPageConfigurationUseCase) {
        instance.getSportPageConfigurationUseCase = getSportPageConfigurationUseCase;
    }
}
