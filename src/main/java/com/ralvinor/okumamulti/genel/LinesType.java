package com.ralvinor.okumamulti.genel;

/** One laid-out line of a page; paintType tells how it is drawn (title, verse, note …). */
public class LinesType {
    public int paintType;
}
