package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.usecases.tableau.TableauUseCase;

/**
 * Builds ObserveCurrentSegmentIDUseCase. It needs the current playlist item, player progress and
 * TableauUseCase, so a change to any of these constructors must be mirrored here.
 */
public final class ObserveCurrentSegmentIDUseCase_Factory implements b_2<ObserveCurrentSegmentIDUseCase> {
  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final a_2<TableauUseCase> tableauUseCaseProvider;

  public ObserveCurrentSegmentIDUseCase_Factory(
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      a_2<TableauUseCase> tableauUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.tableauUseCaseProvider = tableauUseCaseProvider;
  }

  @Override
  public ObserveCurrentSegmentIDUseCase get() {
    // Order is playlist item, progress, tableau. This matches newInstance and differs from the
    // order used by the playable-segment factory, so keep it as written.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), tableauUseCaseProvider.get());
  }

  /**
   * Only stores the providers. Resolution is deferred until get().
   */
  public static ObserveCurrentSegmentIDUseCase_Factory create(a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      a_2<TableauUseCase> tableauUseCaseProvider) {
    return new ObserveCurrentSegmentIDUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, tableauUseCaseProvider);
  }

  /**
   * The parameter order here must stay aligned with the use case constructor, because all three
   * types are distinct and a swap would not compile.
   */
  public static ObserveCurrentSegmentIDUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase, TableauUseCase tableauUseCase) {
    return new ObserveCurrentSegmentIDUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, tableauUseCase);
  }
}
