/*
 * Makes a browse-tree item parcelable so it can be passed between Android components.
 */
package se.sr.player.models

import android.os.Parcelable
import se.sr.player.ItemProvider

interface MetaDataInterface : ItemProvider.Item, Parcelable
