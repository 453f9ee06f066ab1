/*
 * Marks one bottom navigation tab as checked and leaves the selection unchanged when the index
 * falls outside the menu's items.
 */
package se.sr.android.utils.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.highlightTab(index: Int) {
    if (index in 0..<menu.size()) {
        menu.getItem(index).isChecked = true
    } else {
        "Couldn't highlight tab at $index; it's out of bounds!"
    }
}
