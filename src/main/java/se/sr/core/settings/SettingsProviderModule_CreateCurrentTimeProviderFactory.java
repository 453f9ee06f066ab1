/*
 * Supplies a SettingsRepository for Dagger from a Context provider alone. get reads the Context
 * and passes it to the static createCurrentTimeProvider, which delegates to the module and returns
 * the checked result.
 */
package se.sr.core.settings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class SettingsProviderModule_CreateCurrentTimeProviderFactory implements Factory {

    private final Provider contextProvider;

    /**
     * Only the Context provider is stored, and it is read on each get call, so every call goes
     * back to the module with a fresh Context lookup.
     */
    public SettingsProviderModule_CreateCurrentTimeProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsRepository get() {
        return createCurrentTimeProvider((Context) this.contextProvider.get());
    }

    public static SettingsProviderModule_CreateCurrentTimeProviderFactory create(Provider contextProvider) {
        return new SettingsProviderModule_CreateCurrentTimeProviderFactory(contextProvider);
    }

    /**
     * This uses the module's static INSTANCE, so no module object is stored, and the result passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static SettingsRepository createCurrentTimeProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(SettingsProviderModule.INSTANCE.createCurrentTimeProvider(context));
    }
}
