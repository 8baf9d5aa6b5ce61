/*
 * Shows a list of items in a ListPopupWindow anchored to a view and reports the tapped position to
 * an OnItemClicked callback. The two constructors match the two modes of showDropDown. The first
 * takes an arrow image, used when taps on the arrow or the anchor open the popup. The second takes
 * a dismiss callback, used when the popup opens at once. Each call to showDropDown builds a new
 * popup.
 */
package com.app.veganbowls.utility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import androidx.appcompat.widget.AppCompatImageView

class DropdownListUtil {
    private val mContext: Context
    private val mListener: OnItemClicked?
    private val view: View
    /**
     * Set only by the first constructor, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ivDownArrow : AppCompatImageView
    private val arrayList: List<*>
    /**
     * Set only by the second constructor; when it stays null, the dismiss listener does nothing.
     */
    private var mOnOutSideClicked: OnOutSideClicked? = null

    /**
     * @param list list of string which would be used in adapter
     * @param mListener click listener callback
     */
    constructor(mContext: Context, anchor: View, ivDownArrow : AppCompatImageView, list: List<*>, mListener: OnItemClicked?) {
        this.mContext = mContext
        this.mListener = mListener
        this.ivDownArrow = ivDownArrow
        this.view = anchor
        this.arrayList = list
    }

    /**
     * @param list list of string which would be used in adapter
     * @param mListener click listener callback
     */
    constructor(
        mContext: Context,
        anchor: View,
        list: ArrayList<*>,
        mListener: OnItemClicked?,
        mOnOutSideClicked: OnOutSideClicked?
    ) {
        this.mContext = mContext
        this.mListener = mListener
        this.view = anchor
        this.arrayList = list
        this.mOnOutSideClicked = mOnOutSideClicked
    }

    /**
     * click listener callback interface
     */
    interface OnItemClicked {
        fun OnItemSelected(position: Int)
    }

    interface OnOutSideClicked {
        fun OnDropdownDismiss()
    }

    fun showDropDown(isDisableClick: Boolean) {
        val popupMenu = ListPopupWindow(mContext)
        // ArrayAdapter shows each item's toString() in the platform spinner row, so the items need
        // not be strings.
        popupMenu.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                arrayList
            )
        )
        popupMenu.anchorView = view
        // Modal, so a touch outside the popup closes it instead of reaching the views beneath, and
        // that close runs the dismiss listener.
        popupMenu.isModal = true
        popupMenu.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is dismissed before the callback runs. When a dismiss listener is set, a tap
        // on an item therefore calls OnDropdownDismiss first and then OnItemSelected.
        popupMenu.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            popupMenu.dismiss()
            if (mListener != null) mListener.OnItemSelected(position)
        }
        if (isDisableClick) {
            popupMenu.setOnDismissListener {
                if (mOnOutSideClicked != null) mOnOutSideClicked!!.OnDropdownDismiss()
            }
            popupMenu.show()
        } else {
            // The arrow and the anchor both open the same popup instance, and these listeners
            // replace any click listeners those views already had.
            ivDownArrow.setOnClickListener {
                popupMenu.show()
            }
            view.setOnClickListener {
                popupMenu.show()
            }
        }
    }
}
