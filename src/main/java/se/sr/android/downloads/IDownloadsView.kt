/*
 * Adds no members of its own to IEditableView and only gives this view a type.
 */
package se.sr.android.downloads

import se.sr.android.structure.multiselection.IEditableView

interface IDownloadsView : IEditableView {
}
