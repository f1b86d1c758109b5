/*
 * Builds an outline in two lists. paths holds the segments that applyToPath replays onto an
 * android Path. operations records the edges and the arc turns between them, tracked by the
 * current point and angle. lineTo adds a segment to both lists and turns through addArc first.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public final ArrayList operations;
    public final ArrayList paths;
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float endAngle;
    public float startAngle;

    public ShapePath() {
        this.paths = new ArrayList();
        this.operations = new ArrayList();
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * The sweep is the difference taken modulo 360, so going from 270 to 0 gives 90; a turn of
     * more than 180 is dropped without changing currentAngle.
     */
    public final void addArc(float f) {
        float f2 = this.currentAngle;
        if (f2 == f) {
            return;
        }
        float f3 = ((f - f2) + 360.0f) % 360.0f;
        if (f3 > 180.0f) {
            return;
        }
        ArcShape arcShape = new ArcShape(this.currentX, this.currentY, this.currentX, this.currentY);
        arcShape.startAngle = this.currentAngle;
        arcShape.sweepAngle = f3;
        this.operations.add(new ArcPathOperation(arcShape));
        this.currentAngle = f;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        int size = this.paths.size();
        for (int i = 0; i < size; i++) {
            ((PathShape) this.paths.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float f, float f2) {
        LinePath linePath = new LinePath();
        linePath.x = f;
        linePath.y = f2;
        this.paths.add(linePath);
        EdgeOperation edgeOperation = new EdgeOperation(linePath, this.currentX, this.currentY);
        // The new heading is the edge angle plus 270. currentAngle is set again afterwards because
        // addArc leaves it unchanged when it drops a turn.
        float angle = edgeOperation.getAngle() + 270.0f;
        float angle2 = edgeOperation.getAngle() + 270.0f;
        addArc(angle);
        this.operations.add(edgeOperation);
        this.currentAngle = angle2;
        this.currentX = f;
        this.currentY = f2;
    }

    /**
     * Starts at (0, f), with f also stored as startAngle. endAngle wraps, so 270 plus 180 gives
     * 90.
     */
    public final void reset(float f, float f2, float f3) {
        this.startAngle = f;
        this.currentX = 0.0f;
        this.currentY = f;
        this.currentAngle = f2;
        this.endAngle = (f2 + f3) % 360.0f;
        this.paths.clear();
        this.operations.clear();
    }
}
