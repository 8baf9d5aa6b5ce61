/*
 * Turns the feedback dialog layout into a binding whose fields are resolved once, up front. The
 * inflate overloads create the tree from R.layout.dialog_feedback, optionally attach it, and
 * delegate to bind. bind does the lookups in declaration order. On the first miss it jumps past
 * the constructor to the shared throw, so id always names the child that failed.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

/**
 * Holds the views of dialog_feedback. The two ConstraintLayout children and their image views are
 * bound alongside the text views. All seven children must be present, or bind throws before any
 * binding exists.
 */
public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNot;

    @NonNull
    public final ConstraintLayout clYes;

    @NonNull
    public final AppCompatImageView ivNot;

    @NonNull
    public final AppCompatImageView ivYes;

    @NonNull
    public final AppCompatTextView tvDeleteTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final View view2;

    /**
     * Reachable only from bind, which checks all seven children before calling it.
     */
    private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNot,
                                  @NonNull ConstraintLayout clYes, @NonNull AppCompatImageView ivNot,
                                  @NonNull AppCompatImageView ivYes, @NonNull AppCompatTextView tvDeleteTitle,
                                  @NonNull AppCompatTextView tvSubTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.clNot = clNot;
        this.clYes = clYes;
        this.ivNot = ivNot;
        this.ivYes = ivYes;
        this.tvDeleteTitle = tvDeleteTitle;
        this.tvSubTitle = tvSubTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the returned root
        // has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false is passed even when attaching, and the view is added manually below, so the layout
        // params come from parent when one is given. Requesting attach with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // findChildViewById is generic, so a view with this id but a different class throws
        // ClassCastException at the assignment, not the missing-view exception. clNot, for
        // example, must really be a ConstraintLayout in the layout.
        missingId: {
            id = R.id.clNot;
            ConstraintLayout clNot = ViewBindings.findChildViewById(rootView, id);
            if (clNot == null) {
                break missingId;
            }

            id = R.id.clYes;
            ConstraintLayout clYes = ViewBindings.findChildViewById(rootView, id);
            if (clYes == null) {
                break missingId;
            }

            id = R.id.ivNot;
            AppCompatImageView ivNot = ViewBindings.findChildViewById(rootView, id);
            if (ivNot == null) {
                break missingId;
            }

            // The lookup uses R.id.iv_yes while the field is ivYes. Renaming this id in the layout
            // means changing this line, not the field name.
            id = R.id.iv_yes;
            AppCompatImageView ivYes = ViewBindings.findChildViewById(rootView, id);
            if (ivYes == null) {
                break missingId;
            }

            id = R.id.tvDeleteTitle;
            AppCompatTextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast can still throw
            // ClassCastException if the inflated root is another class.
            return new DialogFeedbackBinding((ConstraintLayout) rootView, clNot, clYes, ivNot, ivYes, tvDeleteTitle,
                    tvSubTitle, view2);
        }
        // The message ends with the full name, for example "com.app.veganbowls:id/view2".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
