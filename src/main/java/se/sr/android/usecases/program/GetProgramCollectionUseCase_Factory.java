/*
 * Produces GetProgramCollectionUseCase objects for Dagger. It pairs a stored
 * ProgramCollectionRepository provider with newInstance, which is the one place in this class that
 * calls the use case constructor.
 */
package se.sr.android.usecases.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ProgramCollectionRepository;

public final class GetProgramCollectionUseCase_Factory implements Factory<GetProgramCollectionUseCase> {
    private final Provider<ProgramCollectionRepository> repositoryProvider;

    public GetProgramCollectionUseCase_Factory(Provider<ProgramCollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProgramCollectionUseCase_Factory create(Provider<ProgramCollectionRepository> repositoryProvider) {
        return new GetProgramCollectionUseCase_Factory(repositoryProvider);
    }

    public static GetProgramCollectionUseCase newInstance(ProgramCollectionRepository programCollectionRepository) {
        return new GetProgramCollectionUseCase(programCollectionRepository);
    }

    /**
     * Resolves the provider on every call and returns a new use case each time; this factory holds
     * no instance between calls.
     */
    @Override
    public GetProgramCollectionUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
