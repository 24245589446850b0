/*
 * Read-only puzzle item. LinkLineView puts col 0 in its left column and any other value in its
 * right one, and counts a join as right when the two keys are equal.
 */
package com.ixrotro.gijcwn.geez.entity;

/**
 * One item of a connect-the-lines puzzle: its text, its column (0 left, 1 right) and the key that it
 * shares with its partner in the other column.
 */
public class LinkDataBean {
    private String text;
    private int col;
    private int key;

    public String getText() {
        return text;
    }

    public int getCol() {
        return col;
    }

    public int getKey() {
        return key;
    }
}
