/*
 * Lets the activity component inject dependencies into a VMAMessagesActivity.
 */
package se.sr.android.views.vma;

public interface VMAMessagesActivity_GeneratedInjector {
  void injectVMAMessagesActivity(VMAMessagesActivity vMAMessagesActivity);
}
