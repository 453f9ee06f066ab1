package se.sr.android.usecases.tableau;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.TableauRepository;

/**
 * Produces a fresh GetTableauForChannelUseCase per get(); this class caches nothing, so sharing
 * depends entirely on what the repository provider yields.
 */
public final class GetTableauForChannelUseCase_Factory implements b_2<GetTableauForChannelUseCase> {
  private final a_2<TableauRepository> tableauRepositoryProvider;

  public GetTableauForChannelUseCase_Factory(
      a_2<TableauRepository> tableauRepositoryProvider) {
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public GetTableauForChannelUseCase get() {
    // The repository is fetched at call time, not when the factory is built.
    return newInstance(tableauRepositoryProvider.get());
  }

  public static GetTableauForChannelUseCase_Factory create(
      a_2<TableauRepository> tableauRepositoryProvider) {
    return new GetTableauForChannelUseCase_Factory(tableauRepositoryProvider);
  }

  /**
   * Direct construction path usable without any provider.
   */
  public static GetTableauForChannelUseCase newInstance(TableauRepository tableauRepository) {
    return new GetTableauForChannelUseCase(tableauRepository);
  }
}
