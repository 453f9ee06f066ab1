package se.sr.android.usecases.tableau;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.TableauRepository;

/**
 * Each get() returns a new GetTableauForSingleDayChannelUseCase; the factory keeps only the
 * provider, never a built instance, so repeated calls never return the same object.
 */
public final class GetTableauForSingleDayChannelUseCase_Factory implements b_2<GetTableauForSingleDayChannelUseCase> {
  private final a_2<TableauRepository> tableauRepositoryProvider;

  public GetTableauForSingleDayChannelUseCase_Factory(
      a_2<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForSingleDayChannelUseCase get() {
    // Lookup is deferred to this call, so the provider can be bound after the factory exists.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForSingleDayChannelUseCase_Factory create(
      a_2<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForSingleDayChannelUseCase_Factory(tableauRepositoryProvider);
  }

  /**
   * Builds the use case from an explicit repository without going through a provider.
   */
  public static GetTableauForSingleDayChannelUseCase newInstance(
      TableauRepository tableauRepository) {
    return new GetTableauForSingleDayChannelUseCase(tableauRepository);
  }
}
