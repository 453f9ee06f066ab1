/*
 * Base dialog fragment that, on attach, wraps the host context in a component context and fills
 * the subclass's fields once, through a fragment component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out such a wrapper, so
 * code and views under the fragment can reach the component.
 */
package se.sr.android.player.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaybackSpeedDialogFragment extends DialogFragment implements GeneratedComponentManager {
  private boolean disableGetContextFix;

  /**
   * Keeps injection to one run, since both onAttach overloads call inject and the Context overload
   * may reach the Activity one through super.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * @return The componentManager that this retrieves its component from.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager(
      ) {
    // The unlocked read skips the lock once the manager exists; the second read stops two threads
    // each creating one, and the volatile field publishes it fully.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // This lookup uses the activity directly, with the assumption that @AndroidEntryPoint
    // activities can only ever be injected with the appropriate activity type-specific component.
    // That is, the lookup for an HiltExampleActivity will have type or super type
    // HiltExampleActivity_GeneratedInjector. If another type is returned, the aggregated root has
    // been misconfigured and it should fail (there may be some exceptions, like the
    // ComponentCallbacks bridge case).
    boolean hasComponentContext = this.componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // Passes on a first attach or when the kept wrapper leads back to this activity; reattaching
    // to another activity fails, since the wrapper belongs to the old one.
    Preconditions.checkState(hasComponentContext, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), because the overridden getContext calls this method and would
      // recurse while the wrapper is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the fragment's own context is null, and this returns null like
    // a plain fragment unless the flag turns that off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested inject does nothing; the cast needs
      // the component to implement the injector interface and this object to be a
      // PlaybackSpeedDialogFragment.
      injected = true;
      ((PlaybackSpeedDialogFragment_GeneratedInjector) generatedComponent()).injectPlaybackSpeedDialogFragment(UnsafeCasts.<PlaybackSpeedDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper as their context, so they can reach the fragment's
    // component too.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private volatile FragmentComponentManager componentManager;
}
