/*
 * Exposes a module method to Dagger as a source of SettingsRepository objects. get() fetches a
 * Context from the provider, passes it to the module's shared INSTANCE, and rejects a null result
 * before returning it.
 */
package se.sr.repo.stores.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProviderModule_CreateCurrentTimeProviderFactory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  public SettingsProviderModule_CreateCurrentTimeProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // The factory keeps no copy of the result, so the module method runs again on every get().
    return createCurrentTimeProvider(contextProvider.get());
  }

  public static SettingsProviderModule_CreateCurrentTimeProviderFactory create(Provider<Context> contextProvider) {
    return new SettingsProviderModule_CreateCurrentTimeProviderFactory(contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * handing null to the caller.
   */
  public static SettingsRepository createCurrentTimeProvider(Context context) {
    // Preconditions.checkNotNullFromProvides wraps the module result; the class name says time provider but the returned type is
    // SettingsRepository.
    return Preconditions.checkNotNullFromProvides(SettingsProviderModule.INSTANCE.createCurrentTimeProvider(context));
  }
}
