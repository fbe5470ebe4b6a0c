/*
 * Enumerates event kinds for protobuf lite, each constant storing the integer wire number that
 * getNumber returns.
 */
package ad.events;

import com.google.protobuf.Internal;

public enum EventType
  implements Internal.EnumLite
{
  UNKNOWN_EVENT_TYPE(0),  IMPRESSION_EVENT_TYPE(1),  CLICK_EVENT_TYPE(2);
  
  public final int value;
  
  private EventType(int number)
  {
    value = number;
  }
  
  public int getNumber()
  {
    return value;
  }
}
