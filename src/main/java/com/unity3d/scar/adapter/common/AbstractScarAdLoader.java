/*
 * Abstract ScarAdLoader that implements no load method itself; it keeps the constructor parameters
 * and a concurrent cache. requestConfig and session stay null until assigned.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import adrequest.AdRequestConfig;
import adsession.SessionStore;

public abstract class AbstractScarAdLoader implements ScarAdLoader {
  public final AdLoaderParams loaderParams;
  public final ConcurrentHashMap cache = new ConcurrentHashMap();
  public AdRequestConfig requestConfig;
  public SessionStore session;

  public AbstractScarAdLoader(AdLoaderParams adLoaderParams) {
    this.loaderParams = adLoaderParams;
  }
}
