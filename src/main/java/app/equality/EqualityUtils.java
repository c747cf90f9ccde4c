/*
 * Null-aware equality and hash-mixing helpers. arraysEqual checks length and then compares
 * elements pairwise through valuesEqual. mixHashValue maps a null value to 0 and folds it in with
 * mixHash.
 */
package app.equality;

public final class EqualityUtils {

    public static boolean arraysEqual(Object[] leftSide, Object[] rightSide) {
        // Two null arrays count as equal. A null and a non-null array never do.
        if (leftSide == null) {
            return rightSide == null;
        } else if ((rightSide == null) || (leftSide.length != rightSide.length)) {
            return false;
        }

        // We know both arrays are non-null and have the same size.
        for (int index = 0; index < leftSide.length; ++index) {
            if (!valuesEqual(leftSide[index], rightSide[index])) {
                return false;
            }
        }
        return true;
    }

    public static boolean valuesEqual(Object leftSide, Object rightSide) {
        // Two nulls are equal. A non-null left side decides through its own equals method.
        return (leftSide == null) ? (rightSide == null) : leftSide.equals(rightSide);
    }

    public static int mixHash(int aHash, int aValue) {
        // For example, mixHash(1, 5) = 37*1 + 5 = 42. Large inputs overflow int and wrap silently.
        return 37 * aHash + aValue;
    }

    public static int mixHashValue(int aHash, Object aValue) {
        return mixHash(aHash, (aValue == null) ? 0 : aValue.hashCode());
    }
}
