package se.sr.android.news.page;

import R2.a_2;

import V2.g_2;

import X2.b_2;
import X2.c;
import X2.d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for NewsPageFragment that sets up its Hilt component context and injects its fields
 * once, on attach.
 */
public abstract class Hilt_NewsPageFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NewsPageFragment() {
  }

  /**
   * Passes the layout id to Fragment so that the fragment inflates that layout as its view.
   */
  Hilt_NewsPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if the fragment is attached again to another activity, because the cached
    // component context would then be wrong.
    c.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Runs only while componentContext is null, so the first attach decides both the wrapper and the
   * context-fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Keep returning null once detached, unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the component context so that views inflated here can be
    // injected from the fragment's component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 componentManager() {
    // Double-checked locking keeps the component manager to one instance; volatile makes it
    // visible across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guarded by the flag, so calling both onAttach overloads still injects only once.
    if (!injected) {
      injected = true;
      ((NewsPageFragment_GeneratedInjector) generatedComponent())
          .injectNewsPageFragment((NewsPageFragment) d.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models resolve with their bindings.
    return U2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
