package ad.events;

import com.google.protobuf.Internal;

public final class EventTypeVerifier
  implements Internal.EnumVerifier
{
  public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();
  
  /**
   * Accepts only 0, 1 and 2, the EventType numbers; add cases when adding constants.
   */
  public boolean isInRange(int paramInt)
  {
    EventType localObject;
    switch (paramInt)
    {
    case 0: 
      localObject = EventType.UNKNOWN_EVENT_TYPE;
      break;
    case 1: 
      localObject = EventType.IMPRESSION_EVENT_TYPE;
      break;
    case 2: 
      localObject = EventType.CLICK_EVENT_TYPE;
      break;
    default: 
      localObject = null;
    }
    return localObject != null;
  }
}
