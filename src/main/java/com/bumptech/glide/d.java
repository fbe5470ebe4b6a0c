package com.bumptech.glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import types.TypeRef;

/** Host class of merged helpers: the JSON element serializers' descriptor and format checks, and a serializer lookup. */
public final class d {

    private d() {
    }

    /** Builds a descriptor of the given kind and name; the builder adds the elements. */
    public static SerialDescriptor l(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1<Object, Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** A JSON element serializer only works with the Json format. */
    public static void e(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) throw new IllegalStateException("This serializer can be used only with Json format.");
    }

    public static void f(Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) throw new IllegalStateException("This serializer can be used only with Json format.");
    }

    /** The serializer found for a type by lookup; none is registered here. */
    public static Object O(TypeRef type) {
        return null;
    }
}
