/*
 * Straight edge from a start point to a LinePath's end point.
 */
package shape;

public final class EdgeOperation extends PathOperation {
    public final LinePath line;
    public final float startX;
    public final float startY;

    public EdgeOperation(LinePath linePath, float f, float f2) {
        this.line = linePath;
        this.startX = f;
        this.startY = f2;
    }

    /**
     * Returns atan(dy/dx) in degrees, from -90 to 90. For example, (0,0) to (10,10) gives 45, and
     * a vertical edge gives plus or minus 90.
     */
    public final float getAngle() {
        LinePath linePath = this.line;
        return (float) Math.toDegrees(Math.atan((linePath.y - this.startY) / (linePath.x - this.startX)));
    }
}
