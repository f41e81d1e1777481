package com.ralvinor.okumamulti;

/** Gets the phrase the user chose from the speech results. */
public interface SpeechComm {
    void speechAranacakKelime(String keyWord);
}
