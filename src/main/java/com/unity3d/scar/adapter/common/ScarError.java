/*
 * Error record holding a category, an optional description and an argument list; the domain is
 * null and the code is -1 unless a subclass overrides them.
 */
package com.unity3d.scar.adapter.common;

public class ScarError implements AdErrorInfo {
  private Enum _errorCategory;
  protected String _description;
  protected Object[] _errorArguments;

  public ScarError(Enum<?> errorCategory, String description, Object... errorArguments) {
    _errorCategory = errorCategory;
    _description = description;
    _errorArguments = errorArguments;
  }

  public String getDomain() {
    return null;
  }

  public int getCode() {
    return -1;
  }

  /**
   * Returns the stored array itself, so changes made by one caller are seen by later readers.
   */
  public Object[] getErrorArguments() {
    return _errorArguments;
  }

  public String getDescription() {
    return _description;
  }

  public Enum<?> getErrorCategory() {
    return _errorCategory;
  }
}
