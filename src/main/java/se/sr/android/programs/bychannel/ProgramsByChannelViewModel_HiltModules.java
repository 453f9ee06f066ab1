/*
 * Groups two uninstantiable holders for ProgramsByChannelViewModel: BindsModule maps the view
 * model to the ViewModel type, and KeyModule.provide() always yields true.
 */
package se.sr.android.programs.bychannel;

import androidx.lifecycle.ViewModel;

public final class ProgramsByChannelViewModel_HiltModules {
  private ProgramsByChannelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgramsByChannelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
