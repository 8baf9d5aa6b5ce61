/*
 * Holds the two views of the R.layout.fragment_videos_home layout: an included toolbar wrapped as
 * LayoutToolbarBinding, and rvVideos. inflate builds the tree and calls bind. bind looks up the
 * toolbar first and the list second, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class FragmentVideosHomeBinding implements ViewBinding {

    public final LayoutToolbarBinding layoutToolbar;
    public final RecyclerView rvVideos;
    private final ConstraintLayout rootView;

    private FragmentVideosHomeBinding(ConstraintLayout rootView, LayoutToolbarBinding layoutToolbar, RecyclerView rvVideos) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.rvVideos = rvVideos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the result is the layout root, then adds it to parent
     * only when asked. parent must be non-null in that case.
     */
    @NonNull
    public static FragmentVideosHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_videos_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

            id = R.id.rvVideos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentVideosHomeBinding((ConstraintLayout) rootView, binding_layoutToolbar, rvVideos);
        }
        // id holds whichever lookup failed, layoutToolbar or rvVideos, so the message names that
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
