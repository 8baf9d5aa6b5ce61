/*
 * Reads the swipe items from XML once, in the constructor, and hands both sides to setSwipeItems.
 * Each attribute array is read into a Java array by readTexts, readIcons or readColors. buildItems
 * then joins these arrays by index through at(), so where an array is shorter, the missing slots
 * are null. Icons are tinted per item before each SwipeItem is built with the shared icon size,
 * the shared text size and the base class's itemWidth.
 */
package com.app.veganbowls.utility.cartSwipeToAction.wcViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.veganbowls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link WcSwipeLayout} whose swipe items are described in XML by the SimpleSwipeLayout
 * attributes: per side, array resources of labels (layout_swipe*Strings), icons
 * (layout_swipe*ItemIcons), background colours (layout_swipe*ItemColors), label colours
 * (layout_swipe*TextColors) and icon tints (layout_swipe*IconColors), plus one icon size and
 * one text size for all items. A side has as many items as its longest labels or icons array;
 * items are shown left to right in array order.
 */
public class WcSimpleSwipeLayout extends WcSwipeLayout {

    public WcSimpleSwipeLayout(@NonNull Context context) {
        // Passing null attrs leaves no XML values to read.
        this(context, null);
    }

    public WcSimpleSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        List<SwipeItem> left;
        List<SwipeItem> right;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleSwipeLayout);
        try {
            // With the WRAP_CONTENT default, each item shows its drawable at its own size. A text
            // size of 0 leaves the label's default size.
            int iconSize = a.getDimensionPixelSize(R.styleable.SimpleSwipeLayout_layout_swipeIconSize,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int textSize = a.getDimensionPixelSize(R.styleable.SimpleSwipeLayout_layout_swipeTextSize, 0);
            left = buildItems(true, iconSize, textSize,
                    readTexts(a, R.styleable.SimpleSwipeLayout_layout_swipeLeftStrings),
                    readIcons(a, R.styleable.SimpleSwipeLayout_layout_swipeLeftItemIcons),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeLeftItemColors),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeLeftTextColors),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeLeftIconColors));
            right = buildItems(false, iconSize, textSize,
                    readTexts(a, R.styleable.SimpleSwipeLayout_layout_swipeRightStrings),
                    readIcons(a, R.styleable.SimpleSwipeLayout_layout_swipeRightItemIcons),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeRightItemColors),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeRightTextColors),
                    readColors(a, R.styleable.SimpleSwipeLayout_layout_swipeRightIconColors));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an array throws.
            // In that case the exception skips setSwipeItems.
            a.recycle();
        }
        // Runs after the attributes are released. It closes the row and rebuilds both sides' item
        // views.
        setSwipeItems(left, right);
    }

    private List<SwipeItem> buildItems(boolean leftSide, int iconSize, int textSize,
                                       CharSequence[] texts, Drawable[] icons,
                                       Integer[] itemColors, Integer[] textColors,
                                       Integer[] iconColors) {
        // For example, 2 labels and 3 icons give 3 items, and the third has no text. With no
        // labels and no icons, the side has no items and cannot be swiped open.
        int count = Math.max(texts.length, icons.length);
        List<SwipeItem> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Drawable icon = at(icons, i);
            Integer iconColor = at(iconColors, i);
            // Tints only when both an icon and its colour exist; otherwise the drawable keeps its
            // own colours.
            if (icon != null && iconColor != null) {
                // mutate() gives this drawable its own state, so the tint does not change other
                // drawables loaded from the same resource.
                icon = icon.mutate();
                icon.setTint(iconColor);
            }
            // Every item uses the same itemWidth, already set by the superclass constructor. The
            // open width is therefore count times itemWidth: 3 items at the default 80dp open to
            // 240dp.
            items.add(new SwipeItem(at(texts, i), icon, iconSize, itemWidth, leftSide,
                    at(itemColors, i), at(textColors, i), textSize));
        }
        return items;
    }

    @Nullable
    private static <T> T at(T[] values, int index) {
        // Indices past the end yield null, leaving that item's property unset.
        return index < values.length ? values[index] : null;
    }

    // Each attr holds a reference to an array resource (string-array, integer-array or array of
    // references); obtainTypedArray reads all three kinds.

    private CharSequence[] readTexts(TypedArray a, int index) {
        // 0 means the attribute is absent, so that array is empty.
        int arrayId = a.getResourceId(index, 0);
        if (arrayId == 0) return new CharSequence[0];
        TypedArray values = getResources().obtainTypedArray(arrayId);
        CharSequence[] texts = new CharSequence[values.length()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = values.getText(i);
        }
        values.recycle();
        return texts;
    }

    private Drawable[] readIcons(TypedArray a, int index) {
        int arrayId = a.getResourceId(index, 0);
        if (arrayId == 0) return new Drawable[0];
        TypedArray values = getResources().obtainTypedArray(arrayId);
        Drawable[] icons = new Drawable[values.length()];
        for (int i = 0; i < icons.length; i++) {
            // An entry that is not a resource reference gives a null icon for that item.
            int drawableId = values.getResourceId(i, 0);
            icons[i] = drawableId != 0 ? ContextCompat.getDrawable(getContext(), drawableId) : null;
        }
        values.recycle();
        return icons;
    }

    private Integer[] readColors(TypedArray a, int index) {
        int arrayId = a.getResourceId(index, 0);
        if (arrayId == 0) return new Integer[0];
        TypedArray values = getResources().obtainTypedArray(arrayId);
        Integer[] colors = new Integer[values.length()];
        for (int i = 0; i < colors.length; i++) {
            // An entry with no value gives null: the icon gets no tint, or the label keeps its
            // colour.
            colors[i] = values.hasValue(i) ? values.getColor(i, 0) : null;
        }
        values.recycle();
        return colors;
    }
}
