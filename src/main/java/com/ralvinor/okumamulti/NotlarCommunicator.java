package com.ralvinor.okumamulti;

import com.ralvinor.okumamulti.genel.Notlar;

/** What the notes fragments tell the notes screen. */
public interface NotlarCommunicator {
    void notSecildi(Notlar notX);

    void notSecildi(int actType, String fName, String kName, int indxNo);

    void notlariGuncelle(String kitapName, String uniqueName, Notlar notlar);

    void notlarinHepsiniYenile();
}
