package com.ralvinor.okumamulti.genel;

/** Where one hit stands in a book buffer: its start and the offset after its end. */
public class TeferruatKelimeYerleri {
    public int offset;
    public int offsetSon;

    public TeferruatKelimeYerleri(int offset, int offsetSon) {
        this.offset = offset;
        this.offsetSon = offsetSon;
    }
}
