/*
 * View binding for the home playlist layout, where the RecyclerView is the layout root, so
 * recycleviewPlaylist and getRoot return the same object. Inflating always goes through bind,
 * which checks for null, casts once and wraps the view.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotra.player.R;

public final class FragmentHomePlaylistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleviewPlaylist;

  private FragmentHomePlaylistBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleviewPlaylist) {
    this.rootView = rootView;
    this.recycleviewPlaylist = recycleviewPlaylist;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutParams are generated from the parent, while attaching is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_home_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView recycleviewPlaylist = (RecyclerView) rootView;

    return new FragmentHomePlaylistBinding((RecyclerView) rootView, recycleviewPlaylist);
  }
}
