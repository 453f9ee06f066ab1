/*
 * Builds GetTableauForSingleDayChannelUseCase objects for Dagger in the same shape as the other
 * tableau factories: one TableauRepository provider, resolved on demand.
 */
package se.sr.domain.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.TableauRepository;

public final class GetTableauForSingleDayChannelUseCase_Factory implements Factory<GetTableauForSingleDayChannelUseCase> {
  private final Provider<TableauRepository> tableauRepositoryProvider;

  public GetTableauForSingleDayChannelUseCase_Factory(
      Provider<TableauRepository> tableauRepositoryProvider) {
    // The provider is kept as given; nothing is fetched while the factory is being built.
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForSingleDayChannelUseCase get() {
    // Delegating to newInstance keeps construction in one place, whether it is reached through the
    // provider or by a direct call with a ready repository.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForSingleDayChannelUseCase_Factory create(
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForSingleDayChannelUseCase_Factory(tableauRepositoryProvider);
  }

  public static GetTableauForSingleDayChannelUseCase newInstance(
      TableauRepository tableauRepository) {
    return new GetTableauForSingleDayChannelUseCase(tableauRepository);
  }
}
