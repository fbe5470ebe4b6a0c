/*
 * Lists dismiss kinds as protobuf lite enum constants, each storing the wire number that getNumber
 * returns.
 */
package ad.events;

import com.google.protobuf.Internal;

public enum DismissType
  implements Internal.EnumLite
{
  UNKNOWN_DISMISS_TYPE(0),  AUTO(1),  CLICK(2),  SWIPE(3);
  
  public final int value;
  
  private DismissType(int number)
  {
    value = number;
  }
  
  public int getNumber()
  {
    return value;
  }
}
