package com.ralvinor.okumamulti.alerts;

/** The answer of the lesson-notes ordering dialog: the rows in their new order, or null when cancelled. */
public interface DersNotTanzimComm {
    void tamamlandi(String[][] data);
}
