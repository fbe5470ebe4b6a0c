/*
 * Wraps a protobuf lite message's default instance in a builder, adding nothing beyond
 * GeneratedMessageLite.Builder's own behavior.
 */
package ad.events;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DismissTypeBuilder
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public DismissTypeBuilder(GeneratedMessageLite defaultInstance)
  {
    super(defaultInstance);
  }
}
