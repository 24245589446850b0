package app.util;

import java.util.List;

/**
 * A collection of utility methods for performing operations on lists.
 */
public class ListUtils {

    /**
     * Check if passed in list is empty or not.
     *
     * @param list - list to check if it is empty.
     * @return true if the list is null or has no elements, false otherwise.
     */
    public static boolean isEmpty(List list) {
        // The null check runs first, so size() is never called on null.
        return list == null || list.size() == 0;
    }
}
