/*
 * Shows a list of labels of any type in a RecyclerView and keeps a separate ordered selection
 * list. The init block reads the styled attributes once, picks an item layout and one of three
 * layout managers, and builds an inner LabelAdapter that reads selectedList and labelBinder on
 * every bind. Taps, selectPosition and selectItem all go through toggleSelection. It applies the
 * maximum, minimum and cancel rules, refreshes every row and hands the selection to
 * OnLabelChangedListener. setLabels and setLabelsSilently replace the data and, when given, the
 * selection; only setLabels reports the new selection.
 */
package com.melnorel.dxui.label

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxui.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.decoration.SpaceItemDecoration

class LabelView<Label>(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private lateinit var labelAdapter: BaseQuickAdapter<Label, BaseViewHolder>
    private var labelChangedListener: OnLabelChangedListener<Label>? = null
    /**
     * When set by setLabels, this replaces the default text binding in convert; the selected state
     * is still applied afterwards.
     */
    private var labelBinder: ((Label, BaseViewHolder) -> Unit)? = null


    /**
     * Kept in order, oldest first. toggleSelection drops index 0 when the cap is exceeded, and
     * getSelectedLabel returns that first entry. Items are matched with equals, so equal labels
     * share one selected state.
     */
    private val selectedList = mutableListOf<Label>()

    private var cancelOnClick: Boolean = false // 能否点击/取消选中的item
    private var maxSelectedNum: Int = 0 // 限制单次可选中的Label数量
    private var selectedMinNum: Int = 0 // 最小选择数量

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.LabelView, 0, 0).apply {
            // 配置标签
            cancelOnClick = getBoolean(R.styleable.LabelView_labelClickCancel, false)
            maxSelectedNum = getInt(R.styleable.LabelView_labelSelectedNum, 0)
            selectedMinNum = getInt(R.styleable.LabelView_labelSelectedMinNum, 0)
            // 配置RecyclerView属性
            val orientation =
                getInt(R.styleable.LabelView_android_orientation, RecyclerView.VERTICAL)
            val spanCount = getInt(R.styleable.LabelView_labelColumns, 0)
            val columnSize = getDimensionPixelSize(
                R.styleable.LabelView_labelColumnsSpace, SizeUtils.dp2px(8f)
            )
            val flex = getBoolean(R.styleable.LabelView_labelIsCenter, false)
            val enableScroll = getBoolean(R.styleable.LabelView_labelCanScroll, false)
            // 配置ItemView的属性
            val itemRes = getResourceId(
                R.styleable.LabelView_labelView,
                when {
                    // Default item layout when labelView is not set: a horizontal list gets the
                    // horizontal layout, 0 columns gets the flexbox layout, and any other count
                    // gets the grid layout. These three ids are the ones LabelAdapter styles.
                    orientation == RecyclerView.HORIZONTAL -> {
                        R.layout.item_label_horizontal_default
                    }
                    spanCount == 0 -> {
                        R.layout.item_label_default2
                    }
                    else -> { // > 0
                        R.layout.item_label_default
                    }
                }
            )
            // For these three values, 0 means unset, and LabelAdapter applies only values above 0.
            val textColor = getResourceId(R.styleable.LabelView_labelTextColor, 0)
            val textSize = getDimensionPixelSize(R.styleable.LabelView_labelTextSize, 0)
            val background = getResourceId(R.styleable.LabelView_labelBackground, 0)
            val vPadding = getDimensionPixelSize(
                R.styleable.LabelView_labelVerticalPadding, SizeUtils.dp2px(2f)
            )
            val hPadding = getDimensionPixelSize(
                R.styleable.LabelView_labelHorizontalPadding, SizeUtils.dp2px(8f)
            )
            recycle()
            labelAdapter =
                LabelAdapter(itemRes, textColor, textSize, background, vPadding, hPadding)
            // With maxSelectedNum 0 no click listener is set. Selection then happens only through
            // selectPosition or selectItem.
            if (maxSelectedNum > 0) {
                labelAdapter.setOnItemClickListener { _, _, position -> toggleSelection(position) }
            }
            adapter = labelAdapter
            // Horizontal lists use a plain LinearLayoutManager, which is not tied to
            // labelCanScroll. Vertical lists with labelColumns 0 wrap labels into rows with
            // flexbox, spread with SPACE_BETWEEN when labelIsCenter is set. Otherwise they use a
            // spaced grid. Both vertical managers scroll only when labelCanScroll is true.
            layoutManager = when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    addItemDecoration(SpaceItemDecoration(0))
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                else -> {
                    if (spanCount == 0) {
                        object : FlexboxLayoutManager(context) {
                            override fun canScrollVertically(): Boolean {
                                return enableScroll
                            }
                        }.apply {
                            this.flexDirection = FlexDirection.ROW
                            this.justifyContent = if (flex) JustifyContent.SPACE_BETWEEN else JustifyContent.FLEX_START
                            this.flexWrap = FlexWrap.WRAP
                        }
                    } else {
                        addItemDecoration(SpaceItemDecoration(columnSize, spanCount))
                        object : GridLayoutManager(context, spanCount) {
                            override fun canScrollVertically(): Boolean {
                                return enableScroll
                            }
                        }
                    }
                }
            }
        }
    }

    fun toggleSelection(position: Int) {
        val oldSelectedSize = selectedList.size
        val item = labelAdapter.getItem(position)
        // Taken when the limit is at least the number of labels, so no cap is needed. An
        // unselected label is always added, and a selected one is removed only while more than
        // selectedMinNum are selected; cancelOnClick plays no part here.
        if (maxSelectedNum >= labelAdapter.data.size) { // 单次可选中限制，大于等于最大可选中数量
            if (selectedList.contains(item)) {
                if (oldSelectedSize > selectedMinNum) {
                    selectedList.remove(item)
                    notifySelectionChanged(position)
                    // The listener receives selectedList itself, so a kept reference sees later
                    // changes.
                    labelChangedListener?.onSelectionChanged(selectedList)
                }
            } else {
                selectedList.add(item)
                notifySelectionChanged(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            }
        } else { // 多次可选中
            if (selectedList.contains(item) && oldSelectedSize > selectedMinNum) {
                selectedList.remove(item)
                notifySelectionChanged(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            } else if (!selectedList.contains(item)) {
                selectedList.add(item)
                // Checks the size from before the add. With maxSelectedNum 2 and [A, B], tapping C
                // gives [A, B, C] and then [B, C]. With maxSelectedNum 0, reached only through
                // selectPosition or selectItem, the oldSelectedSize > 0 test keeps the first pick
                // and lets each later pick replace it.
                if (
                    oldSelectedSize >= maxSelectedNum &&
                    oldSelectedSize > 0
                ) { // 超出最大可选中限制，始终停留在最大可选中数量
                    selectedList.removeAt(0)
                }
                notifySelectionChanged(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            } else if (cancelOnClick) {
                selectedList.remove(item)
                notifySelectionChanged(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            }
        }
    }

    fun getSelectedLabel(): Label? {
        return if (selectedList.isNotEmpty()) selectedList[0] else null
    }

    /**
     * Returns the internal mutable list typed as read-only, so it reflects later taps.
     */
    fun getSelectedList(): List<Label> {
        return selectedList
    }

    /**
     * Goes through toggleSelection, so a label that is already selected may be deselected rather
     * than kept. A label not in the data gives a negative index and is ignored.
     */
    fun selectItem(item: Label) {
        val index = labelAdapter.getItemPosition(item)
        if (index >= 0) {
            selectPosition(index)
        }
    }

    fun selectPosition(position: Int) {
        if (position in 0 until labelAdapter.data.size) {
            toggleSelection(position)
        }
    }

    inner class LabelAdapter(
        @LayoutRes
        val viewRes: Int,
        @ColorRes
        val textColorRes: Int,
        val textSize: Int,
        @DrawableRes
        val backgroundRes: Int,
        val verticalPadding: Int,
        val horizontalPadding: Int,
    ) : BaseQuickAdapter<Label, BaseViewHolder>(viewRes) {
        override fun convert(holder: BaseViewHolder, item: Label) {
            // The elvis branch runs only when no binder is set, since invoke returns Unit
            // otherwise. The default expects a TextView with android.R.id.text1.
            labelBinder?.invoke(item, holder) ?: let {
                holder.getView<TextView>(android.R.id.text1).text = item.toString()
            }
            holder.itemView.isSelected = selectedList.contains(item)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Text size, color, padding and background are applied only to the three built-in
            // layouts, once per created holder; a custom labelView layout keeps its own styling.
            // Padding is always set, falling back to 8dp horizontal and 2dp vertical.
            if (viewRes == R.layout.item_label_default ||
                viewRes == R.layout.item_label_default2 ||
                viewRes == R.layout.item_label_horizontal_default
            ) {
                viewHolder.getView<TextView>(android.R.id.text1).apply {
                    if (textSize > 0) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    }
                    if (textColorRes > 0) {
                        setTextColor(
                            ResourcesCompat.getColor(
                                this@LabelAdapter.context.resources, textColorRes, null
                            )
                        )
                    }
                    updatePadding(
                        left = horizontalPadding,
                        top = verticalPadding,
                        right = horizontalPadding,
                        bottom = verticalPadding
                    )
                    if (backgroundRes > 0) {
                        setBackgroundResource(backgroundRes)
                    }
                }
            }
        }
    }

    /**
     * Unlike clearSelectedList, this refreshes the rows; neither one notifies the listener.
     */
    fun clearSelection() {
        selectedList.clear()
        // 通知Adapter数据变化，触发UI更新
        labelAdapter.notifyDataSetChanged()
    }

    fun setLabels(
        dataList: List<Label>?,
        selectedList: List<Label>? = null,
        binder: ((Label, BaseViewHolder) -> Unit)? = null
    ) {
        labelBinder = binder
        // Here selectedList is the parameter and shadows the field, hence this.selectedList. A
        // null selection keeps the current one even though the data is replaced, and the given
        // labels are not checked against the new data.
        if (selectedList != null) {
            clearSelectedList()
            selectedList.let { this.selectedList.addAll(it) }
            labelChangedListener?.onSelectionChanged(this.selectedList)
        }
        labelAdapter.setList(dataList)
    }

    fun setLabelsSilently(
        dataList: List<Label>?,
        selectedList: List<Label>? = null,
        binder: ((Label, BaseViewHolder) -> Unit)? = null
    ) {
        labelBinder = binder
        if (selectedList != null) {
            clearSelectedList()
            selectedList.let { this.selectedList.addAll(it) }
        }
        labelAdapter.setList(dataList)
    }

    /**
     * Clears without refreshing rows or notifying, so rows keep their old selected look until the
     * next refresh.
     */
    fun clearSelectedList() {
        selectedList.clear()
    }

    // 单独处理变换，这里始终刷新
    fun notifySelectionChanged(position: Int) {
        // position is unused; a full refresh also covers the row whose label was dropped as the
        // oldest.
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        labelAdapter.notifyDataSetChanged()
    }

    fun setLabelChangedListener(listener: OnLabelChangedListener<Label>) {
        labelChangedListener = listener
    }

    /**
     * Changes only the limit used by toggleSelection. Whether taps reach toggleSelection at all
     * was decided in init from the attribute value.
     */
    fun setSelectedSize(size: Int) {
        this.maxSelectedNum = size
    }

    interface OnLabelChangedListener<Label> {
        fun onSelectionChanged(selected: List<Label>)
    }
}
