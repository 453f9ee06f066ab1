/*
 * Creates GetTableauForTwoDaysChannelUseCase objects for Dagger from a lazily resolved
 * TableauRepository provider, mirroring the single-day factory beside it.
 */
package se.sr.domain.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.TableauRepository;

public final class GetTableauForTwoDaysChannelUseCase_Factory implements Factory<GetTableauForTwoDaysChannelUseCase> {
  private final Provider<TableauRepository> tableauRepositoryProvider;

  public GetTableauForTwoDaysChannelUseCase_Factory(
      Provider<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForTwoDaysChannelUseCase get() {
    // Each call yields a distinct use case object; whether the TableauRepository behind it is
    // shared depends on how that provider is bound.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForTwoDaysChannelUseCase_Factory create(
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForTwoDaysChannelUseCase_Factory(tableauRepositoryProvider);
  }

  /**
   * Lets code that already holds a TableauRepository build the use case without wrapping it in a
   * Provider.
   */
  public static GetTableauForTwoDaysChannelUseCase newInstance(
      TableauRepository tableauRepository) {
    return new GetTableauForTwoDaysChannelUseCase(tableauRepository);
  }
}
