package com.ralvinor.okumamulti;

import java.io.File;

/** The answers of the folder-choice dialog. */
public interface DosyaSecCommunicator {
    void secimTamamlandi(String klasorName);

    void secimTamamlandi(File klasorFile, File notLStartFile);

    void dialogCancelEt();
}
