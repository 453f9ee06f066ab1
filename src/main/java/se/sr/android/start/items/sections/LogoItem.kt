/*
 * Shows the static logo layout as a list row: bind sets nothing, and isSameAs returns true for any
 * item compared with it, whatever its type.
 */
package se.sr.android.start.items.sections

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R

class LogoItem() : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_section_logo

    override fun isSameAs(other: Item<*>): Boolean {
        return true
    }
}
