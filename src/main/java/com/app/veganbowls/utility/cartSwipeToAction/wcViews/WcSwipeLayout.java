package com.app.veganbowls.utility.cartSwipeToAction.wcViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.veganbowls.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A list row whose content view slides sideways to reveal swipe items behind it: left items
 * when dragged to the right, right items when dragged to the left.
 *
 * The content is the first child given in XML (or the layout named by
 * layout_swipeContentLayout). A tap on a revealed item, or a full swipe where it is allowed,
 * calls {@link OnSwipeItemClickListener#onSwipeItemClick}.
 *
 * Written in Java so that Kotlin callers can use both the property form
 * ({@code canFullSwipeLeftToRight = false}, {@code isSwipeEnabled = false}) and the setter form
 * ({@code setCanFullSwipeLeftToRight(false)}, {@code setSwipeEnabled(false)}).
 */
public class WcSwipeLayout extends FrameLayout {

    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(@NonNull SwipeItem swipeItem);
    }

    /** One action revealed by the swipe. Read by WcSwipeItemView. */
    public static class SwipeItem {
        @Nullable private final CharSequence text;
        @Nullable private final Drawable icon;
        private final int iconSize;
        private final int itemWidth;
        private final boolean left;
        @Nullable private final Integer backgroundColor;
        // Applied to the label by WcSwipeLayout after WcSwipeItemView has built the item.
        @Nullable final Integer textColor;
        final int textSize;

        /**
         * @param iconSize  px, or ViewGroup.LayoutParams.WRAP_CONTENT for the drawable's own size
         * @param itemWidth px, the width the item takes when the row is open
         * @param left      true for an item revealed on the left side
         * @param textSize  px, 0 keeps the TextView default
         */
        SwipeItem(@Nullable CharSequence text, @Nullable Drawable icon, int iconSize, int itemWidth,
                  boolean left, @Nullable Integer backgroundColor, @Nullable Integer textColor,
                  int textSize) {
            this.text = text;
            this.icon = icon;
            this.iconSize = iconSize;
            this.itemWidth = itemWidth;
            this.left = left;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.textSize = textSize;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        @Nullable
        public Drawable getIcon() {
            return icon;
        }

        public int getIconSize() {
            return iconSize;
        }

        public int getItemWidth() {
            return itemWidth;
        }

        public boolean getLeft() {
            return left;
        }

        @Nullable
        public Integer getBackgroundColor() {
            return backgroundColor;
        }
    }

    private static final int SETTLE_DURATION_MS = 200;
    private static final int DEFAULT_ITEM_WIDTH_DP = 80;

    /** The row left open last, closed when another row is touched (layout_swipeOnlyOneSwipe). */
    private static WeakReference<WcSwipeLayout> openRow = new WeakReference<>(null);

    private final int touchSlop;
    private final int fullSwipeEdgePadding;
    private final LinearLayout leftItemsView;
    private final LinearLayout rightItemsView;
    private final List<SwipeItem> leftItems = new ArrayList<>();
    private final List<SwipeItem> rightItems = new ArrayList<>();

    /** px, width of each item when open; WcSimpleSwipeLayout builds its items with it. */
    final int itemWidth;
    private final boolean autoHideSwipe;
    private final boolean onlyOneSwipe;
    private boolean canFullSwipeLeftToRight;
    private boolean canFullSwipeRightToLeft;
    private boolean swipeEnabled = true;

    @Nullable private View contentView;
    @Nullable private OnSwipeItemClickListener onSwipeItemClickListener;

    /** Horizontal translation of the content: > 0 shows left items, < 0 right items. */
    private float offset;
    private float downX;
    private float downY;
    private float offsetAtDown;
    private boolean dragging;
    @Nullable private ValueAnimator settleAnimator;

    public WcSwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public WcSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        fullSwipeEdgePadding = getResources().getDimensionPixelSize(R.dimen.full_swipe_edge_padding);

        int contentLayout;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
        try {
            autoHideSwipe = a.getBoolean(R.styleable.SwipeLayout_layout_swipeAutoHideSwipe, true);
            canFullSwipeLeftToRight =
                    a.getBoolean(R.styleable.SwipeLayout_layout_swipeCanFullSwipeLeftToRight, false);
            canFullSwipeRightToLeft =
                    a.getBoolean(R.styleable.SwipeLayout_layout_swipeCanFullSwipeRightToLeft, false);
            onlyOneSwipe = a.getBoolean(R.styleable.SwipeLayout_layout_swipeOnlyOneSwipe, true);
            itemWidth = a.getDimensionPixelSize(R.styleable.SwipeLayout_layout_swipeSwipeItemWidth,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            DEFAULT_ITEM_WIDTH_DP, getResources().getDisplayMetrics())));
            contentLayout = a.getResourceId(R.styleable.SwipeLayout_layout_swipeContentLayout, 0);
        } finally {
            a.recycle();
        }

        // The item rows are added first so that the content, added after them, is drawn on top.
        leftItemsView = newItemsView(context);
        rightItemsView = newItemsView(context);
        addView(leftItemsView);
        addView(rightItemsView);

        if (contentLayout != 0) {
            LayoutInflater.from(context).inflate(contentLayout, this, true);
        }
    }

    private static LinearLayout newItemsView(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setVisibility(INVISIBLE);
        return view;
    }

    // ---- members used by callers ----

    public void setOnSwipeItemClickListener(@Nullable OnSwipeItemClickListener listener) {
        onSwipeItemClickListener = listener;
    }

    public boolean getCanFullSwipeLeftToRight() {
        return canFullSwipeLeftToRight;
    }

    public void setCanFullSwipeLeftToRight(boolean canFullSwipe) {
        canFullSwipeLeftToRight = canFullSwipe;
    }

    public boolean getCanFullSwipeRightToLeft() {
        return canFullSwipeRightToLeft;
    }

    public void setCanFullSwipeRightToLeft(boolean canFullSwipe) {
        canFullSwipeRightToLeft = canFullSwipe;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** false closes the row at once and ignores swipes until set back to true. */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            closeNow();
        }
    }

    // ---- items ----

    /** Replaces the items on both sides; used by WcSimpleSwipeLayout. */
    void setSwipeItems(@NonNull List<SwipeItem> left, @NonNull List<SwipeItem> right) {
        closeNow();
        leftItems.clear();
        leftItems.addAll(left);
        rightItems.clear();
        rightItems.addAll(right);
        fillItemsView(leftItemsView, leftItems);
        fillItemsView(rightItemsView, rightItems);
    }

    private void fillItemsView(LinearLayout itemsView, List<SwipeItem> items) {
        itemsView.removeAllViews();
        for (final SwipeItem item : items) {
            WcSwipeItemView itemView = new WcSwipeItemView(getContext(), null);
            // updateSwipe also gives the view its LinearLayout params (equal weights).
            itemView.updateSwipe(item);
            TextView label = itemView.findViewById(android.R.id.text1);
            if (label != null) {
                if (item.textColor != null) {
                    label.setTextColor(item.textColor);
                }
                if (item.textSize > 0) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize);
                }
            }
            itemView.setOnClickListener(v -> onItemClicked(item));
            itemsView.addView(itemView);
        }
    }

    private void onItemClicked(SwipeItem item) {
        if (onSwipeItemClickListener != null) {
            onSwipeItemClickListener.onSwipeItemClick(item);
        }
        if (autoHideSwipe) {
            animateTo(0f, null);
        }
    }

    /** px the row opens to on one side: the sum of that side's item widths. */
    private static int openWidth(List<SwipeItem> items) {
        int width = 0;
        for (SwipeItem item : items) {
            width += item.getItemWidth();
        }
        return width;
    }

    private float maxOffset() {
        if (leftItems.isEmpty()) return 0f;
        return canFullSwipeLeftToRight ? getWidth() : openWidth(leftItems);
    }

    private float minOffset() {
        if (rightItems.isEmpty()) return 0f;
        return -(canFullSwipeRightToLeft ? getWidth() : openWidth(rightItems));
    }

    // ---- content child ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && child != leftItemsView && child != rightItemsView) {
            contentView = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == contentView) {
            contentView = null;
        }
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's size comes from its content only; the item rows are then sized to it, so a
        // tall item never makes the row taller.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isItemsView(child) || child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth = Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec));

        // match_parent children fill the final size, as in FrameLayout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isItemsView(child) || child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (lp.width != LayoutParams.MATCH_PARENT && lp.height != LayoutParams.MATCH_PARENT) continue;
            int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int vertical = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            int childWidthSpec = lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - horizontal), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width);
            int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - vertical), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, vertical, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }

        measureItemsView(leftItemsView, offset > 0 ? Math.round(offset) : 0);
        measureItemsView(rightItemsView, offset < 0 ? Math.round(-offset) : 0);
    }

    private boolean isItemsView(View child) {
        return child == leftItemsView || child == rightItemsView;
    }

    private void measureItemsView(LinearLayout itemsView, int width) {
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        itemsView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutItemsViews();
    }

    /**
     * Sizes the item row of the side being revealed to exactly the uncovered width, so during a
     * full swipe the items stretch with the drag.
     */
    private void layoutItemsViews() {
        int revealed = Math.round(Math.abs(offset));
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        LinearLayout shown = offset > 0 ? leftItemsView : offset < 0 ? rightItemsView : null;
        leftItemsView.setVisibility(shown == leftItemsView ? VISIBLE : INVISIBLE);
        rightItemsView.setVisibility(shown == rightItemsView ? VISIBLE : INVISIBLE);
        if (shown == null) return;

        if (shown.getMeasuredWidth() != revealed
                || shown.getMeasuredHeight() != Math.max(0, bottom - top)) {
            measureItemsView(shown, revealed);
        }
        if (shown == leftItemsView) {
            shown.layout(getPaddingLeft(), top, getPaddingLeft() + revealed, bottom);
        } else {
            int end = getWidth() - getPaddingRight();
            shown.layout(end - revealed, top, end, bottom);
        }
    }

    private void setOffset(float value) {
        offset = value;
        if (contentView != null) {
            contentView.setTranslationX(value);
        }
        layoutItemsViews();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || contentView == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // A tap on the content of an open row only closes it, so the content's own click
                // is kept from firing.
                return offset != 0f && isOnContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                return startDragIfHorizontal(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || contentView == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch (or it was intercepted above); taking it
                // here lets the moves that follow arrive.
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfHorizontal(ev);
                }
                if (dragging) {
                    float target = offsetAtDown + ev.getX() - downX;
                    setOffset(Math.max(minOffset(), Math.min(maxOffset(), target)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                } else if (offset != 0f) {
                    animateTo(0f, null);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        downX = ev.getX();
        downY = ev.getY();
        offsetAtDown = offset;
        dragging = false;
        if (onlyOneSwipe) {
            WcSwipeLayout other = openRow.get();
            if (other != null && other != this) {
                other.animateTo(0f, null);
            }
        }
    }

    private boolean isOnContent(float x) {
        View content = contentView;
        if (content == null) return false;
        float translation = content.getTranslationX();
        return x >= content.getLeft() + translation && x < content.getRight() + translation;
    }

    /**
     * Starts a drag once the finger has moved past the touch slop, more sideways than up or down,
     * towards a side that has items. A vertical move is left to the scrolling parent.
     */
    private boolean startDragIfHorizontal(MotionEvent ev) {
        if (dragging) return true;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        float room = dx > 0 ? maxOffset() - offset : offset - minOffset();
        if (room <= 0f) return false;

        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** On release: full swipe, open, or closed, whichever the drag came closest to. */
    private void settle() {
        boolean towardsLeftItems = offset > 0;
        List<SwipeItem> items = towardsLeftItems ? leftItems : rightItems;
        boolean canFullSwipe = towardsLeftItems ? canFullSwipeLeftToRight : canFullSwipeRightToLeft;
        float distance = Math.abs(offset);
        float sign = towardsLeftItems ? 1f : -1f;

        if (offset == 0f || items.isEmpty()) {
            animateTo(0f, null);
        } else if (canFullSwipe && distance >= getWidth() - fullSwipeEdgePadding) {
            // The outermost item: the first on the left side, the last on the right side.
            final SwipeItem outermost = towardsLeftItems ? items.get(0) : items.get(items.size() - 1);
            animateTo(sign * getWidth(), () -> {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(outermost);
                }
                animateTo(0f, null);
            });
        } else if (distance >= openWidth(items) / 2f) {
            animateTo(sign * openWidth(items), null);
        } else {
            animateTo(0f, null);
        }
    }

    private void animateTo(float target, @Nullable Runnable onEnd) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (target != 0f) {
            openRow = new WeakReference<>(this);
        } else if (openRow.get() == this) {
            openRow.clear();
        }
        if (offset == target) {
            if (onEnd != null) onEnd.run();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(SETTLE_DURATION_MS);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (settleAnimator == animation) {
                    settleAnimator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    /** Closes without animation. */
    private void closeNow() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        dragging = false;
        if (openRow.get() == this) {
            openRow.clear();
        }
        setOffset(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row must not come back open for another item.
        closeNow();
        super.onDetachedFromWindow();
    }
}
