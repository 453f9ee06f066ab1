package se.sr.android.categories.viewmodels;

import dagger.internal.Factory;

/**
 * Stateless factory exposing the key module's boolean through Factory; all callers can share one
 * instance because it holds no fields.
 */
public final class ChannelsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ChannelsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChannelsTabViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is created lazily on first create() call, thread-safe through JVM
     * class initialization rules.
     */
    private static final class InstanceHolder {
        private static final ChannelsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelsTabViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
