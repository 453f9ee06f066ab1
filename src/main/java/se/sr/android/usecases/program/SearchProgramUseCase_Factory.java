package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramRepository;

/**
 * Builds SearchProgramUseCase from a ProgramRepository provider. Construction only keeps the
 * reference.
 */
public final class SearchProgramUseCase_Factory implements b_2<SearchProgramUseCase> {
    private final a_2<ProgramRepository> programRepositoryProvider;

    public SearchProgramUseCase_Factory(a_2<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static SearchProgramUseCase_Factory create(a_2<ProgramRepository> programRepositoryProvider) {
        return new SearchProgramUseCase_Factory(programRepositoryProvider);
    }

    public static SearchProgramUseCase newInstance(ProgramRepository programRepository) {
        return new SearchProgramUseCase(programRepository);
    }

    @Override
    public SearchProgramUseCase get() {
        // Each call asks the provider for a repository and wraps it in a new SearchProgramUseCase.
        return newInstance(this.programRepositoryProvider.get());
    }
}
