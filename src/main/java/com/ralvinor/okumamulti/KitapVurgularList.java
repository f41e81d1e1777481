package com.ralvinor.okumamulti;

import java.util.ArrayList;

/** The highlights of the open book. */
public class KitapVurgularList extends ArrayList<Vurgular> {
    void vurguEkle(Vurgular vurgu) {
        add(vurgu);
    }

    /** The first highlight over any part of bas..son (a word: a hit may start inside it). */
    Vurgular vurguBul(int bas, int son) {
        for (Vurgular v : this) if (v.bas <= son && v.son >= bas) return v;
        return null;
    }
}
