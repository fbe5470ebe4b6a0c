// Stand-in (plain declaration) for a Vungle SDK internal class (obfuscated name)
package com.vungle.ads.internal.load;

public class f {
    public static void a(e loader, com.vungle.ads.internal.util.m util, com.vungle.ads.internal.downloader.k request, com.vungle.ads.internal.executor.f executor) {}
}
