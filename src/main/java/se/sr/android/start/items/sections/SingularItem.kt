/*
 * Joins a groupie Group with a LiveData Observer, so one object can supply items to a groupie
 * adapter and also react to observed values.
 */
package se.sr.android.start.items.sections

import androidx.lifecycle.Observer
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item

interface SingularItem : Group, Observer<Any> {
    override fun getItem(position: Int): Item<*>

    /**
     * The value comes in as non-null Any, so implementers must cast it themselves.
     */
    override fun onChanged(t: Any)

    override fun getItemCount(): Int

    override fun getPosition(item: Item<*>): Int

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver)

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver)
}
