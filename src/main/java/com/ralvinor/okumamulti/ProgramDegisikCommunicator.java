package com.ralvinor.okumamulti;

/** The actions the finished-program dialog asks of its host. */
public interface ProgramDegisikCommunicator {
    void dialogDismissed();

    void prgDirekKalinanYeriAc(String programAdi);

    void prgProgramRafOlustur();

    void programSecildi(String programAdi, int secimNo);
}
