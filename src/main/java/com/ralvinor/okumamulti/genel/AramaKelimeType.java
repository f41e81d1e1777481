package com.ralvinor.okumamulti.genel;

/**
 * One search word with its byte forms and its Boyer-Moore skip table. setKelime allocates the byte
 * arrays; the pre-processing code of OkumaBaseActivity fills them and sets lenKelime.
 */
public class AramaKelimeType {
    private String kelime = "";
    public byte[] ara_kelime1, ara_kelime2;
    public byte[] ara_kelime_takke1, ara_kelime_takke2;
    public byte[] ara_kelime_2takke1, ara_kelime_2takke2;
    public int[] skip = new int[256];
    public int lenKelime;
    public int offSet;
    public int extraChar;
    public int kelimeIndx;
    public int orj_sira;
    public boolean bulundu;
    public boolean tmpBulundu;

    public String getKelime() {
        return kelime;
    }

    public void setKelime(String kelime) {
        this.kelime = kelime;
        int n = kelime.length() + 1;
        ara_kelime1 = new byte[n];
        ara_kelime2 = new byte[n];
        ara_kelime_takke1 = new byte[n];
        ara_kelime_takke2 = new byte[n];
        ara_kelime_2takke1 = new byte[n];
        ara_kelime_2takke2 = new byte[n];
    }
}
