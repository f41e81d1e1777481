/*
 * Four alignment constants, LEFT, RIGHT, CENTER and JUSTIFY, with no behaviour.
 */
package com.ralvinor.okumamulti.genel;

public enum TextIndent {LEFT, RIGHT, CENTER, JUSTIFY}
