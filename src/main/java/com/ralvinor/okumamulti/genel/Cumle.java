package com.ralvinor.okumamulti.genel;

/** The sentence unit of the current search: 3 for ordinary searches, 1 for unordered (hizb) ones. */
public class Cumle {
    public static int cumleBirimi = 3;

    public static void init(int birim) {
        cumleBirimi = birim;
    }
}
