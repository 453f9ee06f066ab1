/*
 * Binds a placeholder row in a Groupie list from the my_page_placeholder layout; its button sends
 * a navigation request through Messaging that carries a factory for the popular programs screen.
 */
package se.sr.android.mypage

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.databinding.MyPagePlaceholderBinding
import se.sr.android.programlists.PopularProgramsFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

class FavoritesPlaceHolderItem : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding: MyPagePlaceholderBinding = MyPagePlaceholderBinding.bind(viewHolder.itemView)
        // A new listener is set on every bind, which replaces the previous one when the view is
        // recycled.
        binding.showPopularProgramsButton.setOnClickListener {
            Messaging.run {
                send(
                    Navigation.FragmentRequest {
                        PopularProgramsFragment.newInstance()
                    }
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.my_page_placeholder
    }
}
