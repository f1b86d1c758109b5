/*
 * Holds an immutable capacity, min and max, where min defaults to 0 and max to Integer.MAX_VALUE
 * when they are not given. The class is marked @Serializable, and its Companion returns
 * AppOpenAdManager.INSTANCE as the serializer. The four-argument constructor takes a bit mask
 * telling which of the three values were present. equals, hashCode and toString all read the same
 * three fields in the same order.
 */
package app.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PreCreationModel {
	/**
	 * Static holder through which serializer() is reached for this class.
	 */
	public static final PreCreationModelCompanion Companion = new PreCreationModelCompanion();
	public final int capacity;
	public final int min;
	public final int max;
	
	public PreCreationModel(int capacity) {
		this.capacity = capacity;
		this.min = 0;
		this.max = Integer.MAX_VALUE;
	}
	
	/**
	 * seen is a presence mask: 1 for capacity, 2 for min and 4 for max. For example, seen = 5
	 * keeps capacity and max from the arguments, ignores the min argument and sets min to 0.
	 */
	public PreCreationModel(int seen, int capacity, int min, int max) {
		// Without capacity, throwMissingFieldException throws; if it returned, throw null would raise a
		// NullPointerException.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, AppOpenAdManager.INSTANCE.getDescriptor());
			throw null;
		}
		this.capacity = capacity;
		if ((seen & 2) == 0) {
			this.min = 0;
		} else {
			this.min = min;
		}
		if ((seen & 4) == 0) {
			this.max = Integer.MAX_VALUE;
		} else {
			this.max = max;
		}
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof PreCreationModel))
			return false;
		PreCreationModel model = (PreCreationModel) other;
		int otherCapacity = model.capacity;
		if (this.capacity != otherCapacity) {
			return false;
		} else {
			if (this.min != model.min) {
				return false;
			} else {
				return this.max == model.max;
			}
		}
	}
	
	@Override
	public final int hashCode() {
		// Folds capacity, min and max with multiplier 31. For example, capacity 1, min 0 and max 2
		// give (1*31 + 0)*31 + 2 = 963, and large values wrap on int overflow.
		int hash = Integer.hashCode(this.capacity) * 31;
		hash = (Integer.hashCode(this.min) + hash) * 31;
		return Integer.hashCode(this.max) + hash;
	}
	
	@Override
	public final String toString() {
		var sb = new StringBuilder();
		sb.append("PreCreationModel(capacity=");
		sb.append(this.capacity);
		sb.append(", min=");
		sb.append(this.min);
		sb.append(", max=");
		sb.append(this.max);
		sb.append(')');
		return sb.toString();
	}
}
