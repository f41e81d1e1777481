package com.ralvinor.okumamulti.genel;

/** A bookmark row: its key and the nickname the user gave it ("" for none). */
public class ListViewType {
    public String isaretIsmi = "";
    public String isaretNickName = "";
}
