/*
 * Declares the single callback a Hilt component uses to inject EditableFragment.
 */
package se.sr.android.structure;

public interface EditableFragment_GeneratedInjector {
  void injectEditableFragment(EditableFragment editableFragment);
}
