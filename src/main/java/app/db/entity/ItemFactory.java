/*
 * Builds a DayEntityNew from six Object values. id is cast and unboxed to long, so it must be a
 * non-null Long; the other five are only cast and may be null.
 */
package app.db.entity;

public final class ItemFactory {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    public final Object create(Object id, Object name, Object value, Object details, Object firstFlag, Object secondFlag) {
        // Every branch builds the same object from the same casts, so kind only picks a path and
        // never the outcome.
        switch (this.kind) {
            case 0:
                return new DayEntityNew(((Long) id).longValue(), (String) name, (Double) value, (String) details, (Boolean) firstFlag, (Boolean) secondFlag);
            case 1:
                return new DayEntityNew(((Long) id).longValue(), (String) name, (Double) value, (String) details, (Boolean) firstFlag, (Boolean) secondFlag);
            default:
                return new DayEntityNew(((Long) id).longValue(), (String) name, (Double) value, (String) details, (Boolean) firstFlag, (Boolean) secondFlag);
        }
    }
}
