/*
 * Counter whose increment is synchronized on the instance, so concurrent calls are not lost.
 */
package com.unity3d.scar.adapter.common;

import adsession.SessionStore;

public class RequestCounter {
  public int count = 0;
  public SessionStore.ScarAdSession session;

  public final synchronized void increment() {
    count++;
  }
}
