package se.sr.android.player.transcript;

import androidx.lifecycle.ViewModel;

/**
 * The Hilt bindings/key sets for
 * {@link se.sr.android.player.transcript.TranscriptViewModelImp}.
 */
public final class TranscriptViewModelImp_HiltModules {
  private TranscriptViewModelImp_HiltModules() {
  }

  /**
   * The boolean it provides only marks TranscriptViewModelImp as present in the Hilt ViewModel key
   * set.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the key.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps TranscriptViewModelImp into the ViewModel multibinding used by the Hilt ViewModel
   * factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds {@link se.sr.android.player.transcript.TranscriptViewModelImp} as a {@link ViewModel}.
     */
    public abstract ViewModel binds(TranscriptViewModelImp vm);
  }
}
