package se.sr.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.di.IModule;
import se.sr.core.Crib;

/**
 * There is no state, so a single lazily created instance serves every create() call.
 */
public final class CribModule_CreateCribFactory implements Factory {

    @Override
    public Crib<IModule> get() {
        return createCrib();
    }

    public static CribModule_CreateCribFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Crib<IModule> createCrib() {
        // The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers get that result
        // and not the raw module call.
        return Preconditions.checkNotNullFromProvides(CribModule.INSTANCE.createCrib());
    }

    /**
     * The holder class is loaded on first use of getInstance(), which gives thread-safe lazy
     * creation without locking.
     */
    private static final class InstanceHolder {

        private static final CribModule_CreateCribFactory INSTANCE = new CribModule_CreateCribFactory();

        static CribModule_CreateCribFactory getInstance() {
            return INSTANCE;
        }
    }
}
