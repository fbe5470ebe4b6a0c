/*
 * Tells protobuf lite whether an integer matches a known EventType, accepting only the numbers 0,
 * 1 and 2.
 */
package ad.events;

import com.google.protobuf.Internal;

public final class EventTypeVerifier
  implements Internal.EnumVerifier
{
  public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();
  
  public boolean isInRange(int number)
  {
    EventType eventType;
    switch (number)
    {
    case 0: 
      eventType = EventType.UNKNOWN_EVENT_TYPE;
      break;
    case 1: 
      eventType = EventType.IMPRESSION_EVENT_TYPE;
      break;
    case 2: 
      eventType = EventType.CLICK_EVENT_TYPE;
      break;
    // Any other number, such as 3 or -1, leaves eventType null, so isInRange returns false.
    default: 
      eventType = null;
    }
    return eventType != null;
  }
}
