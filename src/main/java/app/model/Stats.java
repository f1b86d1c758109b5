/*
 * Mutable, unsynchronized holder of a long timeMillis and an int count, both public and both
 * starting at 0.
 */
package app.model;

public final class Stats {
	public long timeMillis;
	public int count;
}
