// Stand-in (plain declaration) for an AppMetrica remote-permissions protobuf message
package io.appmetrica.analytics.remotepermissions.impl;

public class RemotePermissionsProto {
    public byte[][] items;
}
