package se.sr.android.categories.viewmodels;

import i3.b_2;

/**
 * Stateless factory exposing the key module's boolean through b_2; create() always returns the
 * same shared instance.
 */
public final class ExploreTabViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
    @Override
    public Boolean get() {
        // The primitive result of provide() is autoboxed to Boolean to satisfy the b_2 return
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
