/*
 * Dagger factory for the list of all videos: get sends the provider's current Context through
 * provideInstance and proxyGettAllVideos to GalleryHelper.gettAllVideos. Each call to get runs
 * that lookup again, since no result is kept.
 */
package com.zenvotra.player.classes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryHelper_GettAllVideosFactory implements Factory<ArrayList<VideoDataModel>> {
  private final Provider<Context> contextProvider;

  public GalleryHelper_GettAllVideosFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayList<VideoDataModel> get() {
    return provideInstance(contextProvider);
  }

  public static ArrayList<VideoDataModel> provideInstance(Provider<Context> contextProvider) {
    return proxyGettAllVideos(contextProvider.get());
  }

  public static GalleryHelper_GettAllVideosFactory create(Provider<Context> contextProvider) {
    return new GalleryHelper_GettAllVideosFactory(contextProvider);
  }

  public static ArrayList<VideoDataModel> proxyGettAllVideos(Context context) {
    // If gettAllVideos returns null, checkNotNull throws a NullPointerException with this message,
    // so consumers always get a non-null list.
    return Preconditions.checkNotNull(GalleryHelper.gettAllVideos(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
