/*
 * Dagger Factory for PopularProgramsUseCase. It holds a ProgramRepository provider and, on get(),
 * resolves it and constructs the use case through newInstance.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramRepository;

public final class PopularProgramsUseCase_Factory implements Factory<PopularProgramsUseCase> {
    private final Provider<ProgramRepository> programRepositoryProvider;

    public PopularProgramsUseCase_Factory(Provider<ProgramRepository> programRepositoryProvider) {
        this.programRepositoryProvider = programRepositoryProvider;
    }

    /**
     * Returns a new factory each time; two factories given one provider share that provider.
     */
    public static PopularProgramsUseCase_Factory create(Provider<ProgramRepository> programRepositoryProvider) {
        return new PopularProgramsUseCase_Factory(programRepositoryProvider);
    }

    public static PopularProgramsUseCase newInstance(ProgramRepository programRepository) {
        return new PopularProgramsUseCase(programRepository);
    }

    /**
     * No memoisation: two calls give two distinct use case objects.
     */
    @Override
    public PopularProgramsUseCase get() {
        return newInstance(this.programRepositoryProvider.get());
    }
}
