/*
 * Supplies text segment boundaries before or after a given offset.
 */
package text.segment;

public interface BoundaryProvider {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
