package com.ralvinor.okumamulti;

/** A highlighted range of a book: from bas to son (offsets in the book buffer), in a colour. */
public class Vurgular {
    int bas, son, renk;
    boolean arkaPlan, kalici;

    public Vurgular(int bas, int son, int renk, boolean arkaPlan, boolean kalici) {
        this.bas = Math.min(bas, son);
        this.son = Math.max(bas, son);
        this.renk = renk;
        this.arkaPlan = arkaPlan;
        this.kalici = kalici;
    }
}
