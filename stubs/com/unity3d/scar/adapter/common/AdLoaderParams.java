// Stand-in (plain declaration) for a Unity Ads SCAR adapter class: the parameters an ad loader is built with
package com.unity3d.scar.adapter.common;

public class AdLoaderParams {
}
