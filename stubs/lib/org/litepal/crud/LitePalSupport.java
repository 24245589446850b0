package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Replacement for LitePal's model base (LitePal is not served on Maven Central): each subclass is
 * a table whose columns are its fields; a field named id is the row id.
 */
public class LitePalSupport {

    /**
     * Inserts this model as a new row and sets its id field. Returns whether the row was written.
     */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
