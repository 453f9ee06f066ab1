/*
 * Puts a FullScreenTextItem's text into the first-use layout's description; any other item type is
 * ignored, leaving the view unchanged.
 */
package se.sr.android.programs

import se.sr.android.databinding.FirstTimeUseLayoutBinding

class FullScreenTextViewHolder(
    val binding: FirstTimeUseLayoutBinding
) : ProgramAdapterViewHolder(binding.root) {

    override fun bind(listItemViewData: ProgramAdapterItem) {
        (listItemViewData as? ProgramAdapterItem.FullScreenTextItem)?.let {
            binding.description.text = listItemViewData.text
        }
    }

}
