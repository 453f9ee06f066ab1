/*
 * Builds AppStatusRepositoryImp objects for Dagger from a single AppService provider, resolved
 * anew on each get() call and passed to newInstance, which invokes the constructor.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.AppService;

public final class AppStatusRepositoryImp_Factory implements Factory<AppStatusRepositoryImp> {
  private final Provider<AppService> appServiceProvider;

  public AppStatusRepositoryImp_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppStatusRepositoryImp get() {
    // A new repository is made on every call; this factory keeps no instance of its own.
    return newInstance(appServiceProvider.get());
  }

  public static AppStatusRepositoryImp_Factory create(
      Provider<AppService> appServiceProvider) {
    return new AppStatusRepositoryImp_Factory(appServiceProvider);
  }

  public static AppStatusRepositoryImp newInstance(AppService appService) {
    return new AppStatusRepositoryImp(appService);
  }
}
