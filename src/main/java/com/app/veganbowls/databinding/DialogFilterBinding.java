/*
 * Binds the filter dialog layout, with its header, close icon, two RecyclerViews and five text
 * views, to typed fields. The inflate overloads build the tree from R.layout.dialog_filter and
 * pass it to bind. bind resolves eight children by id and takes clMain from the root itself rather
 * than by lookup. Any missing id stops bind with a NullPointerException naming that id, and no
 * binding is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class DialogFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Not looked up by id: bind assigns the cast root view, so clMain == getRoot() holds for every
     * instance.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Only the view is bound; no adapter or layout manager is set here, so the caller must attach
     * them before the list shows items.
     */
    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final AppCompatTextView tvApplyFilter;

    @NonNull
    public final AppCompatTextView tvCategories;

    @NonNull
    public final AppCompatTextView tvReset;

    @NonNull
    public final AppCompatTextView tvTags;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind is the sole caller, after each looked-up child has passed its null check.
     */
    private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
                                @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivClose,
                                @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvTags,
                                @NonNull AppCompatTextView tvApplyFilter, @NonNull AppCompatTextView tvCategories,
                                @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvTags,
                                @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.clMain = clMain;
        this.ivClose = ivClose;
        this.rvCategories = rvCategories;
        this.rvTags = rvTags;
        this.tvApplyFilter = tvApplyFilter;
        this.tvCategories = tvCategories;
        this.tvReset = tvReset;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Never attaches during inflation. With a parent the root gets that parent's layout
        // params, and attaching happens below only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Each null breaks to the throw below with id still set to the failed lookup. With
        // clHeader and tvTitle both missing, only clHeader is reported.
        missingId: {
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            // The root is cast directly here, so a root that is not a ConstraintLayout throws
            // ClassCastException before the remaining lookups run. Because it is not a lookup, no
            // missing-view exception can ever name clMain.
            ConstraintLayout clMain = (ConstraintLayout) rootView;
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Both lists are assigned to RecyclerView variables; a view with this id of another
            // class fails with ClassCastException at the assignment.
            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rvTags;
            RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.tvApplyFilter;
            AppCompatTextView tvApplyFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyFilter == null) {
                break missingId;
            }

            id = R.id.tvCategories;
            AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
                break missingId;
            }

            id = R.id.tvReset;
            AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvTags;
            AppCompatTextView tvTags = ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice in effect: once as the root and once, already cast, as
            // clMain.
            return new DialogFilterBinding((ConstraintLayout) rootView, clHeader, clMain, ivClose, rvCategories,
                    rvTags, tvApplyFilter, tvCategories, tvReset, tvTags, tvTitle);
        }
        // On failure the message ends in the qualified resource name, such as
        // "com.app.veganbowls:id/rvTags" when the tags list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
