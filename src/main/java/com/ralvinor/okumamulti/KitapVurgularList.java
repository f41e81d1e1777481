package com.ralvinor.okumamulti;

import java.util.ArrayList;

/** The highlights of the open book. */
public class KitapVurgularList extends ArrayList<Vurgular> {
    void vurguEkle(Vurgular vurgu) {
        add(vurgu);
    }

    Vurgular vurguBul(int p) {
        for (Vurgular v : this) if (v.kapsar(p)) return v;
        return null;
    }
}
