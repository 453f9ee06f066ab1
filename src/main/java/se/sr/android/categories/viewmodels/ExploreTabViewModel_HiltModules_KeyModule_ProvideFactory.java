package se.sr.android.categories.viewmodels;

import dagger.internal.Factory;

/**
 * Stateless factory exposing the key module's boolean through Factory; create() always returns the
 * same shared instance.
 */
public final class ExploreTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // The primitive result of provide() is autoboxed to Boolean to satisfy the Factory return
        // type.
        return provide();
    }

    public static ExploreTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ExploreTabViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final ExploreTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreTabViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
