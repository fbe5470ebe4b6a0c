// Stand-in (plain declaration) for the myTarget SDK class of that name
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
