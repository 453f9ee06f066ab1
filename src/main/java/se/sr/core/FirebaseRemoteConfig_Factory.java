package se.sr.core;

import F3.a_2;

import Y2.b_2;

import se.sr.core.settings.SettingsRepository;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Each get() asks both providers again and builds a new FirebaseRemoteConfig, so nothing is cached
 * here; any sharing of instances depends on how the providers are scoped.
 */
public final class FirebaseRemoteConfig_Factory implements b_2 {

    private final a_2 settingsRepositoryProvider;

    private final a_2 propertiesTrackerProvider;

    public FirebaseRemoteConfig_Factory(a_2 settingsRepositoryProvider, a_2 propertiesTrackerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.propertiesTrackerProvider = propertiesTrackerProvider;
    }

    @Override
    public FirebaseRemoteConfig get() {
        // The casts must match the constructor parameter order; swapping the two providers
        // compiles but fails at run time with ClassCastException.
        return newInstance(
                (SettingsRepository) this.settingsRepositoryProvider.get(),
                (PropertiesTracker) this.propertiesTrackerProvider.get());
    }

    public static FirebaseRemoteConfig_Factory create(a_2 settingsRepositoryProvider, a_2 propertiesTrackerProvider) {
        return new FirebaseRemoteConfig_Factory(settingsRepositoryProvider, propertiesTrackerProvider);
    }

    public static FirebaseRemoteConfig newInstance(SettingsRepository settingsRepository, PropertiesTracker propertiesTracker) {
        return new FirebaseRemoteConfig(settingsRepository, propertiesTracker);
    }
}
