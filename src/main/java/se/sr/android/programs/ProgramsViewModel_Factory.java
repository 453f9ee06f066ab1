/*
 * Builds ProgramsViewModel from eight providers that are stored by the constructor or by create().
 * Each get() asks every provider for a value at that moment and hands the values, in order, to
 * newInstance, which calls the view model constructor. The factory caches nothing, so whether two
 * view models share a dependency depends only on how each provider is scoped. The parameter lists
 * of the constructor, create, newInstance and the ProgramsViewModel constructor share one order,
 * and all of them change together if the view model's constructor changes.
 */
package se.sr.android.programs;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.GetAllArchivedProgramsUseCase;
import se.sr.domain.usecases.program.GetCategoryProgramCollectionUseCase;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.program.GetProgramsForChannelsUseCase;

public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<GetProgramsForChannelsUseCase> getProgramsForChannelsUseCaseProvider;

  private final Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider;

  private final Provider<GetAllArchivedProgramsUseCase> getAllArchivedProgramsUseCaseProvider;

  private final Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider;

  /**
   * The handle is resolved only at get() time, so each view model receives whatever handle this
   * provider supplies for that creation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<GetCategoryProgramCollectionUseCase> getCategoryProgramCollectionUseCaseProvider;

  /**
   * If this is a ProgramsTracker_Factory, each get() here builds a new tracker with its own
   * EventTracker lookup.
   */
  private final Provider<ProgramsTracker> programsTrackerProvider;

  public ProgramsViewModel_Factory(
      Provider<GetProgramsForChannelsUseCase> getProgramsForChannelsUseCaseProvider,
      Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider,
      Provider<GetAllArchivedProgramsUseCase> getAllArchivedProgramsUseCaseProvider,
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<GetCategoryProgramCollectionUseCase> getCategoryProgramCollectionUseCaseProvider,
      Provider<ProgramsTracker> programsTrackerProvider) {
    this.getProgramsForChannelsUseCaseProvider = getProgramsForChannelsUseCaseProvider;
    this.getProgramsForCategoryUseCaseProvider = getProgramsForCategoryUseCaseProvider;
    this.getAllArchivedProgramsUseCaseProvider = getAllArchivedProgramsUseCaseProvider;
    this.getAllActiveProgramsUseCaseProvider = getAllActiveProgramsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.getCategoryProgramCollectionUseCaseProvider = getCategoryProgramCollectionUseCaseProvider;
    this.programsTrackerProvider = programsTrackerProvider;
  }

  @Override
  public ProgramsViewModel get() {
    // Providers are called left to right in declaration order. If any of them throws, construction
    // stops and no view model is built.
    return newInstance(getProgramsForChannelsUseCaseProvider.get(), getProgramsForCategoryUseCaseProvider.get(), getAllArchivedProgramsUseCaseProvider.get(), getAllActiveProgramsUseCaseProvider.get(), savedStateHandleProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), getCategoryProgramCollectionUseCaseProvider.get(), programsTrackerProvider.get());
  }

  public static ProgramsViewModel_Factory create(
      Provider<GetProgramsForChannelsUseCase> getProgramsForChannelsUseCaseProvider,
      Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider,
      Provider<GetAllArchivedProgramsUseCase> getAllArchivedProgramsUseCaseProvider,
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<GetCategoryProgramCollectionUseCase> getCategoryProgramCollectionUseCaseProvider,
      Provider<ProgramsTracker> programsTrackerProvider) {
    // Only forwards to the constructor without checking anything, so a null provider only fails
    // later, when get() calls it.
    return new ProgramsViewModel_Factory(getProgramsForChannelsUseCaseProvider, getProgramsForCategoryUseCaseProvider, getAllArchivedProgramsUseCaseProvider, getAllActiveProgramsUseCaseProvider, savedStateHandleProvider, getSavedP4ChannelIdUseCaseProvider, getCategoryProgramCollectionUseCaseProvider, programsTrackerProvider);
  }

  public static ProgramsViewModel newInstance(
      GetProgramsForChannelsUseCase getProgramsForChannelsUseCase,
      GetProgramsForCategoryUseCase getProgramsForCategoryUseCase,
      GetAllArchivedProgramsUseCase getAllArchivedProgramsUseCase,
      GetAllActiveProgramsUseCase getAllActiveProgramsUseCase, SavedStateHandle savedStateHandle,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase,
      GetCategoryProgramCollectionUseCase getCategoryProgramCollectionUseCase,
      ProgramsTracker programsTracker) {
    // Lets a caller that already holds all eight dependencies build the view model without going
    // through providers.
    return new ProgramsViewModel(getProgramsForChannelsUseCase, getProgramsForCategoryUseCase, getAllArchivedProgramsUseCase, getAllActiveProgramsUseCase, savedStateHandle, getSavedP4ChannelIdUseCase, getCategoryProgramCollectionUseCase, programsTracker);
  }
}
