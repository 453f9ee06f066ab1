/*
 * Provides ExtraBroadcastRepository by passing an ExtraBroadcastService from its provider to
 * ExtraBroadcastRepositoryModule.provideExtraBroadcastRepository. The module reference is set once
 * in the constructor or create(), and the service is resolved on each get(). The module's return
 * value is checked before it is handed out, so a module returning null makes get() throw
 * NullPointerException.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.ExtraBroadcastRepository;
import se.sr.repor2.services.ExtraBroadcastService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory implements Factory<ExtraBroadcastRepository> {
  private final ExtraBroadcastRepositoryModule module;

  private final Provider<ExtraBroadcastService> extraBroadcastServiceProvider;

  public ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory(
      ExtraBroadcastRepositoryModule module,
      Provider<ExtraBroadcastService> extraBroadcastServiceProvider) {
    this.module = module;
    this.extraBroadcastServiceProvider = extraBroadcastServiceProvider;
  }

  @Override
  public ExtraBroadcastRepository get() {
    // Nothing is cached here: two get() calls invoke the module twice and may return two distinct
    // repositories unless the component scopes this binding.
    return provideExtraBroadcastRepository(module, extraBroadcastServiceProvider.get());
  }

  public static ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory create(
      ExtraBroadcastRepositoryModule module,
      Provider<ExtraBroadcastService> extraBroadcastServiceProvider) {
    return new ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory(module, extraBroadcastServiceProvider);
  }

  public static ExtraBroadcastRepository provideExtraBroadcastRepository(
      ExtraBroadcastRepositoryModule module, ExtraBroadcastService extraBroadcastService) {
    ExtraBroadcastRepository provided = module.provideExtraBroadcastRepository(extraBroadcastService);
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
