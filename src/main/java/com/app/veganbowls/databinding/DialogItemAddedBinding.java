/*
 * Binds the item-added dialog layout, an image and a title, to typed fields. inflate builds the
 * tree from R.layout.dialog_item_added and passes it to bind, which looks up both children. It
 * constructs the binding only if both exist and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class DialogItemAddedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind's null checks guarantee that ivImage and tvTitle are set.
     */
    private DialogItemAddedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
                                   @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is never left to the inflater; the view is added below only when asked, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_item_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemAddedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // ivImage is checked first, so if both children are missing the message names ivImage.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a wrong root class gives ClassCastException
            // instead of the missing-view message.
            return new DialogItemAddedBinding((ConstraintLayout) rootView, ivImage, tvTitle);
        }
        // Resolves the id to a name such as "com.app.veganbowls:id/tvTitle" only on this failure
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
