/*
 * Assigns HomeFragment's six dependencies from six providers. create is the only way to build one,
 * since the constructor is private. injectMembers then calls get once on each provider, casts the
 * result and stores it through the static inject methods, which write the fields directly and can
 * also be called on their own.
 */
package app.vpn.ui.home;

import ads.AdManager;
import ads.AdmobManager;
import ads.YandexAdManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import prefs.AppPreferences;

import app.billing.AnalyticsFirebase;
import app.billing.VpnConnector;

public final class HomeFragment_MembersInjector implements MembersInjector {
   /**
    * The providers are raw, so passing one in the wrong position to create still compiles and only
    * fails at injection with ClassCastException, unless the swapped values share a type.
    */
   private final Provider v2RayManagerProvider;
   private final Provider sharedPreferencesProvider;
   private final Provider analyticsFirebaseProvider;
   private final Provider adManagerProvider;
   private final Provider admobManagerProvider;
   private final Provider yandexAdManagerProvider;

   private HomeFragment_MembersInjector(
         Provider v2RayManagerProvider,
         Provider sharedPreferencesProvider,
         Provider analyticsFirebaseProvider,
         Provider adManagerProvider,
         Provider admobManagerProvider,
         Provider yandexAdManagerProvider) {
      this.v2RayManagerProvider = v2RayManagerProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.analyticsFirebaseProvider = analyticsFirebaseProvider;
      this.adManagerProvider = adManagerProvider;
      this.admobManagerProvider = admobManagerProvider;
      this.yandexAdManagerProvider = yandexAdManagerProvider;
   }

   public static MembersInjector create(
         Provider v2RayManagerProvider,
         Provider sharedPreferencesProvider,
         Provider analyticsFirebaseProvider,
         Provider adManagerProvider,
         Provider admobManagerProvider,
         Provider yandexAdManagerProvider) {
      return new HomeFragment_MembersInjector(v2RayManagerProvider, sharedPreferencesProvider, analyticsFirebaseProvider, adManagerProvider, admobManagerProvider, yandexAdManagerProvider);
   }

   public void injectMembers(Object instance) {
      // The Object overload only casts and forwards, so anything but a HomeFragment throws
      // ClassCastException.
      injectMembers((HomeFragment) instance);
   }

   public void injectMembers(HomeFragment instance) {
      // Fields are filled in this fixed order; if a provider throws, the fields after it stay
      // unset while the earlier ones keep their new values.
      injectV2RayManager(instance, (VpnConnector) v2RayManagerProvider.get());
      injectSharedPreferences(instance, (AppPreferences) sharedPreferencesProvider.get());
      injectAnalyticsFirebase(instance, (AnalyticsFirebase) analyticsFirebaseProvider.get());
      injectAdManager(instance, (AdManager) adManagerProvider.get());
      injectAdmobManager(instance, (AdmobManager) admobManagerProvider.get());
      injectYandexAdManager(instance, (YandexAdManager) yandexAdManagerProvider.get());
   }

   public static void injectAdManager(HomeFragment instance, AdManager adManager) {
      // This is a direct field write, so adManager and the other injected fields must be visible
      // within this package rather than private.
      instance.adManager = adManager;
   }

   public static void injectAdmobManager(HomeFragment instance, AdmobManager admobManager) {
      instance.admobManager = admobManager;
   }

   public static void injectAnalyticsFirebase(HomeFragment instance, AnalyticsFirebase analyticsFirebase) {
      instance.analyticsFirebase = analyticsFirebase;
   }

   public static void injectSharedPreferences(HomeFragment instance, AppPreferences sharedPreferences) {
      instance.sharedPreferences = sharedPreferences;
   }

   public static void injectV2RayManager(HomeFragment instance, VpnConnector v2RayManager) {
      instance.v2RayManager = v2RayManager;
   }

   public static void injectYandexAdManager(HomeFragment instance, YandexAdManager yandexAdManager) {
      instance.yandexAdManager = yandexAdManager;
   }
}
