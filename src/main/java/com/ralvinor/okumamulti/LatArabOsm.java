package com.ralvinor.okumamulti;

/** The script a word is read in: Latin, Arabic or Ottoman. */
public enum LatArabOsm {latin, arab, osm}
