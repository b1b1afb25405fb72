/*
 * Holds one process-wide registry that maps string keys to observable channels, creating a channel
 * the first time each key is requested.
 */
package app.scene;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import state.AppState;

public final class ViewStoreRegistry {
   public static final AppState lock = new AppState();
   public static ViewStoreRegistry instance;
   public HashMap stores = new HashMap();

   public static ViewStoreRegistry getInstance() {
      // Creation is guarded by the shared lock, so concurrent first calls get one instance.
      synchronized (lock) {
         if (instance == null) {
            instance = new ViewStoreRegistry();
         }
         return instance;
      }
   }

 public final MutableLiveData getStore(String key) {
      // Later calls with the same key return that same channel.
      if (!this.stores.containsKey(key)) {
         this.stores.put(key, new EventChannel());
      }

      return (MutableLiveData)this.stores.get(key);
    }
}
