/*
 * Supplies the constant from ManageAppsViewModel_HiltModules.KeyModule.provide through the
 * Provider interface, and create hands out one shared instance.
 */
package app.vpn.ui.manageapps;

import javax.inject.Provider;

public final class ManageAppsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   @Override
   public Boolean get() {
      // Autoboxing turns the primitive true into the cached Boolean.TRUE, so every call returns
      // the same object.
      return provide();
   }

   public static ManageAppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ManageAppsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ManageAppsViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      static final ManageAppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAppsViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
