/*
 * Builds SettingsRepositoryImplementation objects for Dagger from one PreferencesProvider supplied
 * through a Provider. get reads that provider and passes the value to newInstance, which calls the
 * constructor, so each get yields a new repository.
 */
package se.sr.core.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsRepositoryImplementation_Factory implements Factory {

    private final Provider preferencesProvider;

    public SettingsRepositoryImplementation_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SettingsRepositoryImplementation get() {
        return newInstance((PreferencesProvider) this.preferencesProvider.get());
    }

    public static SettingsRepositoryImplementation_Factory create(Provider preferencesProvider) {
        return new SettingsRepositoryImplementation_Factory(preferencesProvider);
    }

    /**
     * Static, so the repository can be built directly from a PreferencesProvider without the
     * Provider lookup.
     */
    public static SettingsRepositoryImplementation newInstance(PreferencesProvider preferencesProvider) {
        return new SettingsRepositoryImplementation(preferencesProvider);
    }
}
