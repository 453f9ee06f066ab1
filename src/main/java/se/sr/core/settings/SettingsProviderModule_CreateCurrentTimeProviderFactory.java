package se.sr.core.settings;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

/**
 * The declared result is SettingsRepository even though the module method is named
 * createCurrentTimeProvider; go by the return type.
 */
public final class SettingsProviderModule_CreateCurrentTimeProviderFactory implements b_2 {

    private final a_2 contextProvider;

    public SettingsProviderModule_CreateCurrentTimeProviderFactory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsRepository get() {
        return createCurrentTimeProvider((Context) this.contextProvider.get());
    }

    public static SettingsProviderModule_CreateCurrentTimeProviderFactory create(a_2 contextProvider) {
        return new SettingsProviderModule_CreateCurrentTimeProviderFactory(contextProvider);
    }

    /**
     * This uses the module's static INSTANCE, so no module object is stored, and the result passes
     * through e_2.d.
     */
    public static SettingsRepository createCurrentTimeProvider(Context context) {
        return e_2.d(SettingsProviderModule.INSTANCE.createCurrentTimeProvider(context));
    }
}
