/*
 * Supplies the sleep timer dialog's dismiss-event MutableLiveData by calling providesDismissEvent
 * on the stored SleepTimerDialogViewModelProvider module. The module is fixed at construction, and
 * every get asks it again. Whether callers share one LiveData therefore depends on that module
 * method, not on this factory.
 */
package se.sr.android.player.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.MutableLiveData;

import se.sr.android.event.Event;

public final class SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory implements Factory<MutableLiveData<Event<Boolean>>> {
  private final SleepTimerDialogViewModelProvider module;

  public SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory(
      SleepTimerDialogViewModelProvider module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Event<Boolean>> get() {
    return providesDismissEvent(module);
  }

  public static SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory create(
      SleepTimerDialogViewModelProvider module) {
    return new SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory(module);
  }

  public static MutableLiveData<Event<Boolean>> providesDismissEvent(
      SleepTimerDialogViewModelProvider instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected code never receives a null event holder.
    return Preconditions.checkNotNullFromProvides(instance.providesDismissEvent());
  }
}
