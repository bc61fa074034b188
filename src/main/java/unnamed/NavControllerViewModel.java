/*
 * Keeps one ViewModelStore for each back-stack entry UUID inside a ViewModel. get fetches or
 * creates, through FACTORY, the single instance tied to a given store. getStore creates entry
 * stores lazily, remove drops and clears one, and onCleared clears all of them when this ViewModel
 * is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class NavControllerViewModel extends ViewModel {
  public final HashMap<UUID, ViewModelStore> viewModelStores = new HashMap<>();

  public static NavControllerViewModel get(ViewModelStore store) {
    return new ViewModelProvider(store,FACTORY).get(NavControllerViewModel.class);
  }

  /**
   * modelClass is ignored and the factory always builds a NavControllerViewModel, which is the
   * only class get requests.
   */
  public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) new NavControllerViewModel();
    }
  };


  @Override
  public void onCleared() {
    for(ViewModelStore stores : viewModelStores.values()) {
      stores.clear();
    }
    viewModelStores.clear();
  }

  /**
   * Repeated calls with the same id return the same store until remove or onCleared.
   */
  public ViewModelStore getStore(UUID backStackEntryId){
    ViewModelStore store = viewModelStores.get(backStackEntryId);
    if (store == null) {
      store = new ViewModelStore();
      viewModelStores.put(backStackEntryId,store);
    }
    return store;
  }

  public void remove(UUID backStackEntryId) {
    ViewModelStore viewModelStore = viewModelStores.remove(backStackEntryId);
    if (viewModelStore != null) {
      viewModelStore.clear();
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NavControllerViewModel{");
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append("}");
    sb.append(" ViewModelStores (");
    // Ids are joined with ", ", so two entries give "(id1, id2)", in HashMap iteration order.
    Iterator<UUID> keysIt = viewModelStores.keySet().iterator();
    while (keysIt.hasNext()) {
      sb.append(keysIt.next());
      if (keysIt.hasNext()) sb.append(", ");
    }
    sb.append(')');
    return sb.toString();
  }
}
