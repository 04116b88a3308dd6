/*
 * Dagger members injector for MyApplication: injecting members only calls the application's
 * thingsBeforeStartApp method and sets no fields.
 */
package com.zenvotra.player;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  public static MembersInjector<MyApplication> create() {
    return new MyApplication_MembersInjector();
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectThingsBeforeStartApp(instance);
  }

  // Static so callers can run the injection step without an injector instance.
  public static void injectThingsBeforeStartApp(MyApplication instance) {
    instance.thingsBeforeStartApp();
  }
}
