package se.sr.android.categories.viewmodels;

import i3.b_2;

/**
 * Stateless factory exposing the key module's boolean through b_2; all callers can share one
 * instance because it holds no fields.
 */
public final class ChannelsTabViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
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
