/*
 * Builds one swipe action cell: an optional icon stacked above optional text, centered inside an
 * inner ConstraintLayout that sits in this FrameLayout. The icon, text and container views are
 * created once and reused, and updateSwipe fills them from a SwipeItem after clearing both this
 * view and the container. The container is pinned to the end or start edge depending on the item's
 * left flag. The cell takes an equal weighted share of a LinearLayout row, and a themed ripple
 * foreground gives touch feedback.
 */
package com.app.veganbowls.utility.cartSwipeToAction.wcViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

internal class WcSwipeItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal var imageView: ImageView
    internal var textView: TextView
    private var containerView: ConstraintLayout

    init {
        // The fixed platform ids let the constraint code in updateSwipe refer to each child
        // through bottomToTop and topToBottom.
        imageView = ImageView(context).apply { id = android.R.id.icon1 }
        textView = TextView(context).apply { id = android.R.id.text1 }
        containerView = ConstraintLayout(context)

        foreground = getRippleDrawable()
    }

    /**
     * Returns the shared imageView with the drawable set, or null when the item has no icon, so
     * updateSwipe leaves it out.
     */
    private fun getSwipeImageViewInternal(swipeItem: WcSwipeLayout.SwipeItem): ImageView? {
        return swipeItem.icon?.let { drawable ->
            imageView.apply { setImageDrawable(drawable) }
        }
    }

    private fun getSwipeTextViewInternal(swipeItem: WcSwipeLayout.SwipeItem): TextView? {
        return swipeItem.text?.let { text ->
            textView.apply {
                maxLines = 2
                setText(text)
                gravity = Gravity.CENTER
            }
        }
    }

    fun updateSwipe(swipeItem: WcSwipeLayout.SwipeItem) {
        removeAllViews()

        val imageView: View? = getSwipeImageViewInternal(swipeItem)
        val textView: View? = getSwipeTextViewInternal(swipeItem)

        containerView.apply {
            removeAllViews()

            imageView?.also {
                addView(
                    it, ConstraintLayout.LayoutParams(swipeItem.iconSize, swipeItem.iconSize)
                        .apply {
                            startToStart = PARENT_ID
                            endToEnd = PARENT_ID
                            topToTop = PARENT_ID
                            // When there is text, the icon's bottom chains to the text's top. When
                            // there is no text, the icon is held to both parent edges and so is
                            // centered vertically.
                            textView?.also { bottomToTop = it.id } ?: run { bottomToBottom = PARENT_ID }
                        }
                )
            }

            textView?.also {
                addView(
                    it, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            startToStart = PARENT_ID
                            endToEnd = PARENT_ID
                            imageView?.also { topToBottom = it.id } ?: run { topToTop = PARENT_ID }
                            bottomToBottom = PARENT_ID
                        }
                )
            }
        }

        // A left item places its container at the END side of this cell, and any other item at the
        // START side. itemWidth sets the container's width.
        addView(
            containerView,
            LayoutParams(swipeItem.itemWidth, LayoutParams.WRAP_CONTENT, (if (swipeItem.left) Gravity.END else Gravity.START) or Gravity.CENTER_VERTICAL)
        )

        swipeItem.backgroundColor?.also { setBackgroundColor(it) }

        // A zero width with weight 1 makes sibling cells split the row width equally, which only
        // takes effect inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
    }

    private fun getRippleDrawable(): Drawable? {
        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs)
        // Index 0 reads the first and only requested attribute, selectableItemBackground, before
        // the TypedArray is recycled.
        val backgroundResource = 0
        val drawable = typedArray.getDrawable(backgroundResource);
        typedArray.recycle()
        return drawable
    }
}
