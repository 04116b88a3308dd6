/*
 * Inflates or wraps the subtitle dialog layout and keeps typed references to its caption button,
 * settings container and three text views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It either builds the binding or throws, naming the first view it
 * could not find, so every public field is non-null once an instance exists.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class DialogVideoplayerSubtitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonsettingcaption;

    @NonNull
    public final LinearLayout linearsetting;

    @NonNull
    public final TextView textViewCancel;

    @NonNull
    public final TextView textViewDone;

    @NonNull
    public final TextView textViewSubtitlefile;

    /**
     * Private, so bind is the only way to get an instance and no field can hold an unchecked null.
     */
    private DialogVideoplayerSubtitleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonsettingcaption,
            @NonNull LinearLayout linearsetting, @NonNull TextView textViewCancel, @NonNull TextView textViewDone,
            @NonNull TextView textViewSubtitlefile) {
        this.rootView = rootView;
        this.buttonsettingcaption = buttonsettingcaption;
        this.linearsetting = linearsetting;
        this.textViewCancel = textViewCancel;
        this.textViewDone = textViewDone;
        this.textViewSubtitlefile = textViewSubtitlefile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoplayerSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoplayerSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the inflated layout rather than the
        // parent, and that is what bind needs. Passing parent still lets it build layout params
        // for the root.
        View root = inflater.inflate(R.layout.dialog_videoplayer_subtitle, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoplayerSubtitleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the id that failed. Because the lookups
        // run in this order, only the first missing view is reported when several are absent.
        missingId: {
            id = R.id.buttonsettingcaption;
            Button buttonsettingcaption = ViewBindings.findChildViewById(rootView, id);
            if (buttonsettingcaption == null) {
                break missingId;
            }
            id = R.id.linearsetting;
            LinearLayout linearsetting = ViewBindings.findChildViewById(rootView, id);
            if (linearsetting == null) {
                break missingId;
            }
            id = R.id.textView_Cancel;
            TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
            if (textViewCancel == null) {
                break missingId;
            }
            id = R.id.textView_done;
            TextView textViewDone = ViewBindings.findChildViewById(rootView, id);
            if (textViewDone == null) {
                break missingId;
            }
            id = R.id.textView_subtitlefile;
            TextView textViewSubtitlefile = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitlefile == null) {
                break missingId;
            }
            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view exception.
            return new DialogVideoplayerSubtitleBinding((LinearLayout) rootView, buttonsettingcaption, linearsetting,
                    textViewCancel, textViewDone, textViewSubtitlefile);
        }
        // Resolves the numeric id to its full resource name, for example
        // com.zenvotra.player:id/textView_done, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
