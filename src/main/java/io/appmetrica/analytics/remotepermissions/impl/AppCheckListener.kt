/*
 * Converts a set of strings to and from a proto of byte arrays, using UTF-8 both ways.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class AppCheckListener : ProtobufConverter<SettingsCheckListener, RemotePermissionsProto> {

    override fun fromModel(v: SettingsCheckListener) = RemotePermissionsProto().apply {
        items = v.stateItemSet.map { it.toByteArray() }.toTypedArray()
    }

    /**
     * A null items array yields an empty set, and equal strings collapse into one entry.
     */
    override fun toModel(v: RemotePermissionsProto) = SettingsCheckListener(
        v.items?.map { String(it) }?.toSet() ?: emptySet()
    )
}
