/*
 * Returns AppOpenAdManager.INSTANCE as the KSerializer that PreCreationModel.Companion hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PreCreationModelCompanion {
	public final KSerializer serializer() {
		return AppOpenAdManager.INSTANCE;
	}
}
