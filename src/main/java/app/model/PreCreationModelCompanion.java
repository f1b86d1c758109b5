package app.model;

import be.KSerializer;

public final class PreCreationModelCompanion {
	/**
	 * Always returns the shared AppOpenAdManager.INSTANCE as this model's serializer.
	 */
	public final KSerializer serializer() {
		return AppOpenAdManager.INSTANCE;
	}
}
