// Stand-in (plain declaration) for the AppMetrica SDK's model/protobuf converter interface
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<M, P> {
    P fromModel(M value);
    M toModel(P value);
}
