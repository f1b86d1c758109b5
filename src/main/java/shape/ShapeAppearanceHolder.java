package shape;

/**
 * Receives a complete ShapeAppearanceModel to apply.
 */
public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
