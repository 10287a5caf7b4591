/*
 * Bottom-sheet filter that shows categories through MallSortAdapter as two rows, a theme row and a
 * series row, and reports the result through block. The adapter is created in onCreate, where a
 * label-change listener is attached. The view is inflated in onCreateView, and data is pushed in
 * onViewCreated. Reset reports (null, true) and confirm reports the adapter's selected id with
 * false; both then dismiss.
 */
package category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogMallCategoryFilterBinding
import app.dialog.BaseSheetDialog
import app.mall.MallSortAdapter
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.TreeCategory
import app.decoration.SpaceItemDecoration

/**
 * 功能描述：商城分类筛选对话框
 *
 * @param data 分类列表
 * @param selectId 当前选中的分类名称
 * @param block 确认回调：(categoryName, isSelectAll)
 */
class CategoryFilterDialog(
    private val data: List<TreeCategory> = emptyList(),
    private val selectId: String? = null,
    private val block: (String?, Boolean) -> Unit = { _, _ -> } // 回调，传递选中的分类名称（null表示全选）
) : BaseSheetDialog(closesWhenRecreated = true) {

    companion object {
        const val TAG = "CategoryFilterDialog"
    }

    private var binding: DialogMallCategoryFilterBinding? = null

    private val adapter by lazy { MallSortAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMallCategoryFilterBinding.inflate(inflater, container, false).apply {
            ivClose.setOnClickListener { onCloseClick(it) }

            // With no item animator, refreshSeriesItem redraws the series row in place without a
            // change animation.
            rvCategoryList.itemAnimator = null
            rvCategoryList.adapter = adapter
            rvCategoryList.addItemDecoration(
                SpaceItemDecoration(space = SizeUtils.dp2px(10F))
            )

            btnReset.setOnClickListener { onSelectAllClick(it) } // 重置为全选

            btnFilter.setOnClickListener { onConfirmClick(it) }
        }
        // binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
    }

    /**
     * 绑定数据到UI
     */
    private fun bindData() {
        // setList below supplies only the two row types; the category tree reaches the adapter
        // separately through setCategories, and the starting selection through setSelectedId.
        adapter.setCategories(data)
        // selectId holds a category ID and is matched against theme ids in the adapter.
        adapter.setSelectedId(selectId) // 直接设置选中的分类ID
        adapter.setList(listOf(MallSortAdapter.TYPE_THEME, MallSortAdapter.TYPE_SERIES))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the lazy adapter is first created here. Each label
        // change the adapter reports triggers refreshSeriesItem, so the series row is rebuilt
        // after it.
        adapter.setLabelChangedListener { adapter.refreshSeriesItem() }
    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击全选按钮
     */
    private fun onSelectAllClick(view: View) {
        block(null, true) // null表示全选，传递true表示全选状态
        dismiss()
    }

    /**
     * 点击确定按钮
     */
    private fun onConfirmClick(view: View) {
        val selectedId = adapter.getSelectedId()
        // Confirm always reports false, even if the adapter's selected id is null.
        block(selectedId, false) // 传递选中的分类ID和false（非全选）
        dismiss()
    }
}
