/*
 * Error type with a fixed domain string and a factory for an attempt to show an ad that was never
 * loaded.
 */
package com.unity3d.scar.adapter.common;

import adrequest.AdPlacement;

public class GmaError extends ScarError {
  public GmaError(ErrorCategory errorCategory, Object... errorArguments) {
    super(errorCategory, null, errorArguments);
  }

  public GmaError(ErrorCategory errorCategory, String description, Object... errorArguments) {
    super(errorCategory, description, errorArguments);
  }

  @Override
  public final String getDomain() {
    return "GMA";
  }

  /**
   * The error arguments are the placement id, its state and the same description, in that order,
   * under AD_NOT_LOADED_ERROR.
   */
  public static GmaError createNotLoadedError(AdPlacement placement) {
    String description = "Cannot show ad that is not loaded for placement " + placement.placementId;
    return new GmaError(
      ErrorCategory.AD_NOT_LOADED_ERROR,
      description,
      placement.placementId,
      placement.state,
      description);
  }
}
