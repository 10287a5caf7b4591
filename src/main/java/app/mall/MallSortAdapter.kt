/*
 * Draws a two-row filter panel of label chips: a theme row and, under it, a series row made from
 * the chosen theme's children. The adapter's data list holds view-type ints, not items, and the
 * category tree comes in through setCategories. A theme pick updates selectedTheme, clears
 * selectedSeries and notifies the outer listener. The caller is then expected to call
 * refreshSeriesItem, which redraws the series row for the new theme. getSelectedId gives the
 * current filter by preferring the series and falling back to the theme.
 */
package app.mall

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import app.binding2.ItemMallSortLabelBinding
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R

class MallSortAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {
    /**
     * Must be set before the theme row binds, because getCategories uses !! on it.
     */
    private var categories: List<TreeCategory>? = null
    private var labelChangedListener: ((TreeCategory) -> Unit)? = null
    private var selectedTheme: TreeCategory? = null
    /**
     * Holds an id from outside the adapter that is used to preselect a theme. It is read only when
     * the theme row binds.
     */
    private var selectedId: String? = null
    private var selectedSeries: TreeCategory? = null

    companion object {
        const val TYPE_THEME = 0
        const val TYPE_SERIES = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Int>() {
            init {
                addItemType(TYPE_THEME, R.layout.item_mall_sort_label)
                addItemType(TYPE_SERIES, R.layout.item_mall_sort_label)
            }

            override fun getItemType(data: List<Int>, position: Int): Int {
                // Each data entry is its own view type, so the data [TYPE_THEME, TYPE_SERIES]
                // gives a theme row at position 0 and a series row at position 1.
                return data[position]
            }
        })
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creating the binding here lets DataBindingUtil.getBinding in convert find it. Without
        // this step, getBinding returns null and the ?. calls skip every update.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            TYPE_THEME -> {
                val binding = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(holder.itemView)
                binding?.title?.text = StringUtils.getString(R.string.title_mall_sort_theme)
                val label = binding?.label as LabelView<TreeCategory>
                val themes = getCategories()
                // selectedId is matched against categoryId. With no match, the first theme is
                // preselected. An empty list gives no selection.
                val theme = themes.firstOrNull { it.id == selectedId }
                val selectedList = if (theme != null) {
                    listOf(theme)
                } else {
                    themes.getOrNull(0)?.let { listOf(it) }
                }
                // selectedTheme is filled only while it is still null, so a theme picked through
                // the listener is kept when the row rebinds.
                if (selectedTheme == null) selectedTheme = selectedList?.getOrNull(0)
                label.setLabels(themes, selectedList) { item, holder ->
                    holder.getView<TextView>(android.R.id.text1).apply {
                        this.text = item.name
                        // The highlight comes from the label's live selection rather than from the
                        // selectedList passed in.
                        this.isSelected = label.getSelectedList().contains(item)
                    }
                }
                label.setLabelChangedListener(object : LabelView.OnLabelChangedListener<TreeCategory> {
                    override fun onSelectionChanged(labels: List<TreeCategory>) {
                        // An empty selection leaves the previous theme in place.
                        val item = labels.getOrNull(0) ?: return
                        selectedTheme = item
                        // Clearing the series makes getSelectedId fall back to the new theme's
                        // id.
                        selectedSeries = null
                        // State is updated before the outer listener runs, so a getSelectedId call
                        // inside that listener already returns the new theme's id.
                        getLabelChangedListener()?.invoke(item)
                    }
                })
            }
            TYPE_SERIES -> {
                val binding = DataBindingUtil.getBinding<ItemMallSortLabelBinding>(holder.itemView)
                val theme = selectedTheme
                val themeId = theme?.id
                // With no theme, or a theme without an id, the whole series row is hidden and
                // binding stops.
                if (theme == null || themeId == null) {
                    binding?.label?.visibility = View.GONE
                    binding?.title?.visibility = View.GONE
                    return
                }
                binding?.title?.visibility = View.VISIBLE
                binding?.label?.visibility = View.VISIBLE
                // The first entry reuses the theme's own id, so choosing it gives the same
                // getSelectedId as choosing no series. For example, theme t1 with children s1 and
                // s2 gives the list [t1 entry, s1, s2].
                val seriesList = mutableListOf<TreeCategory>().apply {
                    add(TreeCategory(themeId, "全部"))
                    theme.children?.let { addAll(it) }
                }
                binding?.title?.text = StringUtils.getString(R.string.title_mall_sort_series)
                val label = binding?.label as LabelView<TreeCategory>
                // Each bind resets the series row: the old selection is cleared, and the first
                // entry is shown as selected while selectedSeries stays null.
                label.clearSelection()
                selectedSeries = null
                val selectedItem = seriesList.getOrNull(0)
                val selectList = selectedItem?.let { listOf(it) }
                label.setLabelsSilently(seriesList, selectList) { item, holder ->
                    holder.getView<TextView>(android.R.id.text1).apply {
                        this.text = item.name
                        this.isSelected = label.getSelectedList().contains(item)
                    }
                }
                label.setLabelChangedListener(object : LabelView.OnLabelChangedListener<TreeCategory> {
                    override fun onSelectionChanged(labels: List<TreeCategory>) {
                        // An empty selection becomes null here, and getSelectedId then falls back
                        // to the theme id.
                        selectedSeries = labels.getOrNull(0)
                    }
                })
            }
        }
    }

    fun getCategories(): List<TreeCategory> = categories!!
    fun getLabelChangedListener() = labelChangedListener
    fun getSelectedId(): String? {
        // Example: a series s1 under theme t1 gives s1; with no series picked it gives t1; with
        // neither picked it gives null.
        return selectedSeries?.id ?: selectedTheme?.id
    }
    fun getSelectedSeries() = selectedSeries
    fun getSelectedTheme() = selectedTheme
    fun setCategories(categories: List<TreeCategory>) {
        this.categories = categories
    }

    fun setLabelChangedListener(listener: ((TreeCategory) -> Unit)?) {
        labelChangedListener = listener
    }

    fun setSelectedId(id: String?) { selectedId = id }
    fun refreshSeriesItem() {
        try {
            // Position 1 must stay the series row, as the data ordering in getItemType requires.
            // Any error from the notify call is printed rather than thrown.
            notifyItemChanged(1)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
