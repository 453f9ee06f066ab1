/*
 * Supplies the platform AlarmManager to the dependency graph by handing a Context from its
 * provider to the module's provideAlarmManager. get() delegates to the static helper, which
 * refuses a null result.
 */
package se.sr.android.alarm.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.AlarmManager;
import android.content.Context;

public final class AlarmManagerModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final AlarmManagerModule module;

  private final Provider<Context> contextProvider;

  public AlarmManagerModule_ProvideAlarmManagerFactory(AlarmManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // Nothing is cached here, so each call asks the provider for a Context again and calls the
    // module again.
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AlarmManagerModule_ProvideAlarmManagerFactory create(AlarmManagerModule module,
      Provider<Context> contextProvider) {
    return new AlarmManagerModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(AlarmManagerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
