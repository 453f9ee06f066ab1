/*
 * Holds the same class-name string and typed field as the BindsModule key holder, here for
 * KeyModule's provide.
 */
package se.sr.android.musicplaylist;

public final class MusicPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicPlaylistViewModel keepFieldType;

  public static java.lang.String lazyClassKeyName = "se.sr.android.musicplaylist.MusicPlaylistViewModel";
}
