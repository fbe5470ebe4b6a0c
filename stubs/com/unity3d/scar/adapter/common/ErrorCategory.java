// Stand-in (plain declaration) for the Unity Ads SCAR adapter's error category enum (renamed)
package com.unity3d.scar.adapter.common;

public enum ErrorCategory {
    AD_NOT_LOADED_ERROR
}
