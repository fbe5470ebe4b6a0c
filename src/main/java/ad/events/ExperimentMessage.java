/*
 * Defines a protobuf lite message with one string field, experimentId_, which starts empty. The
 * protobuf runtime drives it through dynamicMethod, which supplies new instances, builders, field
 * metadata and a shared parser. The static block creates and registers DEFAULT_INSTANCE, so it is
 * in place before any of these are used.
 */
package ad.events;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentMessage
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
  private String experimentId_ = "";
  private static final ExperimentMessage DEFAULT_INSTANCE;
  private static volatile Parser<ExperimentMessage> PARSER;
  
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new ExperimentMessage();
    case NEW_BUILDER: 
      return new ExperimentMessageBuilder(getDefaultInstance());
    case BUILD_MESSAGE_INFO: 
      Object[] fields = new Object[] { "experimentId_" };
      // newMessageInfo pairs the encoded info string with this field-name array, so renaming
      // experimentId_ means changing the array too.
      return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001Ȉ", fields);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<ExperimentMessage> parser = PARSER;
      // The lock rereads the volatile PARSER, so concurrent first calls end up sharing a single
      // parser.
      if (parser == null) {
        Parser<ExperimentMessage> localParser;
        synchronized (ExperimentMessage.class)
        {
          localParser = PARSER;
          if (localParser == null)
          {
            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = localParser;
          }
        }
        return localParser;
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports 1, so every instance counts as initialized, and the set branch below stores
      // nothing.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public static ExperimentMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  static
  {
    DEFAULT_INSTANCE = new ExperimentMessage();
    GeneratedMessageLite.registerDefaultInstance(ExperimentMessage.class, DEFAULT_INSTANCE);
  }
}
