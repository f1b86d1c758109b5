/*
 * Immutable BiometricState value wrapping one int named message. Equality, hashing and the text
 * form each use that int alone, so two errors with the same int are interchangeable.
 */
package biometric.state;

public final class OnBiometricError implements BiometricState {
	public final int message;
	
	public OnBiometricError(int message) {
		this.message = message;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OnBiometricError))
			return false;
		OnBiometricError error = (OnBiometricError) other;
		return this.message == error.message;
	}
	
	@Override
	public final int hashCode() {
		// Integer.hashCode returns the int itself, so message 7 hashes to 7.
		return Integer.hashCode(this.message);
	}
	
	@Override
	public final String toString() {
		var sb = new StringBuilder();
		sb.append("OnBiometricError(message=");
		sb.append(this.message);
		sb.append(')');
		return sb.toString();
	}
}
