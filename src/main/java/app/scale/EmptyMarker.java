/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.scale;

public interface EmptyMarker {
}
