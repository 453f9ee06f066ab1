package se.sr.core.settings;

import F3.a_2;

import Y2.b_2;

/**
 * Each get() builds a new SettingsRepositoryImplementation from the current PreferencesProvider.
 * Any single-instance behaviour has to come from scoping outside this class.
 */
public final class SettingsRepositoryImplementation_Factory implements b_2 {

    private final a_2 preferencesProvider;

    public SettingsRepositoryImplementation_Factory(a_2 preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SettingsRepositoryImplementation get() {
        // The provider's value is cast to PreferencesProvider; a wrong binding fails here at run
        // time.
        return newInstance((PreferencesProvider) this.preferencesProvider.get());
    }

    public static SettingsRepositoryImplementation_Factory create(a_2 preferencesProvider) {
        return new SettingsRepositoryImplementation_Factory(preferencesProvider);
    }

    public static SettingsRepositoryImplementation newInstance(PreferencesProvider preferencesProvider) {
        return new SettingsRepositoryImplementation(preferencesProvider);
    }
}
