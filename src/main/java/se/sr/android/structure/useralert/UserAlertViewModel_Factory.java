/*
 * Builds UserAlertViewModel instances from six dependency providers. The constructor or create
 * only stores the providers. Each get call pulls one value from every provider, casts it to its
 * concrete type and hands the six values to newInstance, which calls the view model constructor.
 * Because the providers are raw types, a provider that returns the wrong type fails with a
 * ClassCastException only when get runs, not when the factory is built.
 */
package se.sr.android.structure.useralert;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.usecases.appstatus.ListenToApiStatusMessageUseCase;
import se.sr.domain.usecases.vma.GetActiveUnseenVmaMessagesUseCase;
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase;
import se.sr.repor2.network.monitor.NetworkMonitor;
import se.sr.repor2.util.PlayServicesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAlertViewModel_Factory implements Factory {
  private final Provider networkMonitorProvider;

  private final Provider listenToApiStatusMessageUseCaseProvider;

  private final Provider getActiveUnseenVmaMessagesUseCaseProvider;

  private final Provider markVmaAsSeenUseCaseProvider;

  private final Provider firebaseRemoteConfigProvider;

  private final Provider playServicesHelperProvider;

  public UserAlertViewModel_Factory(Provider networkMonitorProvider,
      Provider listenToApiStatusMessageUseCaseProvider,
      Provider getActiveUnseenVmaMessagesUseCaseProvider,
      Provider markVmaAsSeenUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playServicesHelperProvider) {
    // The fields are assigned in the same order as the view model constructor parameters, and get
    // passes their values on in that order.
    this.networkMonitorProvider = networkMonitorProvider;
    this.listenToApiStatusMessageUseCaseProvider = listenToApiStatusMessageUseCaseProvider;
    this.getActiveUnseenVmaMessagesUseCaseProvider = getActiveUnseenVmaMessagesUseCaseProvider;
    this.markVmaAsSeenUseCaseProvider = markVmaAsSeenUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  // Returns a new view model on every call, since newInstance always invokes the constructor. Java
  // evaluates arguments left to right, so the providers are queried in order, from the network
  // monitor to the play services helper.
  @Override
  public UserAlertViewModel get() {
    return newInstance((NetworkMonitor) networkMonitorProvider.get(), (ListenToApiStatusMessageUseCase) listenToApiStatusMessageUseCaseProvider.get(), (GetActiveUnseenVmaMessagesUseCase) getActiveUnseenVmaMessagesUseCaseProvider.get(), (MarkVmaAsSeenUseCase) markVmaAsSeenUseCaseProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(), (PlayServicesHelper) playServicesHelperProvider.get());
  }

  // Works the same as the constructor and stores the same six providers without calling any of
  // them.
  public static UserAlertViewModel_Factory create(
      Provider networkMonitorProvider,
      Provider listenToApiStatusMessageUseCaseProvider,
      Provider getActiveUnseenVmaMessagesUseCaseProvider,
      Provider markVmaAsSeenUseCaseProvider,
      Provider firebaseRemoteConfigProvider,
      Provider playServicesHelperProvider) {
    return new UserAlertViewModel_Factory(networkMonitorProvider, listenToApiStatusMessageUseCaseProvider, getActiveUnseenVmaMessagesUseCaseProvider, markVmaAsSeenUseCaseProvider, firebaseRemoteConfigProvider, playServicesHelperProvider);
  }

  // get ends here after resolving its providers. It can also be called directly with the six
  // dependencies already in hand.
  public static UserAlertViewModel newInstance(NetworkMonitor networkMonitor,
      ListenToApiStatusMessageUseCase listenToApiStatusMessageUseCase,
      GetActiveUnseenVmaMessagesUseCase getActiveUnseenVmaMessagesUseCase,
      MarkVmaAsSeenUseCase markVmaAsSeenUseCase, FirebaseRemoteConfig firebaseRemoteConfig,
      PlayServicesHelper playServicesHelper) {
    return new UserAlertViewModel(networkMonitor, listenToApiStatusMessageUseCase, getActiveUnseenVmaMessagesUseCase, markVmaAsSeenUseCase, firebaseRemoteConfig, playServicesHelper);
  }
}
