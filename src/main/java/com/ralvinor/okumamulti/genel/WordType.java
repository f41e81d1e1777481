package com.ralvinor.okumamulti.genel;

/** One word decoded from a book: its text and its start and end offsets in the book buffer. */
public class WordType {
    public String wordText = "";
    public int p_indxBas;
    public int p_indxSon;
    public boolean latinMi;

    public void wordTextEkle(String str) {
        wordText = wordText + str;
    }
}
