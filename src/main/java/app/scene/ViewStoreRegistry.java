package app.scene;

import androidx.lifecycle.f0_2;

import java.util.HashMap;

import state.AppState;

public final class ViewStoreRegistry {
   public static final AppState lock = new AppState();
   public static ViewStoreRegistry instance;
   public HashMap stores;

 /**
  * Creates the store on first request and returns that same instance for the key afterwards.
  */
 public final f0_2 getStore(String key) {
      if (!this.stores.containsKey(key)) {
         this.stores.put(key, new f0_2());
      }

      return (f0_2)this.stores.get(key);
    }
}
