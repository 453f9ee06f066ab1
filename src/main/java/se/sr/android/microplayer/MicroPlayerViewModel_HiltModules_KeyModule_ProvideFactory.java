package se.sr.android.microplayer;

import dagger.internal.Factory;

/**
 * Stateless factory exposing the key module's boolean through Factory; create() always returns the
 * same shared instance.
 */
public final class MicroPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // The primitive result of provide() is autoboxed to Boolean to satisfy the Factory return
        // type.
        return provide();
    }

    public static MicroPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MicroPlayerViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final MicroPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
