/*
 * Binds the not-now dialog layout, with four text views and two plain views, to typed fields.
 * inflate creates the tree from R.layout.dialog_not_now, optionally adds it to a parent, and calls
 * bind. bind resolves the six children in a fixed order. It returns a binding only when every
 * lookup succeeds and otherwise throws a NullPointerException naming the first missing id.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class DialogNotNowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDeleteTitle;

    @NonNull
    public final AppCompatTextView tvFeedback;

    @NonNull
    public final AppCompatTextView tvMayBe;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Only bind constructs instances, after confirming each of the six children is present.
     */
    private DialogNotNowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDeleteTitle,
                                @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvMayBe,
                                @NonNull AppCompatTextView tvSubTitle, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.tvDeleteTitle = tvDeleteTitle;
        this.tvFeedback = tvFeedback;
        this.tvMayBe = tvMayBe;
        this.tvSubTitle = tvSubTitle;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false, so a given parent only supplies layout params. The explicit
        // addView below runs only for attachToParent true and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_not_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotNowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Lookups stop at the first null. If tvMayBe and view3 are both missing, tvDeleteTitle and
        // tvFeedback are found first and the message names tvMayBe.
        missingId: {
            id = R.id.tvDeleteTitle;
            AppCompatTextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTitle == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvMayBe;
            AppCompatTextView tvMayBe = ViewBindings.findChildViewById(rootView, id);
            if (tvMayBe == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // view2 and view3 are bound as plain View, so any view class with these ids is
            // accepted.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Cast after all lookups; a root of another class throws ClassCastException here.
            return new DialogNotNowBinding((ConstraintLayout) rootView, tvDeleteTitle, tvFeedback, tvMayBe,
                    tvSubTitle, view2, view3);
        }
        // The thrown message ends in the qualified name, for example
        // "com.app.veganbowls:id/view3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
