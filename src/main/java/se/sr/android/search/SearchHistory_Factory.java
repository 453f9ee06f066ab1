/*
 * Dagger factory for SearchHistory. The constructor and create only store the SettingsRepository
 * provider, and nothing is resolved until get.
 */
package se.sr.android.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;

public final class SearchHistory_Factory implements Factory<SearchHistory> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SearchHistory_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchHistory get() {
    // Each call pulls a repository from the provider and constructs a new SearchHistory through
    // newInstance.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SearchHistory_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchHistory_Factory(settingsRepositoryProvider);
  }

  public static SearchHistory newInstance(SettingsRepository settingsRepository) {
    return new SearchHistory(settingsRepository);
  }
}
