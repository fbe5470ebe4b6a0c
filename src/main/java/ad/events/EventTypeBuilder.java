/*
 * Builder that hands the given default message instance to GeneratedMessageLite.Builder and adds
 * no methods of its own.
 */
package ad.events;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventTypeBuilder
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public EventTypeBuilder(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
