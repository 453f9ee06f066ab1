/*
 * Assembles TableauRepositoryImpl for Dagger from four providers: a Function0<Long> time source,
 * an Api, a ProgramsRepository and a ChannelsRepository. get() resolves each provider once per
 * call and hands the values to newInstance, which calls the constructor with the arguments in the
 * same order. create is a static alternative to the constructor.
 */
package se.sr.repo.stores.tableau;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelsRepository;
import se.sr.repo.api.Api;
import se.sr.repo.programs.repositories.ProgramsRepository;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class TableauRepositoryImpl_Factory implements Factory<TableauRepositoryImpl> {
    /**
     * Holds a provider of a Function0 time source, not a time value; the time source itself is what
     * reaches the repository.
     */
    private final Provider<Function0<Long>> currentTimeProvider;

    private final Provider<Api> apiProvider;

    private final Provider<ProgramsRepository> programsRepositoryProvider;

    private final Provider<ChannelsRepository> channelsRepositoryProvider;

    /**
     * The constructor only stores the providers and queries none of them until get(), so building
     * the factory does not force any dependency to be created.
     */
    public TableauRepositoryImpl_Factory(
            Provider<Function0<Long>> currentTimeProvider,
            Provider<Api> apiProvider,
            Provider<ProgramsRepository> programsRepositoryProvider,
            Provider<ChannelsRepository> channelsRepositoryProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.apiProvider = apiProvider;
        this.programsRepositoryProvider = programsRepositoryProvider;
        this.channelsRepositoryProvider = channelsRepositoryProvider;
    }

    public static TableauRepositoryImpl_Factory create(
            Provider<Function0<Long>> currentTimeProvider,
            Provider<Api> apiProvider,
            Provider<ProgramsRepository> programsRepositoryProvider,
            Provider<ChannelsRepository> channelsRepositoryProvider) {
        return new TableauRepositoryImpl_Factory(
                currentTimeProvider,
                apiProvider,
                programsRepositoryProvider,
                channelsRepositoryProvider);
    }

    /**
     * The parameter list mirrors the TableauRepositoryImpl constructor one to one. The time source
     * is passed on as the Function0 itself without being invoked, so the repository reads the time
     * whenever it calls it.
     */
    public static TableauRepositoryImpl newInstance(
            Function0<Long> currentTimeProvider,
            Api api,
            ProgramsRepository programsRepository,
            ChannelsRepository channelsRepository) {
        return new TableauRepositoryImpl(currentTimeProvider, api, programsRepository, channelsRepository);
    }

    @Override
    public TableauRepositoryImpl get() {
        // The four lookups run left to right on every call, and a new repository is built each
        // time, so any sharing of dependencies comes from how the providers are scoped.
        return newInstance(
                currentTimeProvider.get(), apiProvider.get(), programsRepositoryProvider.get(), channelsRepositoryProvider.get());
    }
}
