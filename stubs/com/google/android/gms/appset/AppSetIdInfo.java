// Stand-in (plain declaration) for the Play services App Set ID result class (library not served)
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
