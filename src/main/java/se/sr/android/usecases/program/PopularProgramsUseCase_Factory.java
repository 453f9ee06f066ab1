package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramRepository;

/**
 * Builds PopularProgramsUseCase from a provided ProgramRepository. The repository is resolved only
 * inside get().
 */
public final class PopularProgramsUseCase_Factory implements b_2<PopularProgramsUseCase> {
    private final a_2<ProgramRepository> programRepositoryProvider;

    public PopularProgramsUseCase_Factory(a_2<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    public static PopularProgramsUseCase_Factory create(a_2<ProgramRepository> programRepositoryProvider) {
        return new PopularProgramsUseCase_Factory(programRepositoryProvider);
    }

    public static PopularProgramsUseCase newInstance(ProgramRepository programRepository) {
        return new PopularProgramsUseCase(programRepository);
    }

    @Override
    public PopularProgramsUseCase get() {
        // No caching happens here. Every call produces a separate use case instance.
        return newInstance(this.programRepositoryProvider.get());
    }
}
