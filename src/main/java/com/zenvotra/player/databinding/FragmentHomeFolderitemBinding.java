/*
 * Inflates or wraps the layout for one folder entry in a list. It holds the root plus two linear
 * layouts, an icon and two text views. Both inflate overloads defer to bind, which searches for
 * the five children by id in a fixed order. bind constructs the binding only when all are present
 * and otherwise throws naming the first one missing, so no public field is ever null.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentHomeFolderitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adspaceLinear;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout toplinearcustom;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only source of instances and its null checks always run first.
     */
    private FragmentHomeFolderitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adspaceLinear,
            @NonNull ImageView imgIcon, @NonNull LinearLayout toplinearcustom, @NonNull TextView txtSize,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adspaceLinear = adspaceLinear;
        this.imgIcon = imgIcon;
        this.toplinearcustom = toplinearcustom;
        this.txtSize = txtSize;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFolderitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFolderitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so bind gets the item root itself rather than the
        // parent. The parent, when passed, only gives the root layout params.
        View root = inflater.inflate(R.layout.fragment_home_folderitem, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFolderitemBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup, so breaking out keeps the id that failed. Lookups go
        // from adspace_linear through txtTitle, and only the first absent view is named.
        missingId: {
            id = R.id.adspace_linear;
            LinearLayout adspaceLinear = ViewBindings.findChildViewById(rootView, id);
            if (adspaceLinear == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.toplinearcustom;
            LinearLayout toplinearcustom = ViewBindings.findChildViewById(rootView, id);
            if (toplinearcustom == null) {
                break missingId;
            }
            id = R.id.txtSize;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The root cast runs after all five lookups succeed. A root other than a LinearLayout
            // throws ClassCastException rather than the missing-view exception.
            return new FragmentHomeFolderitemBinding((LinearLayout) rootView, adspaceLinear, imgIcon, toplinearcustom,
                    txtSize, txtTitle);
        }
        // The numeric id becomes a resource name, for example com.zenvotra.player:id/txtSize, so
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
