package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramRepository;

/**
 * Builds GetProgramUseCase from a ProgramRepository provider, which is stored without being read.
 */
public final class GetProgramUseCase_Factory implements b_2<GetProgramUseCase> {
    private final a_2<ProgramRepository> programRepositoryProvider;

    public GetProgramUseCase_Factory(a_2<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetProgramUseCase_Factory create(a_2<ProgramRepository> programRepositoryProvider) {
        return new GetProgramUseCase_Factory(programRepositoryProvider);
    }

    public static GetProgramUseCase newInstance(ProgramRepository programRepository) {
        return new GetProgramUseCase(programRepository);
    }

    @Override
    public GetProgramUseCase get() {
        // Each call resolves the repository again and returns a new use case, so repeated calls
        // give distinct objects.
        return newInstance(this.programRepositoryProvider.get());
    }
}
