/*
 * Builds NewsModule objects for dependency injection. It pulls an ApiModule, a
 * SavedEpisodesMetaTransformer, a GetSavedP4ChannelIdUseCase and a SettingsRepository from their
 * providers and hands them to the NewsModule constructor. The providers are fixed once, in the
 * constructor or in create, and each get call asks every one of them again, so whether a
 * dependency is shared is decided by its provider, not here. newInstance is the single
 * construction path; get uses it, and callers that already hold the four dependencies can call it
 * directly.
 */
package se.sr.repo.stores.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

public final class NewsModule_Factory implements Factory<NewsModule> {
  private final Provider<ApiModule> apiModuleProvider;

  private final Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the four providers without calling them, so no dependency is resolved until get runs.
   */
  public NewsModule_Factory(Provider<ApiModule> apiModuleProvider,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apiModuleProvider = apiModuleProvider;
    this.episodesMetaTransformerProvider = episodesMetaTransformerProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NewsModule get() {
    return newInstance(apiModuleProvider.get(), episodesMetaTransformerProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static NewsModule_Factory create(Provider<ApiModule> apiModuleProvider,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NewsModule_Factory(apiModuleProvider, episodesMetaTransformerProvider, getSavedP4ChannelIdUseCaseProvider, settingsRepositoryProvider);
  }

  public static NewsModule newInstance(ApiModule apiModule,
      SavedEpisodesMetaTransformer episodesMetaTransformer,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase, SettingsRepository settingsRepository) {
    return new NewsModule(apiModule, episodesMetaTransformer, getSavedP4ChannelIdUseCase, settingsRepository);
  }
}
