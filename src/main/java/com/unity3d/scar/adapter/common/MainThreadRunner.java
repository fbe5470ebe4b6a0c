/*
 * Queues the runnable on the main looper, so even a caller already on the main thread has it run
 * later.
 */
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {
  public static void runOnMainThread(Runnable runnable) {
    new Handler(Looper.getMainLooper()).postDelayed(runnable, 0);
  }
}
