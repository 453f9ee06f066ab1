/*
 * Yields an EndOfEpisodeSleepTimerViewModel by passing dialog resources and a
 * StartEndOfEpisodeSleepTimerUseCase to
 * BottomDialogViewModelModule.endOfEpisodeTimerViewModelProvider. As with the cancel factory, the
 * module is fixed at construction, both inputs are read from providers on every get, and each call
 * asks the module anew. A null result is rejected rather than returned.
 */
package se.sr.android.player.dialogs.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.dialogs.EndOfEpisodeSleepTimerViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelResources;
import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase;

public final class BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory implements Factory<EndOfEpisodeSleepTimerViewModel> {
  private final BottomDialogViewModelModule module;

  private final Provider<SleepTimerDialogViewModelResources> resourcesProvider;

  /**
   * This field drops the Start prefix but is typed as StartEndOfEpisodeSleepTimerUseCase. The
   * static method below names the same value startEndOfEpisodeSleepTimerUseCase.
   */
  private final Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider;

  public BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory(
      BottomDialogViewModelModule module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.endOfEpisodeSleepTimerUseCaseProvider = endOfEpisodeSleepTimerUseCaseProvider;
  }

  @Override
  public EndOfEpisodeSleepTimerViewModel get() {
    // Resources are read first, then the use case, in the order the module method expects.
    return endOfEpisodeTimerViewModelProvider(module, resourcesProvider.get(), endOfEpisodeSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory create(
      BottomDialogViewModelModule module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<StartEndOfEpisodeSleepTimerUseCase> endOfEpisodeSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory(module, resourcesProvider, endOfEpisodeSleepTimerUseCaseProvider);
  }

  public static EndOfEpisodeSleepTimerViewModel endOfEpisodeTimerViewModelProvider(
      BottomDialogViewModelModule instance, SleepTimerDialogViewModelResources resources,
      StartEndOfEpisodeSleepTimerUseCase startEndOfEpisodeSleepTimerUseCase) {
    // Throws a NullPointerException if the module returns null, so injection sites never see a
    // missing view model.
    return Preconditions.checkNotNullFromProvides(instance.endOfEpisodeTimerViewModelProvider(resources, startEndOfEpisodeSleepTimerUseCase));
  }
}
