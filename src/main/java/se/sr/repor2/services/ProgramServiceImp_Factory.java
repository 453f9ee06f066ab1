/*
 * Wires ProgramServiceImp to five dependencies: the ProgramApiR2 endpoint, two Room DAOs
 * (ProgramDao and FollowedProgramsDao), a TimeStamp and a CoroutineDispatcher. The providers are
 * stored in final fields and resolved only in get(). get() forwards them in a fixed order to
 * newInstance, so every call returns a new service.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repo.room.dao.FollowedProgramsDao;
import se.sr.repo.room.dao.ProgramDao;
import se.sr.repor2.api.endpoints.v2.ProgramApiR2;
import se.sr.repor2.cache.TimeStamp;

public final class ProgramServiceImp_Factory implements Factory<ProgramServiceImp> {
  private final Provider<ProgramApiR2> programApiProvider;

  private final Provider<ProgramDao> programDaoProvider;

  /**
   * This DAO is separate from programDaoProvider, so the service reads followed programs and
   * program data through two distinct DAO objects.
   */
  private final Provider<FollowedProgramsDao> followedProgramsDaoProvider;

  private final Provider<TimeStamp> timeStampProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProgramServiceImp_Factory(Provider<ProgramApiR2> programApiProvider,
      Provider<ProgramDao> programDaoProvider,
      Provider<FollowedProgramsDao> followedProgramsDaoProvider,
      Provider<TimeStamp> timeStampProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.programApiProvider = programApiProvider;
    this.programDaoProvider = programDaoProvider;
    this.followedProgramsDaoProvider = followedProgramsDaoProvider;
    this.timeStampProvider = timeStampProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProgramServiceImp get() {
    // All five providers are resolved on each call, in the order newInstance declares its
    // parameters. Changing the ProgramServiceImp constructor means updating this call, newInstance
    // and both factory signatures together.
    return newInstance(programApiProvider.get(), programDaoProvider.get(), followedProgramsDaoProvider.get(), timeStampProvider.get(), dispatcherProvider.get());
  }

  public static ProgramServiceImp_Factory create(Provider<ProgramApiR2> programApiProvider,
      Provider<ProgramDao> programDaoProvider,
      Provider<FollowedProgramsDao> followedProgramsDaoProvider,
      Provider<TimeStamp> timeStampProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProgramServiceImp_Factory(programApiProvider, programDaoProvider, followedProgramsDaoProvider, timeStampProvider, dispatcherProvider);
  }

  /**
   * This is the only place that calls the ProgramServiceImp constructor. Callers that already hold
   * all five dependencies can use it directly without providers.
   */
  public static ProgramServiceImp newInstance(ProgramApiR2 programApi, ProgramDao programDao,
      FollowedProgramsDao followedProgramsDao, TimeStamp timeStamp,
      CoroutineDispatcher dispatcher) {
    return new ProgramServiceImp(programApi, programDao, followedProgramsDao, timeStamp, dispatcher);
  }
}
