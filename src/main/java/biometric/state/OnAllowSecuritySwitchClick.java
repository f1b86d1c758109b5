/*
 * Immutable BiometricState value carrying one boolean, isChecked. Two instances are equal exactly
 * when their isChecked values match, and hashCode uses Boolean.hashCode so equal instances hash
 * alike.
 */
package biometric.state;

public final class OnAllowSecuritySwitchClick implements BiometricState {
	public final boolean isChecked;

	public OnAllowSecuritySwitchClick(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		// The instanceof test also rejects null, so equals(null) returns false.
		if (!(other instanceof OnAllowSecuritySwitchClick))
			return false;
		OnAllowSecuritySwitchClick click = (OnAllowSecuritySwitchClick) other;
		return this.isChecked == click.isChecked;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isChecked);
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder();
		sb.append("OnAllowSecuritySwitchClick(isChecked=");
		sb.append(this.isChecked);
		sb.append(')');
		return sb.toString();
	}
}
