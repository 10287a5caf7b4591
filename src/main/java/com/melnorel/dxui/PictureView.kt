/*
 * Shows picture paths in a grid that never scrolls vertically. When an upload limit is set, it
 * also lets the user delete pictures and offers an upload footer. initAttributes runs from init:
 * it reads the styled attributes, installs the grid and spacing, and builds a PictureAdapter whose
 * listeners report to the OnPictureChangeListener. setPictures, addPicture and the delete handler
 * each change the adapter's list and then call updateUploadVisibility, so the footer always
 * matches the current count.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.PictureItemBinding
import databinding.UploadViewBinding
import app.decoration.SpaceItemDecoration

/**
 * 图片列表展示View
 *
 * setOnPictureChangeListener 设置图片列表变更监听器
 * properties
 *      pictureTotal 图片选取上限，默认0（仅展示图片）
 *      pictureColumns 图片列数，默认4
 *      pictureColumnsSpace 图片间距
 *      pictureUploadPrompt    上传图片提示文字
 *      pictureUploadIcon      上传图片按钮图标
 *      pictureRemoveIcon      删除图片按钮图标
 */

class PictureView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Public so callers can reach the adapter directly. It is assigned in initAttributes during
     * construction, so it is set before any other method of the view can run.
     */
    lateinit var pictureAdapter: PictureAdapter
    private lateinit var uploadBinding: UploadViewBinding
    /**
     * Read from pictureTotal. A value of 0 makes the view display-only. Any positive value is the
     * count at which the upload footer disappears.
     */
    private var pictureTotal: Int = 0

    init {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        var uploadPrompt: String?
        var selectColumns = 4
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.PictureView, 0, 0
        ).apply {
            pictureTotal = getInt(R.styleable.PictureView_pictureTotal, 0)
            val columnsSpace = getDimensionPixelSize(
                R.styleable.PictureView_pictureColumnsSpace, SizeUtils.dp2px(16f)
            )
            selectColumns = getInt(R.styleable.PictureView_pictureColumns, 4)
            uploadPrompt = getString(R.styleable.PictureView_pictureUploadPrompt)
            val uploadViewIcon = getResourceId(
                R.styleable.PictureView_pictureUploadIcon, R.drawable.ic_upload_picture
            )
            val removeIcon = getResourceId(R.styleable.PictureView_pictureRemoveIcon, R.drawable.ic_cancel)
            // The typed array is recycled once every attribute has been copied into locals, and
            // the rest of the block uses only those locals.
            recycle()
            layoutManager = object : GridLayoutManager(context, selectColumns){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(SpaceItemDecoration(columnsSpace, selectColumns))
            // With pictureTotal 0, none of the listeners or the footer below are set up. The
            // adapter then strips the picture padding instead of setting the delete icon.
            val isShowPictureOnly = pictureTotal == 0
            pictureAdapter = PictureAdapter(isShowPictureOnly, removeIcon).apply {
                if (!isShowPictureOnly) {
                    addChildClickViewIds(R.id.but_delete)
                    setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.but_delete) {
                            // 删除前取出图片，回调时返回被删除的图片
                            val picture = pictureAdapter.getItem(position)
                            removeAt(position)
                            // Runs after the removal, so a list that was at the limit drops below
                            // it and the upload footer is added back.
                            updateUploadVisibility()

                            pictureChangeListener?.onPictureRemoved(
                                position, picture
                            )
                        }
                    }
                    setOnItemClickListener { _, _, position ->
                        pictureChangeListener?.onPictureClick(
                            position, pictureAdapter.getItem(position)
                        )
                    }
                    // Inflated once and kept in a field, so updateUploadVisibility removes and
                    // re-adds this same view rather than a new one.
                    uploadBinding = UploadViewBinding.inflate(LayoutInflater.from(context)).apply {
                        imgUploadIcon.setImageResource(uploadViewIcon)
                        txtUpload.text = uploadPrompt
                    }
                    setFooterView(uploadBinding.root)
                }
            }
            adapter = pictureAdapter
        }
    }

    /**
     * 修改多选时的显示状态
     */
    fun updateUploadVisibility() {
        // uploadBinding is only initialized when pictureTotal is nonzero, so this check keeps
        // display-only views from reading it. For example, with pictureTotal 4, three pictures
        // take the first branch and four or more take the second.
        if (pictureTotal > 0) {
            if (pictureAdapter.data.size < pictureTotal) {
                // Skips the add when a footer is already present, so repeated calls never stack
                // two upload views.
                if (!pictureAdapter.hasFooterLayout()) {
                    pictureAdapter.addFooterView(uploadBinding.root)
                }
            } else {
                pictureAdapter.removeFooterView(uploadBinding.root)
            }
        }
    }

    class PictureAdapter(
        private val showPictureOnly: Boolean,
        private val removeIconRes: Int,
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
        }

        /**
         * Styling is applied once per created holder rather than on every bind, because it depends
         * only on the adapter's fixed mode and not on the item.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            PictureItemBinding.bind(viewHolder.itemView).apply {
                if (showPictureOnly) imgPicture.setPadding(0, 0, 0, 0)
                else butDelete.setImageResource(removeIconRes)
            }
        }
    }

    fun setPictures(dataList: List<String>) {
        pictureAdapter.setList(dataList)
        updateUploadVisibility()
    }

    /**
     * Returns false and changes nothing when the path is already in the list. A position past the
     * end appends: with 3 pictures, position 3 or 7 adds a fourth. A position inside the list
     * replaces that entry: with 3 pictures, position 1 removes the second picture and inserts the
     * new path at index 1, so the count stays at 3.
     */
    fun addPicture(position: Int, picture: String): Boolean {
        if (!pictureAdapter.data.contains(picture)) {
            if (position > pictureAdapter.data.size - 1) {
                pictureAdapter.addData(picture)
            } else {
                pictureAdapter.removeAt(position)
                pictureAdapter.addData(position, picture)
            }
            updateUploadVisibility()
            return true
        }
        return false
    }

    fun getPictures(): List<String> {
        return pictureAdapter.data
    }

    /**
     * Every callback goes through a safe call, so while this is null, clicks and removals still
     * take effect but are not reported.
     */
    private var pictureChangeListener: OnPictureChangeListener? = null

    interface OnPictureChangeListener {
        fun onPictureClick(position: Int, picture: String?)
        fun onPictureRemoved(position: Int, picture: String)
    }

    fun setOnPictureChangeListener(listener: OnPictureChangeListener) {
        this.pictureChangeListener = listener
    }

    fun clearChangeListener() {
        this.pictureChangeListener = null
    }
}
