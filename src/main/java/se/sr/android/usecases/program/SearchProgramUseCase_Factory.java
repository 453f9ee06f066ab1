/*
 * Creates SearchProgramUseCase instances for Dagger by resolving a held ProgramRepository provider
 * in get() and handing the repository to newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class SearchProgramUseCase_Factory implements Factory<SearchProgramUseCase> {
    private final Provider<ProgramRepository> programRepositoryProvider;

    public SearchProgramUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static SearchProgramUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new SearchProgramUseCase_Factory(programRepositoryProvider);
    }

    /**
     * This is the only place in this class that calls the use case constructor, so any change to
     * that constructor's parameters must be mirrored here and in get().
     */
    public static SearchProgramUseCase newInstance(ProgramRepository programRepository) {
        return new SearchProgramUseCase(programRepository);
    }

    @Override
    public SearchProgramUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
