/*
 * Supplies HomeViewModel instances: get and newInstance build a new one on every call, while
 * create always returns the single shared factory held by InstanceHolder.
 */
package app.vpn.ui.home;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
   @Override
   public HomeViewModel get() {
      return newInstance();
   }

   public static HomeViewModel_Factory create() {
      return HomeViewModel_Factory.InstanceHolder.INSTANCE;
   }

   public static HomeViewModel newInstance() {
      return new HomeViewModel();
   }

   public static final class InstanceHolder {
      static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

      private InstanceHolder() {
      }
   }
}
