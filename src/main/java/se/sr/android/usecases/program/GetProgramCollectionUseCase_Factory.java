package se.sr.android.usecases.program;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.ProgramCollectionRepository;

/**
 * Builds GetProgramCollectionUseCase from a ProgramCollectionRepository. The provider is kept
 * unread until get().
 */
public final class GetProgramCollectionUseCase_Factory implements b_2<GetProgramCollectionUseCase> {
    private final a_2<ProgramCollectionRepository> repositoryProvider;

    public GetProgramCollectionUseCase_Factory(a_2<ProgramCollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetProgramCollectionUseCase_Factory create(a_2<ProgramCollectionRepository> repositoryProvider) {
        return new GetProgramCollectionUseCase_Factory(repositoryProvider);
    }

    /**
     * Creates the use case directly from a repository already in hand, with no provider lookup.
     */
    public static GetProgramCollectionUseCase newInstance(ProgramCollectionRepository programCollectionRepository) {
        return new GetProgramCollectionUseCase(programCollectionRepository);
    }

    @Override
    public GetProgramCollectionUseCase get() {
        // A fresh use case is returned on every call, each using the provider's current
        // repository.
        return newInstance(this.repositoryProvider.get());
    }
}
