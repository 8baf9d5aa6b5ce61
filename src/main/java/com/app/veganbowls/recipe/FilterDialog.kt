package com.app.veganbowls.recipe

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import com.app.veganbowls.R
import com.app.veganbowls.databinding.DialogFilterBinding
import com.app.veganbowls.model.CategoryData
import com.app.veganbowls.model.TagList
import com.app.veganbowls.recipe.adapter.CategoryAdapter
import com.app.veganbowls.recipe.adapter.TagAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom-sheet filter picker whose selection state lives in the isSelected flags of the shared
 * tagList and categoryList items; the adapters show those items and report clicks by position.
 * onCreate inflates the view, and init wires the buttons, the adapters and the button states, then
 * setData snapshots the selected ids, names and count. After each click, the dialog rechecks
 * whether anything is selected to enable Reset and Apply. Apply rebuilds the snapshot and sends
 * it, Close undoes picks made since opening and sends the old snapshot, and Reset clears every
 * flag; all three then dismiss.
 */
class FilterDialog(
    context: Context,
    var filterDialogInterface: FilterDialogInterface,
    var tagList: ArrayList<TagList>,
    var categoryList: ArrayList<CategoryData>,
) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme),
    TagAdapter.OnTagClick,
    CategoryAdapter.OnCategoryClick,
    View.OnClickListener {


    /**
     * Set in onCreate; because it is lateinit, any use before that throws.
     */
    lateinit var mBinding: DialogFilterBinding

    var tagAdapter: TagAdapter? = null
    var categoryAdapter: CategoryAdapter? = null

    /**
     * Total of selected tags and categories; setData only adds to it, so it must be zeroed before
     * each recount.
     */
    var count = 0

    /**
     * The id and name lists are filled side by side, so index i in an id list matches index i in
     * its name list.
     */
    var selectedTagIdList = ArrayList<String>()
    var selectedTagNameList = ArrayList<String>()
    var selectedCategoryIdList = ArrayList<String>()
    var selectedCategoryNameList = ArrayList<String>()
    /**
     * Ids picked during this opening that were not in the snapshot; onCloseClick clears these
     * items' flags.
     */
    var tagIdList = arrayListOf<String>()
    var categoryIdList = arrayListOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogFilterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.apply {
            // Full-size window with a transparent background, so no window background is drawn
            // behind the layout.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        init()
    }

    private fun init() {

        // The insets listener needs API 20; it pads the bottom by the system window inset so
        // content stays above the system bars, and it returns the insets unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            mBinding.clMain.setOnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets ->
                view.setPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
                return@setOnApplyWindowInsetsListener windowInsets
            }

        mBinding.tvApplyFilter.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.tvReset.setOnClickListener(this)

        // setOnClickListener above made these views clickable; they start disabled until
        // setResetData checks the flags.
        mBinding.tvReset.isClickable = false
        mBinding.tvApplyFilter.isClickable = false

        // setData runs last so its snapshot reflects the flags the dialog opened with, which Close
        // later reports.
        setTagAdapter()
        setCategoryAdapter()
        setResetData()
        setData()
    }


    private fun setTagAdapter() {
        // The adapter and flexbox layout are built only once; later calls just refresh the adapter
        // with the same list.
        if (mBinding.rvTags.adapter == null) {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            tagAdapter = TagAdapter(context, this@FilterDialog)
            mBinding.rvTags.setHasFixedSize(false)
            mBinding.rvTags.layoutManager = flexboxLayoutManager
            mBinding.rvTags.adapter = tagAdapter
            mBinding.rvTags.isFocusable = false
            mBinding.rvTags.isNestedScrollingEnabled = false
        }
        tagAdapter?.doRefresh(tagList)
    }

    private fun setCategoryAdapter() {
        if (mBinding.rvCategories.adapter == null) {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            categoryAdapter = CategoryAdapter(context, this@FilterDialog)
            mBinding.rvCategories.setHasFixedSize(false)
            mBinding.rvCategories.layoutManager = flexboxLayoutManager
            mBinding.rvCategories.adapter = categoryAdapter
            mBinding.rvCategories.isFocusable = false
            mBinding.rvCategories.isNestedScrollingEnabled = false
        }
        categoryAdapter?.doRefresh(categoryList)
    }

    /**
     * Runs after a tag click and records the tag if it is now selected and was not in the
     * snapshot, e.g. with snapshot [t1], selecting t2 adds t2 and reselecting t1 adds nothing.
     */
    override fun onTagClick(absoluteAdapterPosition: Int) {
        if (!selectedTagIdList.contains(tagList[absoluteAdapterPosition].tag_id) && tagList[absoluteAdapterPosition].isSelected)
            tagIdList.add(tagList[absoluteAdapterPosition].tag_id)
        setResetData()
    }

    override fun onCategoryClick(absoluteAdapterPosition: Int) {
        if (!selectedCategoryIdList.contains(categoryList[absoluteAdapterPosition].recipe_category_id) && categoryList[absoluteAdapterPosition].isSelected)
            categoryIdList.add(categoryList[absoluteAdapterPosition].recipe_category_id)
        setResetData()
    }

    /**
     * When any tag or category flag is set, Reset gets the primary colour, Apply gets the rounded
     * background, and both become clickable; otherwise both are greyed and made unclickable.
     */
    private fun setResetData() {
        var isSelected = false

        for (n in tagList) {
            if (n.isSelected) isSelected = true
        }
        for (n in categoryList) {
            if (n.isSelected) isSelected = true
        }
        if (isSelected) {

            mBinding.tvReset.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_primary
                )
            )
            mBinding.tvApplyFilter.setBackgroundResource(R.drawable.ic_rounded_button)

            mBinding.tvReset.isClickable = true
            mBinding.tvApplyFilter.isClickable = true
        } else {
            mBinding.tvReset.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_gray_unselected
                )
            )
            mBinding.tvApplyFilter.setBackgroundResource(R.drawable.ic_disable_btn_bg)
            mBinding.tvApplyFilter.isClickable = false
            mBinding.tvReset.isClickable = false
        }
    }

    /**
     * Dispatches by view id; a null view does nothing.
     */
    override fun onClick(v: View?) {
        if (v != null)
            when (v.id) {
                R.id.ivClose -> {
                    onCloseClick()
                }
                R.id.tvApplyFilter -> {
                    onApplyFilterClick()
                }
                R.id.tvReset -> {
                    onResetClick()
                }
            }
    }

    private fun onApplyFilterClick() {

        // Removes deselected items from the id and name lists at one shared index, keeping the two
        // lists paired.
        for (i in categoryList) {
            if (!i.isSelected && selectedCategoryIdList.contains(i.recipe_category_id)) {
                val index = selectedCategoryIdList.indexOf(i.recipe_category_id)
                selectedCategoryIdList.removeAt(index)
                selectedCategoryNameList.removeAt(index)
            }
        }
        for (i in tagList) {
            if (!i.isSelected && selectedTagIdList.contains(i.tag_id)) {
                val index = selectedTagIdList.indexOf(i.tag_id)
                selectedTagIdList.removeAt(index)
                selectedTagNameList.removeAt(index)
            }
        }

        // Zeroed and emptied so setData recounts, e.g. two selected tags and one category give 3.
        count = 0
        selectedTagIdList.clear()
        selectedTagNameList.clear()
        selectedCategoryIdList.clear()
        selectedCategoryNameList.clear()
        setData()

        // The lists passed here are the dialog's own instances, rebuilt by setData just above.
        filterDialogInterface.onApplyFilterClick(
            count,
            selectedTagIdList,
            selectedTagNameList,
            selectedCategoryIdList,
            selectedCategoryNameList
        )
        this.dismiss()
    }

    private fun onCloseClick() {
        // Only items recorded since opening are cleared, so flags that were set before opening
        // stay set.
        for (i in tagList) {
            if (tagIdList.contains(i.tag_id)) {
                i.isSelected = false
            }
        }
        for (i in categoryList) {
            if (categoryIdList.contains(i.recipe_category_id)) {
                i.isSelected = false
            }
        }

        // count and the lists still hold the applied state taken when the dialog opened.
        filterDialogInterface.onCloseClick(count, selectedTagIdList, selectedCategoryIdList)
        this.dismiss()
    }

    private fun onResetClick() {
        // Clears every flag but leaves count and the selected lists as they were.
        for (i in tagList) {
            if (i.isSelected) {
                i.isSelected = false
            }
        }
        for (i in categoryList) {
            if (i.isSelected) {
                i.isSelected = false
            }
        }
        filterDialogInterface.onResetClick()
        this.dismiss()
    }

    /**
     * Appends every selected tag, then every selected category; two selected tags and one category
     * add 3 to count, and a second call without clearing would add 3 more.
     */
    private fun setData() {

        for (i in tagList) {
            if (i.isSelected) {
                count += 1
                selectedTagIdList.add(i.tag_id)
                selectedTagNameList.add(i.tag_name)
            }
        }
        for (i in categoryList) {
            if (i.isSelected) {
                count += 1
                selectedCategoryIdList.add(i.recipe_category_id)
                selectedCategoryNameList.add(i.category_name)
            }
        }
    }

    /**
     * Receives the outcome of each button; Close gets only ids, not names.
     */
    interface FilterDialogInterface {
        fun onApplyFilterClick(
            count: Int, selectedTagIdList: ArrayList<String>,
            selectedTagNameList: ArrayList<String>,
            selectedCategoryIdList: ArrayList<String>,
            selectedCategoryNameList: ArrayList<String>
        )

        fun onCloseClick(
            count: Int, selectedTagIdList: ArrayList<String>,
            selectedCategoryIdList: ArrayList<String>
        )

        fun onResetClick()

    }
}
