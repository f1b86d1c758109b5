/*
 * Returns the shared StatsSerializer.INSTANCE as a KSerializer on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
	public final KSerializer serializer() {
		return StatsSerializer.INSTANCE;
	}
}
