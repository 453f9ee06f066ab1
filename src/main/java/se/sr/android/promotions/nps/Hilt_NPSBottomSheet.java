/*
 * Base class for NPSBottomSheet that ties Hilt field injection to the BottomSheetDialogFragment
 * lifecycle. On attach it wraps the host context in a ContextWrapper bound to this fragment, then
 * calls inject. inject casts the lazily built component to NPSBottomSheet_GeneratedInjector and
 * fills the subclass's fields once. getContext and onGetLayoutInflater hand out that wrapper, and
 * the default ViewModel factory goes through Hilt's fragment factory.
 */
package se.sr.android.promotions.nps;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_NPSBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built. When it is false, getContext returns null after detach
   * instead of the cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NPSBottomSheet() {
  }

  Hilt_NPSBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is built only once, so re-attaching to a different Activity would leave it
    // pointing at the old one. That case fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloned onto the fragment's wrapper so that inflated views resolve through the fragment
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The flag is set before this lookup, so if the lookup or the injection throws, a later
      // attach does not retry.
      NPSBottomSheet_GeneratedInjector injector = (NPSBottomSheet_GeneratedInjector) generatedComponent();
      NPSBottomSheet bottomSheet = UnsafeCasts.<NPSBottomSheet>unsafeCast(this);
      injector.injectNPSBottomSheet(bottomSheet);
    }
  }
}
