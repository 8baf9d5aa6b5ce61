/*
 * Binds the notification dialog layout, three text views and one plain view, to typed fields.
 * inflate builds the tree from R.layout.dialog_notification and hands it to bind. bind checks the
 * four children in order and creates the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDeleteTitle;

    @NonNull
    public final AppCompatTextView tvSettings;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final View view2;

    /**
     * Private, so bind's checks guarantee that all four public fields are non-null.
     */
    private DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDeleteTitle,
                                      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvSubTitle,
                                      @NonNull View view2) {
        this.rootView = rootView;
        this.tvDeleteTitle = tvDeleteTitle;
        this.tvSettings = tvSettings;
        this.tvSubTitle = tvSubTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is done here by hand rather than by the inflater. A parent, if given, only
        // provides layout params, and attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A null result at any step breaks out with id set to that step's id, so later lookups are
        // skipped. For example, a missing tvSettings stops before tvSubTitle is looked up.
        missingId: {
            id = R.id.tvDeleteTitle;
            AppCompatTextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTitle == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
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

            // The root cast happens last, so a wrong root class gives ClassCastException only when
            // all children exist.
            return new DialogNotificationBinding((ConstraintLayout) rootView, tvDeleteTitle, tvSettings, tvSubTitle,
                    view2);
        }
        // Builds a message like "Missing required view with ID: com.app.veganbowls:id/tvSettings".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
