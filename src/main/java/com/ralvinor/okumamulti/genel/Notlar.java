package com.ralvinor.okumamulti.genel;

/**
 * A note kept on a place of a book. The notes stand in the OkumaKitapNotes preferences, one key
 * each: the key is the note's unique name, the value its fields joined by "_@@@_":
 * <pre>kName_@@@_fName_@@@_indxNo_@@@_text</pre>
 * (kName the book's display name, fName its file name, indxNo the offset in the book).
 */
public class Notlar {
    public static final String AYIRAC = "_@@@_";
    public String uniqueName;
    public String kName;
    public String fName;
    public int indxNo;
    public String metin;

    public static Notlar coz(String uniqueName, String deger) {
        String[] f = deger.split(AYIRAC, 4);
        if (f.length < 4) return null;
        Notlar n = new Notlar();
        n.uniqueName = uniqueName;
        n.kName = f[0];
        n.fName = f[1];
        n.indxNo = Integer.parseInt(f[2]);
        n.metin = f[3];
        return n;
    }
}
