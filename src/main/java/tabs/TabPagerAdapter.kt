/*
 * Pager adapter whose pages come from a fixed fragment array, with a separate title list kept in
 * step through DiffUtil. Page count and page creation use only the fragments array. setData
 * replaces the titles and sends change notifications worked out from the old and new lists.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    fragment: Fragment,
    val fragments: Array<Fragment>,
) : FragmentStateAdapter(fragment) {
    private var titles: MutableList<String> = mutableListOf()

    /**
     * A null data value counts as an empty list, so every old title is reported as removed.
     */
    fun setData(data: List<String>?) {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return titles.size
            }

            override fun getNewListSize(): Int {
                return data?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return titles[oldItemPosition] == data?.get(newItemPosition)
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return titles[oldItemPosition] == data?.get(newItemPosition)
            }
        }
        // The diff must be computed before titles is cleared, because the callback reads the old
        // list. For example, old [A] and new [A, B] dispatch one insert at position 1.
        val result = DiffUtil.calculateDiff(callback)
        titles.clear()
        data?.let { titles.addAll(it) }
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns the live backing list, not a copy, so a later setData changes what callers hold.
     */
    fun currentTitles(): List<String> {
        return titles
    }

    /**
     * The count ignores titles and stays fragments.size even after setData.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
