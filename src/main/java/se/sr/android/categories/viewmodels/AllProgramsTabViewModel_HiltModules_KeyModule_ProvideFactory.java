package se.sr.android.categories.viewmodels;

import dagger.internal.Factory;

/**
 * Stateless factory exposing the key module's boolean through Factory; every instance returns the same
 * value, so one shared instance serves all callers.
 */
public final class AllProgramsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AllProgramsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AllProgramsTabViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the single instance is built on first call to create(), and class
     * initialization makes that thread-safe without locking.
     */
    private static final class InstanceHolder {
        private static final AllProgramsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllProgramsTabViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
