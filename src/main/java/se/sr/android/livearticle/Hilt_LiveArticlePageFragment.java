package se.sr.android.livearticle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import dagger.hilt.android.internal.managers.f_2;

import g9.a_2;

import i9.b_2;
import i9.c_2;
import i9.d_2;

import se.sr.android.structure.SRFragment;

public abstract class Hilt_LiveArticlePageFragment extends SRFragment implements b_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read skip the lock once set, and
   * the second check stops two threads both creating a manager.
   */
  public final f_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A retained fragment reattached to a new activity would keep a context wrapping the old one,
    // so a second attach must see the same activity.
    c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach with no wrapper yet, null is returned rather than wrapping a missing base
    // context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over the component context so views inflated here can reach the
    // fragment's bindings.
    return LayoutInflater.from(f_2.c(cloneInContext, this));
  }

  @Override
  public j0_2.b_2 getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run once even though both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((LiveArticlePageFragment_GeneratedInjector) generatedComponent()).injectLiveArticlePageFragment(d_2.a(this));
    }
  }
}
