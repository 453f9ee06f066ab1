/*
 * Declares the component method that injects a ListeningHistoryFragment's members.
 */
package se.sr.android.episodelists.editable;

public interface ListeningHistoryFragment_GeneratedInjector {
  void injectListeningHistoryFragment(ListeningHistoryFragment listeningHistoryFragment);
}
