/*
 * Single shared factory whose create call wraps the given BoundaryProvider in a new
 * SegmentFinderAdapter each time.
 */
package text.segment;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory instance = new SegmentFinderFactory();

    public final android.text.SegmentFinder create(BoundaryProvider boundaryProvider) {
        return new SegmentFinderAdapter(boundaryProvider);
    }
}
