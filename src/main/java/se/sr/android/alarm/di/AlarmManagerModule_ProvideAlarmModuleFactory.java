/*
 * Builds the IAlarmModule for the dependency graph. get() takes one instance from each of five
 * providers (alarm manager, settings repository, notification helper, notification utils and
 * context) and passes them, in that order, to the module's provideAlarmModule. The static create
 * and provideAlarmModule let other code build this factory from providers, or call the module with
 * instances it already holds. A null from the module is rejected rather than passed on.
 */
package se.sr.android.alarm.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.AlarmManager;
import android.content.Context;

import se.sr.android.alarm.IAlarmModule;
import se.sr.android.notifications.NotificationHelper;
import se.sr.core.notifications.NotificationUtils;
import se.sr.core.settings.SettingsRepository;

public final class AlarmManagerModule_ProvideAlarmModuleFactory implements Factory<IAlarmModule> {
  private final AlarmManagerModule module;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Context> contextProvider;

  public AlarmManagerModule_ProvideAlarmModuleFactory(AlarmManagerModule module,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.alarmManagerProvider = alarmManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAlarmModule get() {
    // Every call asks each provider again and calls the module again. This factory keeps no
    // instance, so it returns a new IAlarmModule per call unless whatever wraps the factory caches
    // it.
    return provideAlarmModule(module, alarmManagerProvider.get(), settingsRepositoryProvider.get(), notificationHelperProvider.get(), notificationUtilsProvider.get(), contextProvider.get());
  }

  public static AlarmManagerModule_ProvideAlarmModuleFactory create(AlarmManagerModule module,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    return new AlarmManagerModule_ProvideAlarmModuleFactory(module, alarmManagerProvider, settingsRepositoryProvider, notificationHelperProvider, notificationUtilsProvider, contextProvider);
  }

  public static IAlarmModule provideAlarmModule(AlarmManagerModule instance,
      AlarmManager alarmManager, SettingsRepository settingsRepository,
      NotificationHelper notificationHelper, NotificationUtils notificationUtils, Context context) {
    // Throws a NullPointerException instead of returning null when the module's method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmModule(alarmManager, settingsRepository, notificationHelper, notificationUtils, context));
  }
}
