/*
 * Immutable pairing of a RegistryEntry parent with an int index; the constructor takes parent
 * first and index second.
 */
package geometry.indexed;

import app.registry.RegistryEntry;

public final class IndexedValue {
	public final int index;
	public final RegistryEntry parent;
	
	public IndexedValue(RegistryEntry parent, int index) {
		this.index = index;
		this.parent = parent;
	}
}
