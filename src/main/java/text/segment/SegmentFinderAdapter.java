/*
 * Adapts a BoundaryProvider to the platform SegmentFinder API so that text layout code can query
 * the provider's segment boundaries. Each override passes the offset through unchanged and returns
 * the provider's answer as is. The provider alone decides every result, including
 * SegmentFinder.DONE when no boundary exists.
 */
package text.segment;

public final class SegmentFinderAdapter extends android.text.SegmentFinder {
    public final BoundaryProvider provider;

    public SegmentFinderAdapter(BoundaryProvider boundaryProvider) {
        this.provider = boundaryProvider;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int offset) {
        return this.provider.nextEndBoundary(offset);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int offset) {
        return this.provider.nextStartBoundary(offset);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int offset) {
        return this.provider.previousEndBoundary(offset);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int offset) {
        return this.provider.previousStartBoundary(offset);
    }
}
