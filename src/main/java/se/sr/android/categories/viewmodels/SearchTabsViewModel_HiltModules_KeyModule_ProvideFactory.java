package se.sr.android.categories.viewmodels;

import dagger.internal.Factory;

/**
 * Stateless factory exposing the key module's boolean through Factory; create() always returns the
 * same shared instance.
 */
public final class SearchTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SearchTabsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built on first create() call, made thread-safe by JVM class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final SearchTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTabsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
