/*
 * Builds FirebaseRemoteConfig objects for Dagger from two Providers, one yielding a
 * SettingsRepository and one a PropertiesTracker. get pulls one value from each provider and hands
 * both to newInstance, which calls the constructor, while create is a static way to build the
 * factory itself.
 */
package se.sr.core;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.tracker.model.PropertiesTracker;

public final class FirebaseRemoteConfig_Factory implements Factory {

    private final Provider settingsRepositoryProvider;

    private final Provider propertiesTrackerProvider;

    /**
     * Both providers are stored as given and only read later inside get, so nothing is resolved
     * when the factory is constructed.
     */
    public FirebaseRemoteConfig_Factory(Provider settingsRepositoryProvider, Provider propertiesTrackerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.propertiesTrackerProvider = propertiesTrackerProvider;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return newInstance(
                (SettingsRepository) this.settingsRepositoryProvider.get(),
                (PropertiesTracker) this.propertiesTrackerProvider.get());
    }

    public static FirebaseRemoteConfig_Factory create(Provider settingsRepositoryProvider, Provider propertiesTrackerProvider) {
        return new FirebaseRemoteConfig_Factory(settingsRepositoryProvider, propertiesTrackerProvider);
    }

    public static FirebaseRemoteConfig newInstance(SettingsRepository settingsRepository, PropertiesTracker propertiesTracker) {
        return new FirebaseRemoteConfig(settingsRepository, propertiesTracker);
    }
}
