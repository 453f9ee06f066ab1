/*
 * Produces GetTableauForChannelUseCase objects for Dagger from a Provider of TableauRepository,
 * held unresolved until get() runs. The same repository type feeds the single-day and two-days
 * tableau factories, and TableauUseCase_Factory consumes this use case in turn.
 */
package se.sr.domain.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.TableauRepository;

public final class GetTableauForChannelUseCase_Factory implements Factory<GetTableauForChannelUseCase> {
  private final Provider<TableauRepository> tableauRepositoryProvider;

  public GetTableauForChannelUseCase_Factory(
      Provider<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForChannelUseCase get() {
    // A failure inside the provider surfaces here, before any use case exists.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForChannelUseCase_Factory create(
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForChannelUseCase_Factory(tableauRepositoryProvider);
  }

  public static GetTableauForChannelUseCase newInstance(TableauRepository tableauRepository) {
    return new GetTableauForChannelUseCase(tableauRepository);
  }
}
