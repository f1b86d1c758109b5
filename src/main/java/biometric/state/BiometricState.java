package biometric.state;

/** An event of the biometric settings page: the allow-security switch, a prompt error. */
public interface BiometricState {
}
