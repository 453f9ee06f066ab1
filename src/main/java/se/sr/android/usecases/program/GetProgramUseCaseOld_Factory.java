package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramRepository;

/**
 * Builds GetProgramUseCaseOld, a separate type from GetProgramUseCase, from the same kind of
 * ProgramRepository provider.
 */
public final class GetProgramUseCaseOld_Factory implements b_2<GetProgramUseCaseOld> {
    private final a_2<ProgramRepository> programRepositoryProvider;

    public GetProgramUseCaseOld_Factory(a_2<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static GetProgramUseCaseOld_Factory create(a_2<ProgramRepository> programRepositoryProvider) {
        return new GetProgramUseCaseOld_Factory(programRepositoryProvider);
    }

    public static GetProgramUseCaseOld newInstance(ProgramRepository programRepository) {
        return new GetProgramUseCaseOld(programRepository);
    }

    @Override
    public GetProgramUseCaseOld get() {
        // The provider is queried on each call and a new GetProgramUseCaseOld is made each time.
        // Nothing is cached here.
        return newInstance(this.programRepositoryProvider.get());
    }
}
