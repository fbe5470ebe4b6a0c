// Stand-in (plain declaration) for the Unity Ads SCAR adapter's error interface (renamed)
package com.unity3d.scar.adapter.common;

public interface AdErrorInfo {
}
