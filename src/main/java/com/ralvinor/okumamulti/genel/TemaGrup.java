/*
 * Declares the two constants LATIN_TEMA and OSM_ARB_TEMA, nothing more.
 */
package com.ralvinor.okumamulti.genel;

public enum TemaGrup {LATIN_TEMA, OSM_ARB_TEMA}
