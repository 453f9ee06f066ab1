/*
 * Marks the saved-episodes screen as an editable view, adding no members.
 */
package se.sr.android.savedepisodes

import se.sr.android.structure.multiselection.IEditableView

interface ISavedEpisodesView : IEditableView
