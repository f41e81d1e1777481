/*
 * Declares one callback that passes a program name to its implementer.
 */
package com.ralvinor.okumamulti;

public interface ProgramCommunicator {
    void kitaplarDegisti(String pName);
}
