/*
 * Dagger factory that builds the video folder map by calling GalleryHelper.getVideoFolderMap with
 * the Context from the stored provider. The get method goes through provideInstance, which
 * resolves the Context and passes it to proxyGetVideoFolderMap. Nothing is cached here, so each
 * get call builds a new map.
 */
package com.zenvotra.player.classes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryHelper_GetVideoFolderMapFactory implements Factory<HashMap<String, ArrayList<VideoDataModel>>> {
  private final Provider<Context> contextProvider;

  public GalleryHelper_GetVideoFolderMapFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HashMap<String, ArrayList<VideoDataModel>> get() {
    return provideInstance(contextProvider);
  }

  public static HashMap<String, ArrayList<VideoDataModel>> provideInstance(
      Provider<Context> contextProvider) {
    return proxyGetVideoFolderMap(contextProvider.get());
  }

  public static GalleryHelper_GetVideoFolderMapFactory create(
      Provider<Context> contextProvider) {
    return new GalleryHelper_GetVideoFolderMapFactory(contextProvider);
  }

  public static HashMap<String, ArrayList<VideoDataModel>> proxyGetVideoFolderMap(Context context) {
    // A null map from GalleryHelper makes checkNotNull throw a NullPointerException with this
    // message, so the caller never receives null.
    return Preconditions.checkNotNull(GalleryHelper.getVideoFolderMap(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
