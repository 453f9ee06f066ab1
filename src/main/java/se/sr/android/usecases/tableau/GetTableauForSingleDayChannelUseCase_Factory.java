/*
 * Produces GetTableauForSingleDayChannelUseCase objects for Dagger. A stored tableau repository
 * provider is read on each get(), and the repository goes to newInstance, which wraps it in a new
 * use case.
 */
package se.sr.android.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.TableauRepository;

public final class GetTableauForSingleDayChannelUseCase_Factory implements Factory<GetTableauForSingleDayChannelUseCase> {
  private final Provider<TableauRepository> tableauRepositoryProvider;

  public GetTableauForSingleDayChannelUseCase_Factory(
      Provider<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForSingleDayChannelUseCase get() {
    // The constructor does not call the provider, so nothing is resolved until get() runs.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForSingleDayChannelUseCase_Factory create(
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForSingleDayChannelUseCase_Factory(tableauRepositoryProvider);
  }

  /**
   * Static entry for callers that have a repository in hand and want no provider lookup.
   */
  public static GetTableauForSingleDayChannelUseCase newInstance(
      TableauRepository tableauRepository) {
    return new GetTableauForSingleDayChannelUseCase(tableauRepository);
  }
}
