package se.sr.repo.stores.settings;

import android.content.Context;

import j9.c_2;
import j9.f_2;

import na.a_2;

public final class SettingsProviderModule_CreateCurrentTimeProviderFactory implements c_2<SettingsRepository> {
  private final a_2<Context> contextProvider;

  public SettingsProviderModule_CreateCurrentTimeProviderFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // Context is fetched per call, so each get builds a new repository from the current context.
    return createCurrentTimeProvider(contextProvider.get());
  }

  public static SettingsProviderModule_CreateCurrentTimeProviderFactory create(a_2<Context> contextProvider) {
    return new SettingsProviderModule_CreateCurrentTimeProviderFactory(contextProvider);
  }

  public static SettingsRepository createCurrentTimeProvider(Context context) {
    // f_2.d wraps the module result; the class name says time provider but the returned type is
    // SettingsRepository.
    return f_2.d(SettingsProviderModule.INSTANCE.createCurrentTimeProvider(context));
  }
}
