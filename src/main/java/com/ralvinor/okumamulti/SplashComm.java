package com.ralvinor.okumamulti;

/** Told by the program dialogs when they close. */
public interface SplashComm {
    void dialogDismissed();
}
