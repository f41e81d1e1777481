/*
 * Converts text between encodings: single-byte letter codes become Unicode characters through
 * chains of switch tables that fall back to toTurkce or toRussian, and Arabic-script byte codes
 * become glyph codes from 0xc779 up. Shaping runs from arabiShapedDon to arapcaYaz, which checks
 * the neighbouring bytes and picks mustakilVer, basVer, ortaVer or sonVer (a base code plus 0 to
 * 3); arabiShapedDon then merges lam-alef pairs and reverses the buffer. nesihAyari and rikaAyari
 * rewrite the codes of a glyph string by fixed offsets (+20, ±500, ±1000 and more), chosen from
 * the neighbouring letters. The reverse path turns glyph codes back into bytes
 * (arabiShapedByteDon), Unicode presentation forms (nurFontToUnicode) or base letters
 * (nurFontToAutoUnicode). Every method is static and they share no state, so calls need no set
 * order.
 */
package com.ralvinor.okumamulti;

public class textFuncs {

    public static String istimalHarfBul( char c, boolean tecitliMi )
    {
        if (tecitliMi)
        {
            switch (c)
            {
                case 'i': case 'İ': case 'î': case 'Î': return "_i" ;
                case 'Ç': case 'ç': return "_c" ;
                case 'ü': case 'Ü': return "_u" ;
                case 'ö': case 'Ö': return "_o" ;
                case 'ı':
                case 'I': return "I" ;
                case 'ş': case 'Ş': return "_s" ;
                // Circumflex vowels lose the mark here: Â and â become "A", Ê and ê become "E",
                // and Û and û become "U".
                case 'Â': case 'â': return "A" ;
                case 'Ê': case 'ê': return "E" ;
                case 'Û': case 'û': return "U" ;
                default:
                    // The ranges skip q, w and x in both cases, so 'q', 'W' or 'x' fail the test
                    // and return "A". The other ASCII letters are upper-cased, so 'b' gives "B".
                    if (c >= 'a' && c <= 'p' || c >= 'r' && c <= 'v' || c >= 'y' && c <= 'z' ||
                            c >= 'A' && c <= 'P' || c >= 'R' && c <= 'V' || c >= 'Y' && c <= 'Z')
                        return String.valueOf(Character.toUpperCase(c)) ;
                    else
                        return "A" ;
            }
        } else
        {
            // In this branch every listed letter folds to a single plain capital, so the key is
            // always one character long.
            switch (c)
            {
                case 'Ç': case 'ç': return "C" ;
                case 'ü': case 'Ü': return "U" ;
                case 'ö': case 'Ö': return "O" ;
                case 'ı':
                case 'İ':
                case 'î':
                case 'i':
                case 'Î':
                case 'I': return "I" ;
                case 'ş': case 'Ş': return "S" ;
                case 'Â': case 'â': return "A" ;
                default:
                    // Unlike the other branch, the full a–z and A–Z ranges pass, so 'q' gives "Q".
                    // Anything else that is unmatched, such as a digit or a space, gives "A".
                    if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z')
                        return String.valueOf(Character.toUpperCase(c)) ;
                    else return "A" ;
            }
        }
    }

    /**
     * Overrides three codes and hands every other byte to toTurkce, the base table under these
     * converters. Code 18 gives 'ß' here where toTurkce would give 'ğ'. Codes 27 and 28 have no
     * toTurkce entry and would otherwise come back as (char) 27 and (char) 28.
     */
    public static char toAlmanca( byte chByte )
    {
        switch (chByte)
        {
            case 18: return 'ß' ;
            case 27: return 'ä' ;
            case 28: return 'Ä' ;
            default: return toTurkce(chByte) ;
        }
    }
    /**
     * Same layering as toAlmanca: codes 27 and 28 become ë and Ë, and every other byte, including
     * 18, takes the toTurkce result.
     */
    public static char toArnavutca( byte chByte )
    {
        switch (chByte)
        {
            case 27: return 'ë' ;
            case 28: return 'Ë' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Chains to toAlmanca rather than toTurkce, so a byte can pass through three tables. Code 14
     * gives 'Å' here, 18 gives 'ß' from toAlmanca, and 16 reaches toTurkce and gives 'ç'. Codes 6
     * and 17 replace toTurkce's Ô and Ç.
     */
    public static char toIsvecce( byte chByte )
    {
        switch (chByte)
        {
            case 6: return 'É' ;
            case 17: return 'é' ;
            case 14: return 'Å' ;
            case 15: return 'å' ;
            default: return toAlmanca(chByte) ;
        }
    }

    /**
     * Only code 28 is overridden, to U+2019; every other byte comes from toTurkce.
     */
    static char toLatOzbekce( byte ch )
    {
        if (ch == 28) return 0x2019 ; else return toTurkce(ch);
    }

    /**
     * Overrides codes 1–8, 11, 12 and 14–21 with its own letters. Codes outside that set still
     * come from toTurkce, so 22 gives 'ö' and 24 gives 'ü'.
     */
    static char toLehce( byte chByte )
    {
        switch (chByte)
        {
            case 7: return 'ę' ; case 6: return 'Ę' ;
            case 5: return 'ą' ; case 4: return 'Ą' ;
            case 2: return 'ż' ; case 1: return 'Ż' ;
            case 18: return 'ś' ; case 17: return 'Ś' ;
            case 20: return 'ź' ; case 19: return 'Ź' ;
            case 11: return 'ć' ; case 12: return 'Ć' ;
            case 14: return 'ł' ; case 21: return 'Ł' ;
            case 16: return 'ń' ; case 15: return 'Ń' ;
            case 8: return 'Ó' ; case 3: return 'ó' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Replaces codes 1–8, 11, 12, 14–24, 27 and 28. Code 25 is not listed and still gives 'Ü' from
     * toTurkce, and 9, 10 and 13 pass through as control characters.
     */
    public static char toHollandaca( byte chByte )
    {
        switch (chByte)
        {
            case 1: return 'ū' ; case 2: return 'ż' ; case 3: return 'ó' ;
            case 4: return 'À' ;
            case 5: return 'Ġ' ;
            case 6: return 'É' ;
            case 7: return 'ī' ;
            case 8: return 'Ó' ;
            case 11: return 'Ū' ;
            case 12: return 'Ż' ;
            case 14: return 'ë' ; case 15: return 'Ë' ;
            case 16: return 'ā' ; case 17: return 'é' ;
            case 18: return 'ï' ; case 19: return 'Ï' ;
            case 20: return 'è' ; case 21: return 'È' ;
            case 22: return 'à' ;
            case 23: return 'Ā' ;
            case 24: return 'Ī' ;
            case 27: return 'ä' ; case 28: return 'Ä' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Chains to toAlmanca, not toTurkce, so code 18 gives 'ß' and 27 and 28 give ä and Ä. Only
     * codes 1–6 are replaced here.
     */
    public static char toTurkmence( byte chByte )
    {
        switch (chByte)
        {
            case 6: return 'Ž' ;      case 5: return 'ž' ;
            case 4: return 'Ň'  ;     case 3: return 'ň' ;
            case 2: return 'Ý' ;      case 1: return 'ý' ;
            default: return toAlmanca(chByte) ;
        }
    }

    /**
     * Replaces codes 1–8, 11, 12 and 14–17, with 15 and 16 becoming the inverted marks ¿ and ¡.
     * Codes 18–25 still come from toTurkce, so 18 gives 'ğ'.
     */
    public static char toIspanyolca( byte chByte )
    {
        switch (chByte)
        {
            case 16: return '¡' ;
            case 15: return '¿' ;
            case 14: return 'Ñ' ;
            case 12: return 'ñ' ;
            case 11: return 'Ú' ;
            case 8: return 'Ó' ; case 3: return 'ó' ;
            case 7: return 'Í' ; case 2: return 'í' ;
            case 6: return 'É' ; case 17: return 'é' ;
            case 5: return 'Á' ; case 1: return 'á' ;
            case 4: return 'ú' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Replaces codes 5, 6, 11, 12 and 14–19 and defers every other byte to toTurkce.
     */
    public static char toBosnakca( byte chByte )
    {
        switch (chByte)
        {
            case 6: return 'Ž' ; case 5: return 'ž' ;
            // Several labels are char literals: '\f' is 12, and the octal escapes '\13', '\17',
            // '\16', '\21', '\20', '\23' and '\22' are 11, 15, 14, 17, 16, 19 and 18. These cases
            // therefore use the same byte numbering as the other tables.
            case '\f': return 'Ć' ; case '\13': return 'ć' ;
            case '\17': return 'Š' ; case '\16': return 'š' ;
            case '\21': return 'Č' ; case '\20': return 'č' ;
            case '\23': return 'Đ' ; case '\22': return 'đ' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * ASCII letters move by a fixed offset instead of going through a table. 'A' (65) + 860 = 925
     * (0x39D) and 'Z' (90) gives 950 (0x3B6); 'a' (97) + 854 = 951 (0x3B7) and 'z' gives 976
     * (0x3D0). The letter tests run before the switch, so the switch sees only non-letter bytes.
     */
    public static char toYunanca( byte chByte )
    {
        if (chByte >= 'A' && chByte <= 'Z')
            return (char) (chByte + 860) ;
        if (chByte >= 'a' && chByte <= 'z')
            return (char) (chByte + 854) ;
        switch (chByte)
        {
            // Codes 1–9, 11, 12 and 14–22 map to fixed chars. Code 10, code 13 and codes above 22
            // go to toTurkce, so 10 stays a newline and 23 becomes 'Ö'.
            case 1: return '\u0386' ; case 2: return '\u0388' ; case 3: return '\u0389' ; case 4: return '\u038a' ;
            case 5: return '\u038c' ; case 6: return '\u038e' ; case 7: return '\u038f' ; case 8: return '\u0390' ;
            case 9: return '\u0391' ; case 11: return '\u0393' ; case 12: return '\u0394' ;
            case 14: return '\u0395' ; case 15: return '\u0396' ; case 16: return '\u0397' ; case 17: return '\u0398' ;
            case 18: return '\u0399' ; case 19: return '\u039a' ; case 20: return '\u039b' ; case 21: return '\u039c' ;
            case 22: return '\u0392' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Replaces 14, 15, 18–25, 27 and 28. Codes 16 and 17 are not listed and still give ç and Ç
     * from toTurkce.
     */
    public static char toFransizca( byte chByte )
    {
        switch (chByte)
        {
            case 14: return 'ë' ;
            case 15: return 'Ë' ;
            case 18: return 'ï' ; case 19: return 'Ï' ;
            case 20: return 'è' ; case 21: return 'È' ;
            case 22: return 'é' ; case 23: return 'É' ;
            case 24: return 'œ' ; case 25: return 'Œ' ;
            case 27: return 'à' ; case 28: return 'À' ;
            default: return toTurkce(chByte) ;
        }
    }

    /**
     * Falls back to toRussian, not toTurkce. Its overrides include bytes that toRussian would
     * otherwise shift or blank: there, 94 would become 94 + 975 = 1069 (0x42D) and 38 would become
     * a space. These cases therefore have to be checked before the default.
     */
    static char toKazak( byte ch )
    {
        switch (ch)
        {
            case 1: return '\u04bb' ; case 2: return '\u04d9' ;
            case 9: return '\u04b0' ; case 38: return '\u04b1' ;
            case 43: return '\u04e9' ;
            case 18: return '\u0406' ; case 19: return '\u0456' ;
            case 20: return '\u0492' ; case 21: return '\u0493' ;
            case 22: return '\u049a' ; case 23: return '\u049b' ;
            case 24: return '\u04a2' ; case 25: return '\u04a3' ;
            case 26: return '\u04ae' ; case 27: return '\u04af' ;
            case 94: return '\u04ba' ; case 95: return '\u04d8' ; case 96: return '\u04e8' ;
            default: return toRussian(ch) ;
        }
    }

    /**
     * Adds codes 1 and 2 and chains to toTacik, then toKazak, then toRussian, so a byte can fall
     * through four tables. Without these two cases, toKazak's entries for 1 and 2 would apply.
     */
    static char toOzbek( byte ch )
    {
        switch (ch)
        {
            case 1: return 'Ё' ; case 2: return 'ё' ;
            default: return toTacik(ch) ;
        }
    }

    /**
     * Overrides part of toKazak (9, 38, 43, 26, 27 and 94–96). It also adds 126 and 127, which
     * toRussian would otherwise shift by 975 to 1101 and 1102.
     */
    static char toTacik( byte ch )
    {
        switch (ch)
        {
            case 9: return '\u04b6' ; case 38: return '\u04b7' ; case 43: return '\u04ef' ;
            case 26: return '\u040e' ; case 27: return '\u045e' ;
            case 126: return '\u04e3' ; case 127: return '\u04b3' ;
            case 94: return '\u04e2' ; case 95: return '\u04b2' ; case 96: return '\u04ee' ;
            default: return toKazak(ch) ;
        }
    }

    /**
     * True when the byte is in the letter ranges 0x83–0xac, 0xc9 or 0xf1–0xfb and
     * soldanBirlesmiyen is false for it; any other byte gives false. oncekiHarfVar applies it to
     * the preceding letter, so a true result makes arapcaYaz pick ortaVer or sonVer for the
     * current one.
     */
    static boolean arabVeBirlesmeyenHarfMi( char ch, String article )
    {
        if (    ch >= 0x83 && ch <= 0xac ||
                ch == 0xc9 ||
                ch >= 0xf1 && ch <= 0xfb )
            return !soldanBirlesmiyen( ch, article ) ;
        else return false ;
    }

    /**
     * Moves forward from pos, skipping codes 0xc864–0xcb64 other than 0xc86f and 0xc870, and
     * returns the first other char, or ' ' when the string ends first. The do-while steps before
     * its first test, so the char at pos is never returned. Example: for [0xc867, 0xc86a, 0xc79b]
     * with pos 0, it skips index 1 and returns 0xc79b.
     */
    static char oncekiHarf( String ch, int pos )
    {
        do { pos++ ; } while (pos < ch.length() && ch.charAt(pos) >= 0xc864 && ch.charAt(pos) < 0xcb65
            && ch.charAt(pos) != 0xc86f && ch.charAt(pos) != 0xc870   ) ;
        if (pos < ch.length()) return ch.charAt(pos); else return ' ' ;
    }

    /**
     * Looks for 0xc86a in the run of codes at or above 0xc864 around pos. The first loop walks
     * back from pos - 1 and the second walks forward, each stopping at the first lower code. There
     * is no upper bound, so raised letter codes above 0xc864 also extend the run.
     */
    static boolean seddeVar( String ch, int pos )
    {
        for (int t = pos-1 ; t >= 0 && ch.charAt(t) >= 0xc864 && ch.charAt(pos) != 0xc86f
                                                    && ch.charAt(pos) != 0xc870 ; t--)
            if (ch.charAt(t) == 0xc86a) return true ;

        // The forward scan starts at pos itself, so a 0xc86a at pos also counts.
        for (int t = pos ; t < ch.length() && ch.charAt(t) >= 0xc864 && ch.charAt(pos) != 0xc86f
                                                && ch.charAt(pos) != 0xc870 ; t++)
            if (ch.charAt(t) == 0xc86a) return true ;
        return false ;
    }

    /**
     * Scans the same run around pos as seddeVar, but for a wider set of codes. The run holds only
     * codes from 0xc864 up, so the test <= 0xc865 matches just 0xc864 and 0xc865; adding 0xc867,
     * 0xc868 and 0xc86a–0xc86c gives seven codes. nesihAyari calls this only for 0xc86e, which is
     * not in the set, so that mark never counts itself.
     */
    static boolean ustHarekeVar( String ch, int pos )
    {
        for (int t = pos-1 ; t >= 0 && ch.charAt(t) >= 0xc864 && ch.charAt(pos) != 0xc86f
                && ch.charAt(pos) != 0xc870 ; t--)
        {
            if (ch.charAt(t) <= 0xc865 || ch.charAt(t) == 0xc867 || ch.charAt(t) == 0xc868
                    || (ch.charAt(t) >= 0xc86a && ch.charAt(t) <= 0xc86c)
            ) return true ;
        }
        for (int t = pos ; t < ch.length() && ch.charAt(t) >= 0xc864 && ch.charAt(pos) != 0xc86f
                && ch.charAt(pos) != 0xc870 ; t++)
        {
            if (ch.charAt(t) <= 0xc865 || ch.charAt(t) == 0xc867 || ch.charAt(t) == 0xc868
                    || (ch.charAt(t) >= 0xc86a && ch.charAt(t) <= 0xc86c)
            ) return true ;
        }
        return false ;
    }

    // aradaki harekeler atlanarak önceki harfe bakılır
    static boolean oncekiHarfVar( StringBuilder ch, int pos, String article )
    {
        // At the first char, pos - 1 is -1 and the result is false at once. Bytes 0xd2–0xe4 are
        // skipped, and isaretKodlari turns 0xd2–0xe2 into the codes 0xc864–0xc870 and
        // 0xc8a1–0xc8a4, so letters separated only by these still count as neighbours. If nothing
        // but such bytes precedes, the result is false.
        int stPos = pos - 1 ;
        if (stPos < 0) return false ;
        for ( ; stPos >= 0 && ch.charAt(stPos) >= 0xd2 && ch.charAt(stPos) <= 0xe4 ; stPos--);
        if (stPos >= 0)
            return arabVeBirlesmeyenHarfMi(  ch.charAt(stPos), article ) ;
        else
            return false ;
    }

    /**
     * Mirror of oncekiHarfVar on the following side: it skips bytes 0xd2–0xe4 after pos and asks
     * arabHarfMi about the first other byte. soldanBirlesmiyen is not applied here. arabHarfMi
     * rejects 0xa3, so when 0xa3 is the next letter the current letter stays in the mustakilVer or
     * sonVer form.
     */
    static boolean sonrakiHarfVar( StringBuilder ch, int pos )
    {
        int p = pos+1 ;
        if (p >= ch.length()) return false ;
        for ( ; p < ch.length() && ch.charAt(p) >= 0xd2 && ch.charAt(p) <= 0xe4 ; p++);
        if (p < ch.length())
            return arabHarfMi(  ch.charAt(p) ) ;
        else
            return false ;
    }

    /**
     * Passes an empty article, so the "kar_" branches of the two-argument form never apply.
     */
    public static char mustakilVer ( char vv )   { return mustakilVer ( vv, "" ) ; }
    /**
     * Maps a letter byte to its base glyph code. basVer, ortaVer and sonVer add 0 to 3 to this
     * value, so the bases are spaced to leave room: 0x84 gives 0xc77b and 0x85 gives 0xc77f.
     * nurToUnicode turns 0xc77b–0xc77e into 0xFE8F–0xFE92, so those four offsets line up with four
     * consecutive presentation forms of one letter.
     */
    public static char mustakilVer ( char ef, String article )
    {
        switch (ef)
        {
            case 0x83:		            	return 0xc779 ;
            case 0x84:		            	return 0xc77b ;
            case 0x85:		            	return 0xc77f ;
            case 0x86:		            	return 0xc783 ;
            case 0x87:		            	return 0xc787 ;
            case 0x88:		 	            return 0xc78b ;
            case 0x89:		            	return 0xc78f ;
            case 0x8a:		            	return 0xc793 ;
            case 0x8b:		            	return 0xc795 ;
            case 0x8c:		            	return 0xc797 ;
            case 0x8d:		            	return 0xc799 ;
            case 0x8e:		            	return 0xc79b ;
            case 0x8f:	  		            return 0xc79f ;
            case 0x90:			            return 0xc7a3 ;
            case 0x91:			            return 0xc7a7 ;
            case 0x92:			            return 0xc7ab ;
            case 0x93:		 	            return 0xc7af ;
            case 0x94:		 	            return 0xc7b3 ;
            case 0x95:		 	            return 0xc7fd ;
            case 0x96:		 	            return 0xc801 ;
            case 0x97:		 	            return 0xc805 ;
            case 0x98:		 	            return 0xc809 ;
            case 0x99:		 	            return 0xc80d ;
            case 0x9a:		 	            return 0xc811 ;
            case 0x9b:		 	            return 0xc815 ;
            case 0x9c:		 	            return 0xc819 ;
            case 0x9d:		 	            return 0xc81d ;
            case 0x9e:		 	            return 0xc81f ;
            case 0x9f:		 	            return 0xc821 ;
            case 0xa0:		 	            return 0xc827 ;
            case 0xa1:		 	            return 0xc829 ;
            case 0xa2:		 	            return 0xc82d ;
            case 0xa3:		 	            return 0xc82f ;
            case 0xa4:		 	            return 0xc830 ;
            case 0xa5:		 	            return 0xc832 ;
            case 0xa6:		 	            return 0xc834 ;
            case 0xa7:		 	            return 0xc836 ;
            case 0xa8:		 	            return 0xc83a ;
            case 0xa9:		 	            return 0xc83e ;
            case 0xaa:		 	            return 0xc840 ;
            case 0xab:		 	            return 0xc844 ;
            // Byte 0xac and, outside "kar_", byte 0xf5 share the base 0xc7b7.
            case 0xac:		 	            return 0xc7b7 ;
            case 0xf1:		 	            return 0xc7bb ;
            // When the article starts with "kar_", bytes 0xf2, 0xf4, 0xf5, 0xf6 and 0xf7 take
            // bases in the 0xce22–0xce30 block. Any other article, including the empty one, uses
            // the 0xc7xx codes.
            case 0xf2:		 	            if (article.startsWith("kar_")) return 0xce28 ;
                                                else return 0xc7bd ;
            case 0xf3:		 	            return 0xc7bf ;
            case 0xf4:		 	            if (article.startsWith("kar_")) return 0xce22 ;
                                                else return 0xc7c1 ;
            case 0xf5:		 	            if (article.startsWith("kar_")) return 0xce30 ;
                                                else return 0xc7b7 ;
            case 0xf6:		 	            if (article.startsWith("kar_")) return 0xce24 ;
                                                else return 0xc7ca ;
            case 0xf7:		 	            if (article.startsWith("kar_")) return 0xce2c ;
                                                else return 0xc7ce ;
            case 0xf8:		 	            return 0xc7d0 ;
            case 0xf9:		 	            return 0xc7d2 ;
            case 0xfa:		 	            return 0xc7d6 ;
            case 0xfb:		 	            return 0xc7da ;
            case 0xc9:       	 	        return 0xc84c ;
            // Bytes with no listed case, mark bytes included, get this code, and basVer, ortaVer
            // and sonVer may still add 1 to 3 to it.
            default:						return 0xc85c ;  // soru
        }
    }

    /**
     * Decides which letter bytes take the smaller offsets. When it is true, basVer keeps the base
     * code, ortaVer adds 1 instead of 3, and arabVeBirlesmeyenHarfMi reports false for the letter.
     * The first test has to come first: with an article starting "kar", 0xf7 and 0xf2 return false
     * even though the later checks list them.
     */
    private static boolean soldanBirlesmiyen( char b, String article )
    {
        // This test uses the prefix "kar" while mustakilVer uses "kar_". An article such as "karX"
        // therefore changes the offsets here but not the base codes.
        if ( (b == 0xf7 || b == 0xf2) && article.startsWith("kar"))
            return false ;
        // This chain and the two switches together give true for 0x83, 0x8a–0x8d, 0x9d, 0xa0,
        // 0xa2–0xa6, 0xa9, 0xae, 0xf1–0xf4, 0xf7, 0xf8 and 0xfb. Every other byte reaches the
        // final default and gives false.
        if (b == 0x83 || b == 0x9d || b == 0xa0 || b == 0xa9
                || b == 0xae || b == 0xfb
                || b == 0xf7 || b == 0xf8)
            return true ;
        switch (b)
        {
            case 0x8a:
            case 0x8b:
            case 0x8c:
            case 0x8d:
                return true ;
            case 0xa2:
            case 0xa3:
            case 0xa4:
            case 0xa5:
            case 0xa6:
                return true ;
        }

        switch (b)
        {
            case 0xf1:
            case 0xf2:
            case 0xf3:
            case 0xf4:
                return true ;
            default:
                return false ;
        }
    }

    /**
     * Gives the code for a letter that has a following letter but no joining letter before it. For
     * example, 0x84 joins, so it becomes 0xc77b + 2 = 0xc77d, while 0x8a does not join and keeps
     * 0xc793. 0xa3 and 0xc9 keep their base, and 0x9e gets the fixed 0xc7c3, which rikaAyari later
     * reads as 0xc823.
     */
    private static char basVer( char b, String article )
    {
        if (b == 0xa3 || b == 0xc9 )
            return mustakilVer(b, article) ;
        if (b == 0x9e )
            return 0xc7c3 ;
        if (soldanBirlesmiyen(b, article))
            return mustakilVer(b, article) ;
        else
            return (char) (mustakilVer(b, article) + 2) ;
    }
    /**
     * Gives the code for a letter with neighbours on both sides. Joining letters add 3 (0x84 gives
     * 0xc77e) and non-joining ones add 1 (0x8a gives 0xc794), the same offset sonVer uses. 0x9e
     * gets 0xc7c4.
     */
    private static char ortaVer( char b, String article )
    {
        if (b == 0xa3 || b == 0xc9 )
            return  mustakilVer(b, article) ;
        if (b == 0x9e )
            return 0xc7c4 ;
        if (soldanBirlesmiyen(b, article))
            return (char) (mustakilVer(b, article) + 1) ;
        else
            return (char) (mustakilVer(b, article) + 3) ;
    }
    /**
     * Gives the code for a letter joined only on the preceding side: base + 1 for every byte
     * except 0xa3 and 0xc9, so 0x84 gives 0xc77c. soldanBirlesmiyen is not consulted here.
     */
    private static char sonVer( char b, String article )
    {
        if (b == 0xa3 || b == 0xc9)
            return  mustakilVer(b, article) ;
        else
            return (char) (mustakilVer(b, article) + 1) ;
    }

    /**
     * Chooses the code for the byte at gecer from two neighbour tests on the unshaped buffer. A
     * joining letter before plus any letter after gives ortaVer; one before only gives sonVer; one
     * after only gives basVer; neither gives mustakilVer. The buffer is never changed, so no
     * choice depends on codes already produced. Example: for bytes 0x84, 0x85, position 0 takes
     * basVer (0xc77d) and position 1 takes sonVer (0xc780).
     */
    public static char arapcaYaz( StringBuilder strBuf, int gecer, String article )
    {
        char ret ;
        // The preceding side uses the previous letter's joining rule, while the following side
        // only needs some letter to exist.
        if (oncekiHarfVar( strBuf, gecer, article ))
        {
            if (sonrakiHarfVar( strBuf, gecer ))
                ret = ortaVer( strBuf.charAt(gecer), article) ;
            else
                ret = sonVer( strBuf.charAt(gecer), article ) ;
        } else
        {
            if (sonrakiHarfVar( strBuf, gecer ))
                    ret = basVer( strBuf.charAt(gecer), article ) ;
            else
                ret = mustakilVer( strBuf.charAt(gecer), article ) ;
        }
        return ret ;
    }

    /**
     * Uses the article "os", which starts with neither "kar" nor "ur_", so the default glyph codes
     * and isaretKodlari's non-urdu codes apply.
     */
    static String arabiShapedDon( StringBuilder srcStr )
    {
        return arabiShapedDon( srcStr, "os" );
    }

    /**
     * Shapes a byte buffer into glyph codes in three steps: convert each position, merge lam-alef
     * pairs in place, then reverse. The source buffer is only read; results go into a new
     * StringBuilder.
     */
    static String arabiShapedDon( StringBuilder srcStr, String article )
    {
        StringBuilder strBuf = new StringBuilder() ;
        for (int gecer = 0 ; gecer < srcStr.length() ; gecer++)
        {
            // Positions above 0x82 that lie outside 0xad–0xc8 and 0xcb–0xf0 and are not 0xfc go to
            // arapcaYaz. That covers 0x83–0xac, 0xc9, 0xca, 0xf1–0xfb and every value from 0xfd
            // up. The rest, ASCII and the sign bytes, go to isaretKodlari, which uses its urdu
            // variants when the article starts with "ur_".
            if (srcStr.charAt(gecer) > 0x82 &&
                    ((srcStr.charAt(gecer) < 0xad || srcStr.charAt(gecer) > 0xc8) &&
                        (srcStr.charAt(gecer) < 0xcb || srcStr.charAt(gecer) > 0xf0) &&
                            srcStr.charAt(gecer) != 0xfc ))
                            strBuf.append(arapcaYaz( srcStr, gecer, article )) ;
            else
                    strBuf.append(isaretKodlari(srcStr.charAt(gecer), article.startsWith("ur_"))) ;
        }

        // lam ile arkasından gelen elif birleşik yazılır
        for (int idx = 0 ; idx < strBuf.length() ; idx++)
        {
            // 0xc80f and 0xc810 are what basVer and ortaVer give for byte 0x99 (0xc80d + 2 and +
            // 3). 0xce2a and 0xce2b are their results for byte 0xf2 under a "kar_" article (0xce28
            // + 2 and + 3). Only these four codes start a merge.
            if (strBuf.charAt(idx) == 0xc80f || strBuf.charAt(idx) == 0xc810 ||     // l harfi
                    strBuf.charAt(idx) == 0xce2a || strBuf.charAt(idx) == 0xce2b)
            {
                int nextIdx = idx + 1 ;
                // Codes 0xc864–0xcb1f between the lam and the alef are stepped over, so nextIdx
                // ends on the first other code or at the end of the buffer.
                for ( ; nextIdx < strBuf.length() &&
                        (strBuf.charAt(nextIdx) >= 0xc864 && strBuf.charAt(nextIdx) < 0xcb20); nextIdx++) ;   // atla harekeleri.
                // 0xc77a, 0xc831, 0xc833 and 0xc835 are the base + 1 codes that sonVer and ortaVer
                // both give bytes 0x83, 0xa4, 0xa5 and 0xa6. Each branch rewrites both codes: the
                // ordinary lam codes become 0xc427 or 0xc428 and the "kar_" ones 0xce34 or 0xce35.
                // The second code depends on whether the lam came from basVer or from ortaVer.
                if (nextIdx < strBuf.length() && strBuf.charAt(nextIdx) == 0xc77a)
                {
                    if (strBuf.charAt(idx) == 0xc80f)
                    {
                        strBuf.setCharAt(idx, '\uc427');
                        strBuf.setCharAt(nextIdx, '\uc392');
                    } else if (strBuf.charAt(idx) == 0xc810)
                    {
                        strBuf.setCharAt(idx, '\uc428');
                        strBuf.setCharAt(nextIdx, '\uc393');
                    } else if (strBuf.charAt(idx) == 0xce2a)
                    {
                        strBuf.setCharAt(idx, '\uce34');
                        strBuf.setCharAt(nextIdx, '\uc392');
                    } else
                    {
                        strBuf.setCharAt(idx, '\uce35');
                        strBuf.setCharAt(nextIdx, '\uc393');
                    }

                    // Marks found between the lam and the alef are moved after the alef, but only
                    // when the alef is last or is not already followed by a code in that range.
                    // Example: lam, m1, m2, alef with idx 0 and nextIdx 3 becomes lam, alef, m1,
                    // m2.
                    if ( nextIdx >= strBuf.length() - 1 || (strBuf.charAt(nextIdx + 1) < 0xc864 || strBuf.charAt(nextIdx + 1) >= 0xcb20)  )
                        if (nextIdx - idx > 1)        // aradaki harekeler elifin arkasına taşınır
                        {
                            // The insert runs before the delete so that nextIdx + 1 still points
                            // just past the alef. Inserting copies at 4 gives lam, m1, m2, alef,
                            // m1, m2, and deleting positions 1–2 then leaves lam, alef, m1, m2.
                            strBuf.insert(nextIdx + 1, strBuf.subSequence(idx + 1, nextIdx));
                            strBuf.delete(idx + 1, nextIdx);
                        }
                } else if (nextIdx < strBuf.length() && strBuf.charAt(nextIdx) == 0xc831)
                {
                    // The other three alef codes get the same lam rewrite, each with its own pair
                    // of second codes, and any marks between them stay where they are.
                    if (strBuf.charAt(idx) == 0xc80f)
                    {
                        strBuf.setCharAt(idx, '\uc427');
                        strBuf.setCharAt(nextIdx, '\uce1b');
                    } else if (strBuf.charAt(idx) == 0xc810)
                    {
                        strBuf.setCharAt(idx, '\uc428');
                        strBuf.setCharAt(nextIdx, '\uce1c');
                    } else if (strBuf.charAt(idx) == 0xce2a)
                    {
                        strBuf.setCharAt(idx, '\uce34');
                        strBuf.setCharAt(nextIdx, '\uce1b');
                    } else
                    {
                        strBuf.setCharAt(idx, '\uce35');
                        strBuf.setCharAt(nextIdx, '\uce1c');
                    }
                } else if (nextIdx < strBuf.length() && strBuf.charAt(nextIdx) == 0xc833)
                {
                    if (strBuf.charAt(idx) == 0xc80f)
                    {
                        strBuf.setCharAt(idx, '\uc427');
                        strBuf.setCharAt(nextIdx, '\uce1d');
                    } else if (strBuf.charAt(idx) == 0xc810)
                    {
                        strBuf.setCharAt(idx, '\uc428');
                        strBuf.setCharAt(nextIdx, '\uce1e');
                    } else if (strBuf.charAt(idx) == 0xce2a)
                    {
                        strBuf.setCharAt(idx, '\uce34');
                        strBuf.setCharAt(nextIdx, '\uce1d');
                    } else
                    {
                        strBuf.setCharAt(idx, '\uce35');
                        strBuf.setCharAt(nextIdx, '\uce1e');
                    }
                } else if (nextIdx < strBuf.length() && strBuf.charAt(nextIdx) == 0xc835)
                {
                    if (strBuf.charAt(idx) == 0xc80f)
                    {
                        strBuf.setCharAt(idx, '\uc427');
                        strBuf.setCharAt(nextIdx, '\uce1f');
                    } else if (strBuf.charAt(idx) == 0xc810)
                    {
                        strBuf.setCharAt(idx, '\uc428');
                        strBuf.setCharAt(nextIdx, '\uce20');
                    } else if (strBuf.charAt(idx) == 0xce2a)
                    {
                        strBuf.setCharAt(idx, '\uce34');
                        strBuf.setCharAt(nextIdx, '\uce1f');
                    } else
                    {
                        strBuf.setCharAt(idx, '\uce35');
                        strBuf.setCharAt(nextIdx, '\uce20');
                    }
                }
                // The loop's ++ then resumes after the alef. When no alef followed, idx lands on
                // the first code after the marks.
                idx = nextIdx  ;
            }
            // If that code is itself an ordinary lam, idx steps back so the next round tests it as
            // the start of a pair. The "kar_" lam codes are not rechecked this way.
            if (strBuf.charAt(idx) == 0xc80f || strBuf.charAt(idx) == 0xc810)
                idx-- ;
        }
        // The reversal runs after the merge, so the merge works in source order and the returned
        // string has the last source character first.
        strBuf.reverse();
        return strBuf.toString() ;
    }

    /**
     * Adjusts a glyph-coded string in two passes over a copy. The first pass joins certain letter
     * pairs by adding 1000 to both codes. The second swaps marks for their +20 variants depending
     * on the letter oncekiHarf finds. The second pass reads the unmodified str, so its tests see
     * the codes from before the first pass.
     */
    public static String nesihAyari(String str)
    {
        StringBuilder tmp = new StringBuilder(str) ;
        int idx ;
        for (idx = 0 ; idx < tmp.length() ; idx++)
        {
            int chInt = tmp.charAt(idx) ;
            // A pair is 0xc798 or 0xc816 followed, after any run of codes from 0xc864 up, by
            // 0xc77e, 0xc782 or 0xc824. Worked: 0xc798 + 1000 = 0xcb80 and 0xc77e + 1000 = 0xcb66.
            // nurToUnicode maps these to the same forms as before (0xFEAE and 0xFE92), and
            // arabidenByteVer still gives 0x8c for 0xcb80.
            if (chInt == 0xc798 || chInt == 0xc816)
            {
                int nextPos = idx + 1 ;
                for ( ; nextPos < tmp.length() && tmp.charAt(nextPos) >= 0xc864 ; nextPos++) ;
                if ( nextPos < tmp.length() && (tmp.charAt(nextPos) == 0xc77e ||
                        tmp.charAt(nextPos) == 0xc782 || tmp.charAt(nextPos) == 0xc824)   )
                {
                    chInt += 1000;
                    tmp.setCharAt(idx, (char) chInt);
                    tmp.setCharAt(nextPos, (char) (tmp.charAt(nextPos) + 1000));
                    // Jumping to the partner keeps it from being tested as the start of another
                    // pair.
                    idx = nextPos  ;
                }
            }
        }

        // hareke, önceki harfin yüksekliğine göre kaydırılmış karşılığıyla değiştirilir
        for (idx = 0 ; idx < tmp.length() ; idx++)
        {
            // Codes from 0xc896 up are left alone; this includes the letters raised by 1000 in the
            // first pass.
            if (tmp.charAt(idx) < 0xc896)
            {
                // Both oncekiHarf and c read str, not tmp, so a paired letter is seen with its
                // original code.
                char oncekiHarfi = oncekiHarf(str, idx) ;

                char c = str.charAt(idx);
                // The +20 variant keeps its meaning for the converters: 0xc864 + 20 = 0xc878, and
                // arabidenByteVer maps both to byte 0xd8 while nurToUnicode maps both to 0x64B.
                char u = (char) (c + 20);
                if (c == 0xc86b && !harfYuksekMi(oncekiHarfi))
                    tmp.setCharAt(idx, u);
                else if (c == 0xc864 || c == 0xc865 || c == 0xc867
                        || c == 0xc868 || c == 0xc86c)
                {
                    if (!seddeVar(str, idx) && !harfYuksekMi(oncekiHarfi))
                        tmp.setCharAt(idx, u);
                }
                else if (c == 0xc86e)
                {
                    // && binds tighter than ||, so 0xc86e is shifted whenever ustHarekeVar finds
                    // no other mark. Otherwise it is shifted only when there is no 0xc86a and the
                    // letter is not high.
                    if (!ustHarekeVar(str, idx) || !seddeVar(str, idx) && !harfYuksekMi(oncekiHarfi))
                        tmp.setCharAt(idx, u);
                }
                else if ((c == 0xc866 || c == 0xc869 || c == 0xc86d) && !harfAsagiMi(oncekiHarfi))
                    tmp.setCharAt(idx, u);
            }
        }
        return tmp.toString() ;
    }

    /**
     * Returns the level for the next letter from the current level (0–4) and this letter's code.
     * Marks in 0xc864–0xcb1f and the codes in kademeDegistirmeyenHarfler keep the level, and
     * anything no rule matches reaches the final return 0. Worked: 0xc814 at level 0 passes every
     * earlier rule and gets 0 + 2 = 2; a second 0xc814 at level 2 gives 4, and a third at level 4
     * keeps 4.
     */
    private static int kademeAt( int kademe, char gecer )
    {
        if (gecer >= 0xc864 && gecer < 0xcb20 || kademeDegistirmeyenHarfler(gecer))
            return kademe ;
        if (gecer == 0xc814  && (kademe == 3 || kademe == 4)) return kademe ;
        // 0xc79e and 0xc7a2 raise level 0 to 1 and level 2 to 3, and leave 1, 3 and 4 as they are.
        if (gecer == 0xc79e || gecer == 0xc7a2) {
            if (kademe == 0 || kademe == 2) return kademe + 1 ;
            return kademe;
        }

        // These four codes step the level down by one. At level 0 they match no rule and reset to
        // 0.
        if (kademe > 0 && (gecer == 0xc80c || gecer == 0xc810 || gecer == 0xc843 || gecer == 0xc847) )
            return kademe - 1 ;
        // From level 0 the listed codes lift the level to 2; 0xc812 sits in a separate case with
        // the same result.
        if (kademe == 0)
        switch (gecer)
        {
            case 0xc790:
            case 0xc798:
            case 0xc7a0:
            case 0xc7a4:
            case 0xc7a8:
            case 0xc806:
            case 0xc80e:
            case 0xc816:
            case 0xc81e:
            case 0xc820:
            case 0xc822:
            case 0xc82a:
            case 0xc82e:
            case 0xc837:
            case 0xc83f:
            case 0xc78c:
            case 0xc788:
            case 0xc79a:
            case 0xc79c:
                return 2 ;      case 0xc812:     return 2 ;
        }
        if (kademe < 3 && gecer == 0xc814)
            return kademe+2 ;
        return 0 ;
    }

    /**
     * Rewrites the letter codes of str in a copy. kademe holds the level for the current letter,
     * from kademeAt, and prev holds the level of the letter before. Each letter is first written
     * as kademe * 1000 + code; a series of rules keyed on the previous non-mark code in str may
     * then overwrite it or that previous letter. Later rules overwrite earlier ones, so their
     * order decides the result.
     */
    static String rikaAyari( String str )
    {
        int prev = 0, kademe = 0 ;
        StringBuilder strBuf = new StringBuilder(str) ;
        int gecer ;
        for (gecer = 0 ; gecer < str.length() ; gecer++)
        {
            int ch = str.charAt(gecer) ;
            // 0xc7c3 and 0xc7c4, the codes basVer and ortaVer give byte 0x9e, are handled as
            // 0xc823 and 0xc824 (0xc7c3 + 96 = 0xc823).
            if (ch == 0xc7c3 || ch == 0xc7c4)
                ch += 96 ;
            // işaret ve harekeler kademe almaz
            if ((ch >= 0xc85a && ch < 0xcb20) || ch == 0xc84d)
                continue ;
            // Worked: at level 2, 0xc77d (51069) becomes 53069 (0xcf4d), which nurToUnicode still
            // maps to 0xFE91, the form of 0xc77d itself.
            strBuf.setCharAt(gecer,  (char) (kademe * 1000 + ch)) ;
            // The next level is computed from the level before this letter and stored only at the
            // end of the iteration, so every rule below still sees the old kademe.
            int yeniKademe = kademeAt(kademe, (char) ch) ;
            int iPrevPos ;
            // iPrevPos steps back over marks and 0xc84d in str. iPrev is the original code there,
            // or 0 at the start, so the rules compare against unshifted codes.
            for (iPrevPos = gecer-1 ; iPrevPos >= 0 &&
                    (str.charAt(iPrevPos) >= 0xc864 && str.charAt(iPrevPos) < 0xcb20 || str.charAt( iPrevPos ) == 0xc84d) ; iPrevPos--) ;
            int iPrev = (iPrevPos >= 0) ? str.charAt( iPrevPos ) : 0 ;

            if (ch == 0xc77d || ch == 0xc781 || ch == 0xc785 || ch == 0xc817 || ch == 0xc823
                    || ch == 0xc82b || ch == 0xc83c)
            {
                // Replaces the level write with code - 1000: 0xc77d becomes 0xc395, which
                // nurToUnicode also maps to 0xFE91.
                if (iPrev > 0 && (iPrev == 0xc798 || iPrev == 0xc79a || iPrev == 0xc83f))
                    strBuf.setCharAt( gecer, (char) (ch - 1000) ) ;
            }
            // After these letters the code is set 500 lower instead: 0xc77d - 500 = 0xc589, which
            // again maps to 0xFE91.
            if (ch == 0xc77d || ch == 0xc781 || ch == 0xc785 || ch == 0xc817 || ch == 0xc823
                    || ch == 0xc82b || ch == 0xc83c)
            if (iPrev == 0xc78c || iPrev == 0xc788 || iPrev == 0xc790 || iPrev == 0xc837 || iPrev == 0xc812)
                strBuf.setCharAt( gecer, (char) (ch - 500) ) ;

            // Pairs a previous 0xc820, 0xc822 or 0xc82a (and, for a shorter list, 0xc812 or
            // 0xc814) with certain following letters. Both codes move about 2000 down, and this
            // rewrites the previous letter's earlier write.
            if (iPrevPos >= 0 &&
                    ( ( (iPrev == 0xc820 || iPrev == 0xc822 || iPrev == 0xc82a) && (ch == 0xc77d ||
                    ch == 0xc781 || ch == 0xc785 || ch == 0xc817 || ch == 0xc823 ||
                            ch == 0xc82b || ch == 0xc83c || ch == 0xc803 || ch == 0xc807 ||
                            ch == 0xc80b || ch == 0xc80f || ch == 0xc842 || ch == 0xc846  )  ) ||
                    ( ( iPrev == 0xc812 || iPrev == 0xc814 ) && ( ch == 0xc803 || ch == 0xc807  ||
                            ch == 0xc80b || ch == 0xc80f ||
                            ch == 0xc842 || ch == 0xc846 ) )
                    ) )
            {
                // For 0xc814 the pair is made only when prev is 0 or 1, and prev is added back, so
                // with prev 1 both codes drop by 1999.
                if (iPrev == 0xc814)
                {
                    if ( prev < 2 )
                    {
                        strBuf.setCharAt( gecer, (char) (ch - 2000 + prev ) ) ;
                        strBuf.setCharAt( iPrevPos, (char) (iPrev - 2000 + prev ) ) ;
                        kademe = 0;
                    }
                } else {
                    if ( iPrev == 0xc812 )
                    {
                        // In 0xc812 pairs the current letter takes - 1999. For example, 0xc812
                        // followed by 0xc80f gives 0xc042 and 0xc040, which nurToUnicode maps to
                        // 0xFEE2 and 0xFEDF.
                        strBuf.setCharAt( gecer, (char) (ch - 1999) ) ;
                        strBuf.setCharAt( iPrevPos, (char) (iPrev - 2000) ) ;
                    } else
                    {
                        strBuf.setCharAt( gecer, (char) (ch - 2000) ) ;
                        strBuf.setCharAt( iPrevPos, (char) (iPrev - 2000) ) ;
                    }
                    // Setting kademe to 0 affects only the rules later in this iteration. At the
                    // end kademe is overwritten by yeniKademe, while prev takes this 0.
                    kademe = 0 ;
                }
            }

            // Moves the code 500 lower plus ten per level. At level 2, 0xc80b (51211) becomes
            // 51211 - 500 + 20 = 50731 (0xc62b), which is still 0xFEDB in nurToUnicode and byte
            // 0x98 in arabidenByteVer.
            if ( (ch == 0xc80b || ch == 0xc80c || ch == 0xc842 || ch == 0xc843 || ch == 0xc846 || ch == 0xc847 ) &&
                    iPrevPos >= 0 &&
                    (iPrev == 0xc77a || iPrev == 0xc831 || iPrev == 0xc833 || iPrev == 0xc835 ||
                            iPrev == 0xc810 || iPrev == 0xc428 || iPrev == 0xc80e || iPrev == 0xc80a ||
                                iPrev == 0xc841 || iPrev == 0xc845 ) )
            {
                strBuf.setCharAt( gecer, (char) (ch - 500 + kademe*10) ) ;
                // For these three codes the level stays as it was instead of taking the value from
                // kademeAt.
                if (ch == 0xc80c || ch == 0xc843 || ch == 0xc847)
                    yeniKademe = kademe ;
            }

            // Lowers the code by 1000 when the previous letter is high at level prev or is one of
            // altiBosYuksekHarf's codes; 0xc798, for example, becomes 0xc3b0.
            if ( ((ch >= 0xc793 && ch <= 0xc79a) || ch == 0xc81d || ch == 0xc81e || ch == 0xc83e ||
                    ch == 0xc83f || ch == 0xc81a) && iPrevPos >= 0 &&
                    (kademeYuksekMi( (char) iPrev, prev ) || altiBosYuksekHarf( (char) iPrev )) )
                strBuf.setCharAt( gecer, (char) (ch - 1000) ) ;

            // For a letter flagged by ortaTirnakli, looks ahead past marks and 0xc84d in str. If
            // both neighbours qualify, the letter moves into a block 500 higher plus the next
            // level. ch itself changes here, so the rules below test the new value.
            if (ortaTirnakli( (char) ch) ) {
                int idx ;
                for (idx = gecer+1 ; idx < str.length() &&
                    (str.charAt( idx ) >= 0xc864 && str.charAt( idx ) < 0xcb20 || str.charAt( idx ) == 0xc84d) ; idx++) ;
                char nextCh = idx < str.length() ? str.charAt( idx ) : 0 ;
                if (nextCh > 0 && (basTirnakli( nextCh ) ||
                        ortaTirnakliSinli( nextCh )) &&
                        iPrev > 0 && (ortaTirnakliSinli( (char) iPrev ) || (sonTirnakli( (char) iPrev ))) )
                {
                    // Worked: 0xc782 + 501 = 0xc977 and 0xc786 + 502 = 0xc97c. Adding levels 0–4
                    // keeps them inside 0xc977–0xc97b and 0xc97c–0xc980, which nurToUnicode maps
                    // to 0xFE98 and 0xFE9C. Other codes add 500, so 0xc77e goes to 0xc972.
                    if (ch == 0xc782) ch += 501 ;
                    else if (ch == 0xc786) ch += 502 ;
                    else ch += 500 ;
                    strBuf.setCharAt( gecer, (char) (ch + yeniKademe) ) ;
                }
            }

            if ( ch == 0xc789 || ch == 0xc78d || ch == 0xc791 || ch == 0xc838 )
            {
                // Sets the code to code - 500 + kademe - 2: at level 2, 0xc789 becomes 0xc595,
                // which nurToUnicode maps to 0xFE9F like 0xc789. After 0xc81a the offset is a
                // fixed -501.
                if (iPrev > 0 && (iPrev == 0xc798 || iPrev == 0xc79a || iPrev == 0xc83f || iPrev == 0xc812 ||
                                            iPrev == 0xc820 || iPrev == 0xc822 || iPrev == 0xc814 && kademe < 3 ))
                    strBuf.setCharAt( gecer, (char) (ch - 500 + kademe - 2) ) ;
                else if (iPrev == 0xc81a)
                    strBuf.setCharAt( gecer, (char) (ch - 501) ) ;
            }

            // At level 0 or 2, after the listed letters, adds 2601 or 2600. 0xc77d becomes 0xd1a6
            // at level 0 and 0xd1a5 at level 2, and nurToUnicode maps both to 0xFE91.
            if ( (kademe == 0 || kademe == 2) &&
                    ( ch == 0xc77d || ch == 0xc781 || ch == 0xc785 || ch == 0xc817 || ch == 0xc823 ||
                            ch == 0xc82b || ch == 0xc83c) && iPrev > 0 &&
                (iPrev == 0xc81e || iPrev == 0xc82e || iPrev == 0xc7a4 || iPrev == 0xc7a6 || iPrev == 0xc7a8 ||
                    iPrev == 0xc7aa || iPrev == 0xc7ac || iPrev == 0xc7ae || iPrev == 0xc7b0 ||
                        iPrev == 0xc7b2 || iPrev == 0xc7b4 || iPrev == 0xc7b6 || iPrev == 0xc7fe || iPrev == 0xc800 ||
                        iPrev == 0xc802 || iPrev == 0xc804 || iPrev == 0xc806 || iPrev == 0xc808 )
                )
                strBuf.setCharAt( gecer, (char) ( (kademe == 2 ? 2600 : 2601) + ch ) );

            if (ch == 0xc79d || ch == 0xc7a1 )
            {
                // The code just before in strBuf is checked against 0xd73e and 0xd742, which are
                // 0xc79e and 0xc7a2 written at level 4 (0xc79e + 4000 = 0xd73e). Worked: 0xc79d at
                // level 1 gives 51101 + 2500 = 53601 (0xd161), which maps to 0xFEB3.
                if (iPrev > 0 && strBuf.charAt( gecer - 1 ) != 0xd73e && strBuf.charAt( gecer - 1 ) != 0xd742
                    && (iPrev == 0xc79c || iPrev == 0xc7a0 || iPrev == 0xc79e || iPrev == 0xc7a2 ||
                        (kademe == 1 || kademe == 3) && (iPrev == 0xc79e || iPrev == 0xc7a2) ) )
                    strBuf.setCharAt( gecer, (char) (ch + 2499 + kademe) ) ;
            } else if ((ch == 0xc79e || ch == 0xc7a2) && iPrev > 0 && (iPrev == 0xc79c || iPrev == 0xc7a0))
                strBuf.setCharAt( gecer, (char) (ch + 2502) ) ;

            // After 0xc78c, 0xc788, 0xc790 or 0xc837, both letters move up by 2500, overwriting
            // the previous letter's earlier write. 0xc788 followed by 0xc789 becomes 0xd14c and
            // 0xd14d, which nurToUnicode maps to 0xFE9E and 0xFE9F.
            if ((ch == 0xc789 || ch == 0xc78d || ch == 0xc791 || ch == 0xc838 || ch == 0xc7ad
                    || ch == 0xc7b1 || ch == 0xc7b5 || ch == 0xc7ff || ch == 0xc803 || ch == 0xc807
                    || ch == 0xc80f || ch == 0xc80b || ch == 0xc842 || ch == 0xc846 || ch == 0xc813
                    || ch == 0xc81b) && iPrev > 0
                    && (iPrev == 0xc78c || iPrev == 0xc788 || iPrev == 0xc790 || iPrev == 0xc837))
            {
                ch = ch + 2500;
                strBuf.setCharAt(gecer, (char) ch);
                iPrev += 2500 ;
                strBuf.setCharAt( iPrevPos, (char) iPrev ) ;
            }
            // prev and kademe advance only for letters, because marks have already left the loop
            // through continue.
            prev = kademe ;
            kademe = yeniKademe ;
        }
        return strBuf.toString() ;
    }

    /**
     * Runs the same two passes as nesihAyari(String), but the pair-joining pass runs only when
     * birlestir is true. With true it gives the same result as the one-argument form.
     */
    static String nesihAyari(String str, boolean birlestir)
    {
        StringBuilder tmp = new StringBuilder(str) ;
        int idx ;
        if (birlestir)
        for (idx = 0 ; idx < tmp.length() ; idx++) {
            int chInt = tmp.charAt(idx) ;
            if (chInt == 0xc798 || chInt == 0xc816)
            { int nextPos = idx + 1 ;
                for ( ;nextPos < tmp.length() && tmp.charAt(nextPos) >= 0xc864 ; nextPos++) ;
                if ( nextPos < tmp.length() && (tmp.charAt(nextPos) == 0xc77e ||
                        tmp.charAt(nextPos) == 0xc782 || tmp.charAt(nextPos) == 0xc824)   )
                { chInt += 1000 ;
                    tmp.setCharAt( idx, (char) chInt ) ;
                    tmp.setCharAt( nextPos, (char) (tmp.charAt(nextPos) + 1000) ) ;
                    idx = nextPos  ;
                }
            }
        }

        // This pass runs in both cases and reads str. Letter codes below 0xc896 also enter it but
        // match none of the mark codes tested, so only marks change.
        for (idx = 0 ; idx < tmp.length() ; idx++)
        {
            if (tmp.charAt(idx) < 0xc896)
            {
                char oncekiHarfi = oncekiHarf(str, idx) ;
                char c = str.charAt(idx);
                char u = (char) (c + 20);
                if (c == 0xc86b && !harfYuksekMi(oncekiHarfi))
                    tmp.setCharAt(idx, u);
                else if (c == 0xc864 || c == 0xc865 || c == 0xc867 || c == 0xc868 || c == 0xc86c)
                {
                    if (!seddeVar(str, idx) && !harfYuksekMi(oncekiHarfi))
                        tmp.setCharAt(idx, u);
                }
                else if (c == 0xc86e)
                {
                    if (!ustHarekeVar(str, idx) || !seddeVar(str, idx) && !harfYuksekMi(oncekiHarfi))
                        tmp.setCharAt(idx, u);
                }
                else if ((c == 0xc866 || c == 0xc869 || c == 0xc86d) && !harfAsagiMi(oncekiHarfi))
                    tmp.setCharAt(idx, u);
            }
        }
        return tmp.toString() ;
    }

    /**
     * True when either ortaTirnakli or ortaSinli accepts the code.
     */
    static boolean ortaTirnakliSinli( char c )
    {
        if (ortaTirnakli( c ))
            return true ;
        return ortaSinli( c )  ;
    }

    /**
     * Extends y_ekseniDegisenHarfleriTarama with eight codes given as offsets from 51000: 211 is
     * 51211 (0xc80b) and 266 is 51266 (0xc842).
     */
    static boolean y_ekseniDegisenHarfler( char charAt )
    {
        if (y_ekseniDegisenHarfleriTarama( charAt ))
            return true ;
        int char_ = charAt - 51000 ;
        return char_ == 211 || char_ == 212 || char_ == 215 || char_ == 216 ||
            char_ == 266 || char_ == 267 || char_ == 270 || char_ == 271 ;

    }
    /**
     * Turns glyph codes back into byte codes in the same order. Each of the four pairs of ligature
     * codes unfolds into two bytes with 0x99 second, the opposite order to arabiShapedByteDon.
     * Codes for which arabidenByteVer returns 0 are dropped.
     */
    public static String arabiShapedByteDonArapcaArama( StringBuilder strBuf )
    {
        StringBuilder arapcaYazi = new StringBuilder() ;
        char ch ;
        for (int idx = 0 ; idx < strBuf.length() ; idx++)
        {
            ch = strBuf.charAt(idx) ;
            switch (ch)
            {
                // lam-elif birleşik harfleri iki ayrı harfe açılır
                case 0xc825: case 0xc826:
                    // 0x99 is the byte arabidenByteVer gives for 0xc80d–0xc810; 0x83, 0xa5, 0xa4
                    // and 0xa6 are the bytes of the other letter in each pair.
                    arapcaYazi.append("\u0083\u0099") ;
                    break ;
                case 0xc84e: case 0xc84f:
                    arapcaYazi.append("\u00a5\u0099") ;
                    break ;
                case 0xc850: case 0xc851:
                    arapcaYazi.append("\u00a4\u0099") ;
                    break ;
                case 0xc852: case 0xc853:
                    arapcaYazi.append("\u00a6\u0099") ;
                    break ;
                default:
                    char byteKod = arabidenByteVer(strBuf.charAt(idx)) ;
                    if ( byteKod != 0 )
                    arapcaYazi.append( byteKod ) ;
                    break ;
            }
        }
        return arapcaYazi.toString() ;
    }

    /**
     * Converts each char with unicodeToNurFontCh. Chars it does not know, including ASCII other
     * than space and '.', become spaces, so the length never changes.
     */
    public static String unicodeToNurFontStr( String charAt ) {
        StringBuilder sk = new StringBuilder() ;
        for (int idx = 0 ; idx < charAt.length() ; idx++)
            sk.append(unicodeToNurFontCh(charAt.charAt(idx))) ;
        return sk.toString() ;
        }

    /**
     * Does the same conversion as arabiShapedByteDonArapcaArama, but writes each ligature as 0x99
     * followed by the other byte. With ters true the whole result is reversed, which also swaps
     * the order inside each pair.
     */
    public static String arabiShapedByteDon( StringBuilder strBuf, boolean ters )
    {
        StringBuilder arapcaYazi = new StringBuilder() ;
        char ch ;
        for (int idx = 0 ; idx < strBuf.length() ; idx++)
        {
            ch = strBuf.charAt(idx) ;
            switch (ch)
            {
                case 0xc825: case 0xc826:
                    arapcaYazi.append("\u0099\u0083") ;
                    break ;
                case 0xc84e: case 0xc84f:
                    arapcaYazi.append("\u0099\u00a5") ;
                    break ;
                case 0xc850: case 0xc851:
                    arapcaYazi.append("\u0099\u00a4") ;
                    break ;
                case 0xc852: case 0xc853:
                    arapcaYazi.append("\u0099\u00a6") ;
                    break ;
                default:
                    char byteKod = arabidenByteVer(strBuf.charAt(idx)) ;
                    if ( byteKod != 0 )
                        arapcaYazi.append( byteKod ) ;
                    break ;
            }
        }
        if (ters)
            return arapcaYazi.reverse().toString() ;
        return arapcaYazi.toString() ;
    }

    /**
     * Wraps the char in a string and converts it with tamami true, so nothing is trimmed.
     */
    static String nurFontToUnicode( char c )
    {
        return nurFontToUnicode( Character.toString(c), true ) ;
    }

    static String nurFontToUnicode( String str )
    {
        return nurFontToUnicode( str, true ) ;
    }

    /**
     * Maps glyph codes to Unicode through nurToUnicode, keeps runs of digit codes 0xc768–0xc771 in
     * their input order, trims the ends when tamami is false, and returns the result reversed.
     */
    public static String nurFontToUnicode( String str, boolean tamami )
    {
        StringBuilder sonuc = new StringBuilder() ;
        for (int idx = 0 ; idx < str.length() ; idx++)
        {
            if (str.charAt(idx) >= 0xc768 && str.charAt(idx) <= 0xc771)
            {
                // rakamlar soldan sağa kalacak şekilde ters eklenir
                StringBuilder rakamlar = new StringBuilder() ;
                // Worked: 0xc769, 0xc76a give 0x661, 0x662 (code - 49416). The run is reversed to
                // 0x662, 0x661 here and turned back to 0x661, 0x662 by the final reverse, while
                // all other chars end up in reversed order.
                for ( ; idx < str.length() && str.charAt(idx) >= 0xc768 && str.charAt(idx) <= 0xc771 ; idx++)
                    rakamlar.append(nurToUnicode(str.charAt(idx))) ;
                // The inner loop stops on the first non-digit, so idx steps back one and the outer
                // ++ lands on that char.
                idx-- ;
                sonuc.append(rakamlar.reverse()) ;
            } else
            {
                char karsilik = nurToUnicode(str.charAt(idx)) ;
                // nurToUnicode returns 0 only for input 0, so this drops NUL chars. Unknown glyph
                // codes come back as spaces and are kept.
                if (karsilik > 0)
                    sonuc.append(karsilik) ;
            }
        }
        // With tamami false, the first and the last char of the unreversed result are each
        // dropped unless it is a space or a code in 0xC351–0xC853. It is also kept if it is 0xC864
        // or above, or in 0x64C–0x6A3. Presentation forms from 0xFE80 up are therefore never
        // dropped.
        if (!tamami && sonuc.length() > 0)
        {
            char ilk = sonuc.charAt(0) ;
            char son = sonuc.charAt(sonuc.length() - 1) ;
            if (ilk != ' ' && (ilk <= 0xc350 || ilk > 0xc853) && ilk < 0xc864
                    && (ilk <= 0x64b || ilk >= 0x6a4))
                sonuc.deleteCharAt(0) ;
            // son was read before the first deletion. For a one-char result that char may already
            // be gone, and the length check prevents a second delete on an empty buffer.
            if (sonuc.length() > 0 && son != ' ' && (son <= 0xc350 || son > 0xc853) && son < 0xc864
                    && (son <= 0x64b || son >= 0x6a4))
                sonuc.deleteCharAt(sonuc.length() - 1) ;
        }
        return sonuc.reverse().toString() ;
    }

    static String nurFontToAutoUnicode( String str )
    {
        return nurFontToAutoUnicode( str, true ) ;
    }

    /**
     * Works like nurFontToUnicode but maps to base letters through nurToAutoUnicode, expands
     * ligature codes into two chars, and reverses the result only when ters is true.
     */
    static String nurFontToAutoUnicode( String str, boolean ters )
    {
        StringBuilder sonuc = new StringBuilder() ;
        for (int idx = 0 ; idx < str.length() ; idx++)
        {
            char ch = str.charAt(idx) ;
            switch (ch)
            {
                case 0xc825: case 0xc826:
                    // The two chars match what nurToAutoUnicode gives the parts on their own
                    // (0xc779 and 0xc77a give 0x627, 0xc80d–0xc810 give 0x644). A reversed result
                    // therefore reads 0x644 then 0x627.
                    sonuc.append("\u0627\u0644") ;
                    break ;
                case 0xc84d:
                    // 0xc84d is dropped when a ligature code follows it directly; otherwise
                    // nurToAutoUnicode turns it into ' '. As the last char it is always kept.
                    if (idx < str.length() - 1)
                    {
                        char sonraki = str.charAt(idx + 1) ;
                        if (sonraki == 0xc825 || sonraki == 0xc826 || sonraki == 0xc84e || sonraki == 0xc84f
                                || sonraki == 0xc850 || sonraki == 0xc851 || sonraki == 0xc852 || sonraki == 0xc853)
                            break ;
                    }
                    sonuc.append(nurToAutoUnicode(ch)) ;
                    break ;
                case 0xc84e: case 0xc84f:
                    sonuc.append("\u0622\u0644") ;
                    break ;
                case 0xc850: case 0xc851:
                    sonuc.append("\u0623\u0644") ;
                    break ;
                case 0xc852: case 0xc853:
                    sonuc.append("\u0625\u0644") ;
                    break ;
                default:
                    // Digit runs get the same in-run reversal as in nurFontToUnicode, with the
                    // same code - 49416 mapping.
                    if (ch >= 0xc768 && ch <= 0xc771)
                    {
                        StringBuilder rakamlar = new StringBuilder() ;
                        for ( ; idx < str.length() && str.charAt(idx) >= 0xc768 && str.charAt(idx) <= 0xc771 ; idx++)
                            rakamlar.append(nurToAutoUnicode(str.charAt(idx))) ;
                        idx-- ;
                        sonuc.append(rakamlar.reverse()) ;
                    } else
                    {
                        char karsilik = nurToAutoUnicode(ch) ;
                        if (karsilik > 0)
                            sonuc.append(karsilik) ;
                    }
                    break ;
            }
        }
        if (ters)
            sonuc.reverse() ;
        return sonuc.toString() ;
    }

    /**
     * Folds every listed variant of a letter, whatever its form or level, to one base code;
     * 0xc77d, 0xcf4d and 0xd1a5 all give 0x628. Chars up to 0x9c40 pass unchanged, and unlisted
     * codes fall through to nurToUnicode.
     */
    private static char nurToAutoUnicode( char c )
    {
        if (c <= 0x9c40) return c ;
        switch (c)
        {
            case 0xbfad: case 0xbfae: case 0xc395: case 0xc589: case 0xc77b: case 0xc77c: case 0xc77d: case 0xc77e:
            case 0xc972: case 0xc973: case 0xc974: case 0xc975: case 0xc976: case 0xcb65: case 0xcb66: case 0xcf4d:
            case 0xcf4e: case 0xd1a5: case 0xd1a6: case 0xd335: case 0xd336: case 0xd71d: case 0xd71e:
                return 0x628 ;
            case 0xbfb1: case 0xbfb2: case 0xc399: case 0xc58d: case 0xc77f: case 0xc780: case 0xc781: case 0xc782:
            case 0xc977: case 0xc978: case 0xc979: case 0xc97a: case 0xc97b: case 0xcb69: case 0xcb6a: case 0xcf51:
            case 0xcf52: case 0xd1a9: case 0xd1aa: case 0xd339: case 0xd33a: case 0xd721: case 0xd722:
                return 0x62a ;
            case 0xbfb5: case 0xbfb6: case 0xc39d: case 0xc591: case 0xc783: case 0xc784: case 0xc785: case 0xc786:
            case 0xc97c: case 0xc97d: case 0xc97e: case 0xc97f: case 0xc980: case 0xcb6d: case 0xcb6e: case 0xcf55:
            case 0xcf56: case 0xd1ad: case 0xd1ae: case 0xd33d: case 0xd33e: case 0xd725: case 0xd726:
                return 0x62b ;
            case 0xc033: case 0xc034: case 0xc801: case 0xc802: case 0xc803: case 0xc804: case 0xcbeb: case 0xcbec:
            case 0xcfd3: case 0xcfd4: case 0xd1c7: case 0xd3bb: case 0xd3bc: case 0xd7a3: case 0xd7a4:
                return 0x641 ;
            case 0xc037: case 0xc038: case 0xc805: case 0xc806: case 0xc807: case 0xc808: case 0xcbef: case 0xcbf0:
            case 0xcfd7: case 0xcfd8: case 0xd1cb: case 0xd3bf: case 0xd3c0: case 0xd7a7: case 0xd7a8:
                return 0x642 ;
            case 0xc03b: case 0xc03c: case 0xc617: case 0xc618: case 0xc621: case 0xc622: case 0xc62b: case 0xc62c:
            case 0xc635: case 0xc636: case 0xc809: case 0xc80a: case 0xc80b: case 0xc80c: case 0xcbf3: case 0xcbf4:
            case 0xcfdb: case 0xcfdc: case 0xd1cf: case 0xd3c3: case 0xd3c4: case 0xd7ab: case 0xd7ac:
                return 0x643 ;
            case 0xc03f: case 0xc040: case 0xc427: case 0xc428: case 0xc80d: case 0xc80e: case 0xc80f: case 0xc810:
            case 0xcbf7: case 0xcbf8: case 0xcfdf: case 0xcfe0: case 0xd1d3: case 0xd3c7: case 0xd3c8: case 0xd7af:
            case 0xd7b0:
                return 0x644 ;
            case 0xc042: case 0xc044: case 0xc045: case 0xc811: case 0xc812: case 0xc813: case 0xc814: case 0xcbfb:
            case 0xcbfc: case 0xcfe3: case 0xcfe4: case 0xd1d7: case 0xd3cb: case 0xd3cc: case 0xd7b3: case 0xd7b4:
                return 0x645 ;
            case 0xc047: case 0xc048: case 0xc42f: case 0xc623: case 0xc815: case 0xc816: case 0xc817: case 0xc818:
            case 0xca0c: case 0xca0d: case 0xca0e: case 0xca0f: case 0xca10: case 0xcbff: case 0xcc00: case 0xcfe7:
            case 0xcfe8: case 0xd23f: case 0xd240: case 0xd3cf: case 0xd3d0: case 0xd7b7: case 0xd7b8:
                return 0x646 ;
            case 0xc050: case 0xc7c3: case 0xc7c4: case 0xc81f: case 0xc820:
                return 0x649 ;
            case 0xc052: case 0xc053: case 0xc054: case 0xc43b: case 0xc62f: case 0xc821: case 0xc822: case 0xc823:
            case 0xc824: case 0xca18: case 0xca19: case 0xca1a: case 0xca1b: case 0xca1c: case 0xcbac: case 0xcc0b:
            case 0xcc0c: case 0xcff3: case 0xcff4: case 0xd24b: case 0xd24c: case 0xd3db: case 0xd3dc: case 0xd7c3:
            case 0xd7c4:
                return 0x64a ;
            case 0xc05a: case 0xc05b: case 0xc05c: case 0xc443: case 0xc637: case 0xc829: case 0xc82a: case 0xc82b:
            case 0xc82c: case 0xca20: case 0xca21: case 0xca22: case 0xca23: case 0xca24: case 0xcc13: case 0xcc14:
            case 0xcffb: case 0xcffc: case 0xd253: case 0xd254: case 0xd3e3: case 0xd3e4: case 0xd7cb: case 0xd7cc:
                return 0x626 ;
            case 0xc076: case 0xc077: case 0xc652: case 0xc653: case 0xc65c: case 0xc65d: case 0xc666: case 0xc667:
            case 0xc670: case 0xc671: case 0xc844: case 0xc845: case 0xc846: case 0xc847: case 0xcc2e: case 0xcc2f:
            case 0xd016: case 0xd017: case 0xd20a: case 0xd3fe: case 0xd3ff: case 0xd7e6: case 0xd7e7:
                return 0x6ad ;
            case 0xc392: case 0xc393: case 0xc779: case 0xc77a:
                return 0x627 ;
            case 0xc3ab: case 0xc3ac: case 0xc793: case 0xc794:
                return 0x62f ;
            case 0xc3ad: case 0xc3ae: case 0xc795: case 0xc796:
                return 0x630 ;
            case 0xc3af: case 0xc3b0: case 0xc797: case 0xc798:
                return 0x631 ;
            case 0xc3b1: case 0xc3b2: case 0xc799: case 0xc79a:
                return 0x632 ;
            case 0xc432: case 0xc819: case 0xc81a: case 0xc81b: case 0xc81c: case 0xcc03: case 0xcc04: case 0xcfeb:
            case 0xcfec: case 0xd1df: case 0xd3d3: case 0xd3d4: case 0xd7bb: case 0xd7bc:
                return 0x647 ;
            case 0xc435: case 0xc436: case 0xc81d: case 0xc81e:
                return 0x648 ;
            case 0xc594: case 0xc595: case 0xc596: case 0xc597: case 0xc787: case 0xc788: case 0xc789: case 0xc78a:
            case 0xcb71: case 0xcb72: case 0xcf59: case 0xcf5a: case 0xd14c: case 0xd14d: case 0xd341: case 0xd342:
            case 0xd729: case 0xd72a:
                return 0x62c ;
            case 0xc598: case 0xc599: case 0xc59a: case 0xc59b: case 0xc78b: case 0xc78c: case 0xc78d: case 0xc78e:
            case 0xcb75: case 0xcb76: case 0xcf5d: case 0xcf5e: case 0xd150: case 0xd151: case 0xd345: case 0xd346:
            case 0xd72d: case 0xd72e:
                return 0x62d ;
            case 0xc59c: case 0xc59d: case 0xc59e: case 0xc59f: case 0xc78f: case 0xc790: case 0xc791: case 0xc792:
            case 0xcb79: case 0xcb7a: case 0xcf61: case 0xcf62: case 0xd154: case 0xd155: case 0xd349: case 0xd34a:
            case 0xd731: case 0xd732:
                return 0x62e ;
            case 0xc762: case 0xc860:
                return 0x66d ;
            case 0xc768: case 0xc769: case 0xc76a: case 0xc76b: case 0xc76c: case 0xc76d: case 0xc76e: case 0xc76f:
            case 0xc770: case 0xc771:
                // 0xc768–0xc771 minus 49416 gives 0x660–0x669, the same digit step as in
                // nurToUnicode.
                return (char) (c - 49416) ;
            case 0xc79b: case 0xc79c: case 0xc79d: case 0xc79e: case 0xcb85: case 0xcb86: case 0xcf6d: case 0xcf6e:
            case 0xd161: case 0xd162: case 0xd163: case 0xd164: case 0xd355: case 0xd356: case 0xd73d: case 0xd73e:
                return 0x633 ;
            case 0xc79f: case 0xc7a0: case 0xc7a1: case 0xc7a2: case 0xcb89: case 0xcb8a: case 0xcf71: case 0xcf72:
            case 0xd165: case 0xd166: case 0xd167: case 0xd168: case 0xd359: case 0xd35a: case 0xd741: case 0xd742:
                return 0x634 ;
            case 0xc7a3: case 0xc7a4: case 0xc7a5: case 0xc7a6: case 0xcb8d: case 0xcb8e: case 0xcf75: case 0xcf76:
            case 0xd35d: case 0xd35e: case 0xd745: case 0xd746:
                return 0x635 ;
            case 0xc7a7: case 0xc7a8: case 0xc7a9: case 0xc7aa: case 0xcb91: case 0xcb92: case 0xcf79: case 0xcf7a:
            case 0xd361: case 0xd362: case 0xd749: case 0xd74a:
                return 0x636 ;
            case 0xc7ab: case 0xc7ac: case 0xc7ad: case 0xc7ae: case 0xcb95: case 0xcb96: case 0xcf7d: case 0xcf7e:
            case 0xd171: case 0xd365: case 0xd366: case 0xd74d: case 0xd74e:
                return 0x637 ;
            case 0xc7af: case 0xc7b0: case 0xc7b1: case 0xc7b2: case 0xcb99: case 0xcb9a: case 0xcf81: case 0xcf82:
            case 0xd175: case 0xd369: case 0xd36a: case 0xd751: case 0xd752:
                return 0x638 ;
            case 0xc7b3: case 0xc7b4: case 0xc7b5: case 0xc7b6: case 0xcb9d: case 0xcb9e: case 0xcf85: case 0xcf86:
            case 0xd179: case 0xd36d: case 0xd36e: case 0xd755: case 0xd756:
                return 0x639 ;
            case 0xc7b7: case 0xc7b8: case 0xc7b9: case 0xc7ba:
                return 0x6d0 ;
            case 0xc7bb: case 0xc7bc:
                return 0x6c7 ;
            case 0xc7bd: case 0xc7be:
                return 0x6c8 ;
            case 0xc7bf: case 0xc7c0:
                return 0x6c6 ;
            case 0xc7c1: case 0xc7c2:
                return 0x6c9 ;
            case 0xc7fd: case 0xc7fe: case 0xc7ff: case 0xc800: case 0xcbe7: case 0xcbe8: case 0xcfcf: case 0xcfd0:
            case 0xd1c3: case 0xd3b7: case 0xd3b8: case 0xd79f: case 0xd7a0:
                return 0x63a ;
            case 0xc827: case 0xc828:
                return 0x629 ;
            case 0xc82d: case 0xc82e:
                return 0x624 ;
            case 0xc82f:
                return 0x621 ;
            case 0xc830: case 0xc831: case 0xce1b: case 0xce1c:
                return 0x623 ;
            case 0xc832: case 0xc833: case 0xce1d: case 0xce1e:
                return 0x622 ;
            case 0xc834: case 0xc835: case 0xce1f: case 0xce20:
                return 0x625 ;
            case 0xc84c: case 0xcc34:
                return 0x640 ;
            // Here 0xc84d gives a space, while nurToUnicode gives 0x200C.
            case 0xc84d: return ' ' ;
            case 0xc85a: return 0x60c ;
            case 0xc85b: return 0x61b ;
            case 0xc85c: return 0x61f ;
            case 0xc85d: return ')' ;
            case 0xc85e: return ' ' ;
            case 0xc85f: return '(' ;
            case 0xc861: return ':' ;
            case 0xc862: return '.' ;
            // Only the base mark codes are listed. The +20 variants from nesihAyari reach
            // nurToUnicode through the default and get the same values.
            case 0xc864: return 0x64b ;
            case 0xc865: return 0x64c ;
            case 0xc866: return 0x64d ;
            case 0xc867: return 0x64e ;
            case 0xc868: return 0x64f ;
            case 0xc869: return 0x650 ;
            case 0xc86a: return 0x651 ;
            case 0xc86b: return 0x652 ;
            case 0xc86c: return 0x670 ;
            case 0xc86d: return 0x650 ;
            case 0xc86e: return 0x653 ;
            case 0xc86f: return 0x654 ;
            case 0xc870: return 0x655 ;
            default:
                return nurToUnicode(c) ;
        }
    }

    /**
     * Checks a fixed set of offsets from 51000 that includes codes raised by levels: 1081 is 52081
     * (0xcb71), the level-1 write of 0xc789.
     */
    static boolean altiBosYuksekHarf( char c )
    {
        int h = c - 51000 ;
        switch (h)
        {
            case 65: case 99: case 103: case 107: case 111: case 248: case 250:
            case 1073: case 1081: case 1085: case 1089: case 1101: case 1105: case 1109: case 1113:
            case 1117: case 1121: case 1125: case 1199: case 1203: case 1207: case 1211: case 1215:
            case 1219: case 1223: case 1227: case 1243: case 1256: case 1266: case 1270:
            case 2213: case 2268: case 2272:
            return true ;
        }
        return false ;
    }

    /**
     * Accepts the same byte ranges as arabVeBirlesmeyenHarfMi but leaves out 0xa3. sonrakiHarfVar
     * relies on it, so 0xa3 never counts as a following letter.
     */
    static boolean arabHarfMi( char b )
    {
        if ((b < 0x83 || b > 0xac) &&
            b != 0xc9 && (b < 0xf1 || b > 0xfb))  return false ;
        if (b == 0xa3) return false ;
        return true ;
    }

    /**
     * Inverts the shaping tables: each listed glyph variant of a letter returns that letter's
     * byte. ' ' returns 0x82, which isaretKodlari maps back to ' '. 0 means there is no byte, and
     * both callers drop it.
     */
    private static char arabidenByteVer( char charAt )
    {
        if (charAt == ' ')
            return 0x82 ;
        // Digit codes map back to sign bytes: 0xc768 - 50859 = 189 (0xbd), the byte isaretKodlari
        // turns into 0xc768.
        if (charAt >= 0xc768 && charAt <= 0xc771)
            return (char) (charAt - 50859) ;
        switch (charAt)
        {
            case 0xbfad: case 0xbfae: case 0xc395: case 0xc589: case 0xc77b: case 0xc77c: case 0xc77d: case 0xc77e:
            case 0xc972: case 0xc973: case 0xc974: case 0xc975: case 0xc976: case 0xcb65: case 0xcb66: case 0xcf4d:
            case 0xcf4e: case 0xd1a5: case 0xd1a6: case 0xd335: case 0xd336: case 0xd71d: case 0xd71e:
                return 0x84 ;
            case 0xbfb1: case 0xbfb2: case 0xc399: case 0xc58d: case 0xc77f: case 0xc780: case 0xc781: case 0xc782:
            case 0xc977: case 0xc978: case 0xc979: case 0xc97a: case 0xc97b: case 0xcb69: case 0xcb6a: case 0xcf51:
            case 0xcf52: case 0xd1a9: case 0xd1aa: case 0xd339: case 0xd33a: case 0xd721: case 0xd722:
                return 0x85 ;
            case 0xbfb5: case 0xbfb6: case 0xc39d: case 0xc591: case 0xc783: case 0xc784: case 0xc785: case 0xc786:
            case 0xc97c: case 0xc97d: case 0xc97e: case 0xc97f: case 0xc980: case 0xcb6d: case 0xcb6e: case 0xcf55:
            case 0xcf56: case 0xd1ad: case 0xd1ae: case 0xd33d: case 0xd33e: case 0xd725: case 0xd726:
                return 0x86 ;
            case 0xc033: case 0xc034: case 0xc801: case 0xc802: case 0xc803: case 0xc804: case 0xcbeb: case 0xcbec:
            case 0xcfd3: case 0xcfd4: case 0xd3bb: case 0xd3bc: case 0xd7a3: case 0xd7a4:
                return 0x96 ;
            case 0xc037: case 0xc038: case 0xc805: case 0xc806: case 0xc807: case 0xc808: case 0xcbef: case 0xcbf0:
            case 0xcfd7: case 0xcfd8: case 0xd3bf: case 0xd3c0: case 0xd7a7: case 0xd7a8:
                return 0x97 ;
            case 0xc03b: case 0xc03c: case 0xc617: case 0xc618: case 0xc621: case 0xc622: case 0xc62b: case 0xc62c:
            case 0xc635: case 0xc636: case 0xc809: case 0xc80a: case 0xc80b: case 0xc80c: case 0xcbf3: case 0xcbf4:
            case 0xcfdb: case 0xcfdc: case 0xd3c3: case 0xd3c4: case 0xd7ab: case 0xd7ac:
                return 0x98 ;
            case 0xc03f: case 0xc040: case 0xc427: case 0xc428: case 0xc80d: case 0xc80e: case 0xc80f: case 0xc810:
            case 0xcbf7: case 0xcbf8: case 0xcfdf: case 0xcfe0: case 0xd3c7: case 0xd3c8: case 0xd7af: case 0xd7b0:
                return 0x99 ;
            case 0xc042: case 0xc044: case 0xc045: case 0xc811: case 0xc812: case 0xc813: case 0xc814: case 0xcbfb:
            case 0xcbfc: case 0xcfe3: case 0xcfe4: case 0xd3cb: case 0xd3cc: case 0xd7b3: case 0xd7b4:
                return 0x9a ;
            case 0xc047: case 0xc048: case 0xc42f: case 0xc623: case 0xc815: case 0xc816: case 0xc817: case 0xc818:
            case 0xca0c: case 0xca0d: case 0xca0e: case 0xca0f: case 0xca10: case 0xcbfe: case 0xcbff: case 0xcc00:
            case 0xcfe7: case 0xcfe8: case 0xd23f: case 0xd240: case 0xd3cf: case 0xd3d0: case 0xd7b7: case 0xd7b8:
                return 0x9b ;
            case 0xc050: case 0xc81f: case 0xc820:
                return 0x9e ;
            case 0xc052: case 0xc053: case 0xc054: case 0xc43b: case 0xc62f: case 0xc821: case 0xc822: case 0xc823:
            case 0xc824: case 0xca18: case 0xca19: case 0xca1a: case 0xca1b: case 0xca1c: case 0xcbab: case 0xcbac:
            case 0xcc0b: case 0xcc0c: case 0xcff3: case 0xcff4: case 0xd24b: case 0xd24c: case 0xd3db: case 0xd3dc:
            case 0xd7c3: case 0xd7c4:
                return 0x9f ;
            case 0xc05a: case 0xc05b: case 0xc05c: case 0xc443: case 0xc637: case 0xc829: case 0xc82a: case 0xc82b:
            case 0xc82c: case 0xca20: case 0xca21: case 0xca22: case 0xca23: case 0xca24: case 0xcc13: case 0xcc14:
            case 0xcffb: case 0xcffc: case 0xd253: case 0xd254: case 0xd3e3: case 0xd3e4: case 0xd7cb: case 0xd7cc:
                return 0xa1 ;
            case 0xc06c: case 0xc06d: case 0xc454: case 0xc648: case 0xc83a: case 0xc83b: case 0xc83c: case 0xc83d:
            case 0xca31: case 0xca32: case 0xca33: case 0xca34: case 0xca35: case 0xcc24: case 0xcc25: case 0xd00c:
            case 0xd00d: case 0xd264: case 0xd265: case 0xd3f4: case 0xd3f5: case 0xd7dc: case 0xd7dd:
                return 0xa8 ;
            case 0xc072: case 0xc073: case 0xc64e: case 0xc64f: case 0xc658: case 0xc659: case 0xc662: case 0xc663:
            case 0xc66c: case 0xc66d: case 0xc840: case 0xc841: case 0xc842: case 0xc843: case 0xcc2a: case 0xcc2b:
            case 0xd012: case 0xd013: case 0xd3fa: case 0xd3fb: case 0xd7e2: case 0xd7e3:
                return 0xaa ;
            case 0xc076: case 0xc077: case 0xc652: case 0xc653: case 0xc65c: case 0xc65d: case 0xc666: case 0xc667:
            case 0xc670: case 0xc671: case 0xc844: case 0xc845: case 0xc846: case 0xc847: case 0xcc2e: case 0xcc2f:
            case 0xd016: case 0xd017: case 0xd3fe: case 0xd3ff: case 0xd7e6: case 0xd7e7:
                return 0xab ;
            case 0xc392: case 0xc393: case 0xc779: case 0xc77a:
                return 0x83 ;
            case 0xc3ab: case 0xc3ac: case 0xc793: case 0xc794:
                return 0x8a ;
            case 0xc3ad: case 0xc3ae: case 0xc795: case 0xc796:
                return 0x8b ;
            // 0xcb80 is 0xc798 after nesihAyari's +1000 pair step, so it still maps to byte 0x8c.
            case 0xc3af: case 0xc3b0: case 0xc797: case 0xc798: case 0xcb80:
                return 0x8c ;
            case 0xc3b1: case 0xc3b2: case 0xc799: case 0xc79a:
                return 0x8d ;
            case 0xc432: case 0xc819: case 0xc81a: case 0xc81b: case 0xc81c: case 0xcc03: case 0xcc04: case 0xcfeb:
            case 0xcfec: case 0xd3d3: case 0xd3d4: case 0xd7bb: case 0xd7bc:
                return 0x9c ;
            case 0xc435: case 0xc436: case 0xc81d: case 0xc81e:
                return 0x9d ;
            case 0xc456: case 0xc457: case 0xc83e: case 0xc83f:
                return 0xa9 ;
            case 0xc594: case 0xc595: case 0xc596: case 0xc597: case 0xc787: case 0xc788: case 0xc789: case 0xc78a:
            case 0xcb71: case 0xcb72: case 0xcf59: case 0xcf5a: case 0xd341: case 0xd342: case 0xd729: case 0xd72a:
                return 0x87 ;
            case 0xc598: case 0xc599: case 0xc59a: case 0xc59b: case 0xc78b: case 0xc78c: case 0xc78d: case 0xc78e:
            case 0xcb75: case 0xcb76: case 0xcf5d: case 0xcf5e: case 0xd345: case 0xd346: case 0xd72d: case 0xd72e:
                return 0x88 ;
            case 0xc59c: case 0xc59d: case 0xc59e: case 0xc59f: case 0xc78f: case 0xc790: case 0xc791: case 0xc792:
            case 0xcb79: case 0xcb7a: case 0xcf61: case 0xcf62: case 0xd349: case 0xd34a: case 0xd731: case 0xd732:
                return 0x89 ;
            case 0xc643: case 0xc644: case 0xc645: case 0xc836: case 0xc837: case 0xc838: case 0xc839: case 0xcc20:
            case 0xcc21: case 0xce16: case 0xd008: case 0xd009: case 0xd3f0: case 0xd3f1: case 0xd7d8: case 0xd7d9:
                return 0xa7 ;
            case 0xc79b: case 0xc79c: case 0xc79d: case 0xc79e: case 0xcb85: case 0xcb86: case 0xcf6d: case 0xcf6e:
            case 0xd161: case 0xd162: case 0xd163: case 0xd164: case 0xd355: case 0xd356: case 0xd73d: case 0xd73e:
                return 0x8e ;
            case 0xc79f: case 0xc7a0: case 0xc7a1: case 0xc7a2: case 0xcb89: case 0xcb8a: case 0xcf71: case 0xcf72:
            case 0xd165: case 0xd166: case 0xd167: case 0xd168: case 0xd359: case 0xd35a: case 0xd741: case 0xd742:
                return 0x8f ;
            case 0xc7a3: case 0xc7a4: case 0xc7a5: case 0xc7a6: case 0xcb8d: case 0xcb8e: case 0xcf75: case 0xcf76:
            case 0xd35d: case 0xd35e: case 0xd745: case 0xd746:
                return 0x90 ;
            case 0xc7a7: case 0xc7a8: case 0xc7a9: case 0xc7aa: case 0xcb91: case 0xcb92: case 0xcf79: case 0xcf7a:
            case 0xd361: case 0xd362: case 0xd749: case 0xd74a:
                return 0x91 ;
            case 0xc7ab: case 0xc7ac: case 0xc7ad: case 0xc7ae: case 0xcb95: case 0xcb96: case 0xcf7d: case 0xcf7e:
            case 0xd365: case 0xd366: case 0xd74d: case 0xd74e:
                return 0x92 ;
            case 0xc7af: case 0xc7b0: case 0xc7b1: case 0xc7b2: case 0xcb99: case 0xcb9a: case 0xcf81: case 0xcf82:
            case 0xd369: case 0xd36a: case 0xd751: case 0xd752:
                return 0x93 ;
            case 0xc7b3: case 0xc7b4: case 0xc7b5: case 0xc7b6: case 0xcb9d: case 0xcb9e: case 0xcf85: case 0xcf86:
            case 0xd36d: case 0xd36e: case 0xd755: case 0xd756:
                return 0x94 ;
            case 0xc7b7: case 0xc7b8: case 0xc7b9: case 0xc7ba:
                return 0xf5 ;
            case 0xc7bb: case 0xc7bc:
                return 0xf1 ;
            case 0xc7bd: case 0xc7be:
                return 0xf2 ;
            case 0xc7bf: case 0xc7c0:
                return 0xf3 ;
            case 0xc7c1: case 0xc7c2:
                return 0xf4 ;
            case 0xc7ca: case 0xc7cb: case 0xc7cc: case 0xc7cd: case 0xce24: case 0xce25: case 0xce26: case 0xce27:
                return 0xf6 ;
            case 0xc7fd: case 0xc7fe: case 0xc7ff: case 0xc800: case 0xcbe7: case 0xcbe8: case 0xcfcf: case 0xcfd0:
            case 0xd3b7: case 0xd3b8: case 0xd79f: case 0xd7a0:
                return 0x95 ;
            case 0xc827: case 0xc828:
                return 0xa0 ;
            case 0xc82d: case 0xc82e:
                return 0xa2 ;
            case 0xc82f:
                return 0xa3 ;
            case 0xc830: case 0xc831: case 0xce1b: case 0xce1c:
                return 0xa4 ;
            case 0xc832: case 0xc833: case 0xce1d: case 0xce1e:
                return 0xa5 ;
            case 0xc834: case 0xc835: case 0xce1f: case 0xce20:
                return 0xa6 ;
            case 0xc84d:
                return 0xaf ;
            // Each mark and its +20 variant give the same byte: 0xc864 and 0xc878 both give 0xd8,
            // which isaretKodlari maps back to 0xc864.
            case 0xc864: case 0xc878: return 0xd8 ;
            case 0xc865: case 0xc879: return 0xd7 ;
            case 0xc866: case 0xc87a: return 0xd9 ;
            case 0xc867: case 0xc87b: return 0xd2 ;
            case 0xc868: case 0xc87c: return 0xd4 ;
            case 0xc869: case 0xc87d: return 0xd3 ;
            case 0xc86a: case 0xc87e: return 0xd5 ;
            case 0xc86b: case 0xc87f: return 0xd6 ;
            case 0xc86c: case 0xc880: return 0xda ;
            case 0xc86d: case 0xc881: return 0xdb ;
            case 0xc86e: case 0xc882: return 0xdc ;
            case 0xc86f: return 0xdd ;
            case 0xc870: return 0xde ;
            case 0xc871: return 0xe3 ;
            case 0xc872: return 0xe4 ;
            default: return 0 ;
        }
    }

    /**
     * Tests the offsets against the code minus 51000 and minus 52000, so a letter matches at level
     * 0 or after a +1000 rewrite; 69 stands for 0xc77d and 0xcb65.
     */
    static boolean basTirnakli( char charAt )
    {
        int chr ;
        chr = charAt - 51000 ;
        if (chr == 69 || chr == 73 || chr == 77 || chr == 223 ||
            chr == 235 || chr == 243 || chr == 260 )
            return true ;
        chr = charAt - 52000 ;
        if (chr == 69 || chr == 73 || chr == 77 || chr == 223 ||
                chr == 235 || chr == 243 || chr == 260 )
            return true ;
        return false ;
    }

    /**
     * False for space and for the listed codes and ranges, true for every other char, including
     * plain ASCII letters. nesihAyari shifts 0xc866, 0xc869 and 0xc86d when this is false.
     */
    public static boolean harfAsagiMi( char harf )
    {
        switch (harf)
        {
            case ' ':
            case 0xc779: case 0xc77a: case 0xc789: case 0xc78a: case 0xc78d: case 0xc78e:
            case 0xc79d: case 0xc79e: case 0xc7a1: case 0xc7a2: case 0xc7a5: case 0xc7a6:
            case 0xc7b5: case 0xc7b6: case 0xc80f: case 0xc810: case 0xc813: case 0xc814:
            case 0xc815: case 0xc82b: case 0xc82c:
                return false ;
        }
        if ( (harf >= 0xc77f && harf <= 0xc786) || (harf >= 0xc791 && harf <= 0xc796)
                || (harf >= 0xc7a9 && harf <= 0xc7b2)
                ||  (harf >= 0xc7ff && harf <= 0xc805) || (harf >= 0xc807 && harf <= 0xc80c)
                || (harf >= 0xc817 && harf <= 0xc81b)
                || (harf >= 0xc823 && harf <= 0xc828)
                || (harf >= 0xc82f && harf <= 0xc833)
                || (harf >= 0xc840 && harf <= 0xc851)
                || harf == 0xce23 || harf == 0xce29 || harf == 0xce2d || harf == 0xce31) {
            return false ;
        } else
            return true ;
    }

    /**
     * False for the listed ranges and codes and true otherwise. The ' ' that oncekiHarf returns at
     * the end of the string therefore counts as high, and the nesihAyari tests that require
     * !harfYuksekMi fail there.
     */
    public static boolean harfYuksekMi( char b )
    {
        if ((b >= 0xc77b && b <= 0xc782) || (b >= 0xc787 && b <= 0xc794) ||
        (b >= 0xc797 && b <= 0xc7aa) || (b >= 0xc7b3 && b <= 0xc7b6)
            || (b >= 0xc811 && b <= 0xc824) || (b >= 0xc836 && b <= 0xc83d) ||
            b == 0xc82f
            || b == 0xc84c || b == 0xc801 || b == 0xc802)
            return false ;
        else
            return true ;
    }

    /**
     * Maps non-letter bytes to glyph codes and returns any other byte unchanged, so ASCII passes
     * through. With urdu true, bytes 0xe6–0xe9 give 0xc7c5–0xc7c8 instead of codes in the 0xc896
     * range.
     */
    public static char isaretKodlari( char b, boolean urdu )
        {
            switch (b)
            {
                case 0x82: return ' ' ;
                case 0xad: return 0xc860 ;
                case 0xc9: return 0xc84c ;
                case 0xaf: return 0xc84d ;
                case 0xb0: return 0xc739 ;
                case 0xb1: return 0xc73a ;
                case 0xb2: return 0xc73b ;
                case 0xb3: return 0xc73c ;
                case 0xb4: return 0xc862 ;
                case 0xb5: return 0xc861 ;
                case 0xb6: return 0xc85a ;
                case 0xb7: return 0xc85b ;
                case 0xb8: return 0xc85c ;
                case 0xb9: return 0xc73d ;
                case 0xba: return 0xc73e ;
                case 0xbb: return 0xc85d ;
                case 0xbc: return 0xc85f ;
                case 0xbd: case 0xbe: case 0xbf: case 0xc0: case 0xc1:
                case 0xc2: case 0xc3: case 0xc4: case 0xc5: case 0xc6:
                    // Digit bytes: 0xbd + 50859 = 51048 (0xc768), the first digit code.
                    return (char) (b + 50859) ;
                // Bytes 0xd2–0xde map to the codes 0xc864–0xc870, the range that nesihAyari and
                // oncekiHarf treat as marks.
                case 0xd2: return 0xc867 ;
                case 0xd3: return 0xc869 ;
                case 0xd4: return 0xc868 ;
                case 0xd5: return 0xc86a ;
                case 0xd6: return 0xc86b ;
                case 0xd7: return 0xc865 ;
                case 0xd8: return 0xc864 ;
                case 0xd9: return 0xc866 ;
                case 0xda: return 0xc86c ;
                case 0xdb: return 0xc86d ;
                case 0xdc: return 0xc86e ;
                case 0xdd: return 0xc86f ;
                case 0xde: return 0xc870 ;
                case 0xdf: return 0xc8a1 ;
                case 0xe0: return 0xc8a3 ;
                case 0xe1: return 0xc8a4 ;
                case 0xe2: return 0xc8a2 ;
                case 0xe6: if (urdu) return 0xc7c6 ;
                    return 0xc89c ;
                case 0xe7: if (urdu) return 0xc7c7 ;
                    return 0xc89a ;
                case 0xe8: if (urdu) return 0xc7c8 ;
                    return 0xc898 ;
                case 0xe9: if (urdu) return 0xc7c5 ;
                    return 0xc896 ;
                case 0xea: return 0xc89d ;
                case 0xeb: return 0xc89f ;
                case 0xec: return 0xc899 ;
                case 0xed: return 0xc897 ;
                case 0xee: return 0xc89e ;
                case 0xef: return 0xc8a5 ;
                case 0xf0: return 0xc89b ;
                case 0xfa: return 0xc741 ;
                case 0xfb: return 0xc740 ;
                case 0xfc: return 0xc7c9 ;
            }
            return b ;
        }

    /**
     * Lists, as offsets from 51000, the codes kademeAt passes through without changing the level;
     * 70 is 0xc77e and 261 is 0xc83d.
     */
    private static boolean kademeDegistirmeyenHarfler( char gecer )
    {
        switch (gecer - 51000)
        {
            case 70: case 78: case 82: case 90: case 86: case 74: case 122: case 118: case 114:
            case 110: case 126: case 261: case 257: case 244: case 236: case 224: case 208:
            case 204: case 200: case 228:
                return true ;
            default:
                return false ;
        }
    }

    /**
     * Level 4 always counts as high. At levels 2 and 3 only the listed codes count, and levels 0
     * and 1 give false. rikaAyari passes in prev, the previous letter's level.
     */
    private static boolean kademeYuksekMi( char iPrev, int kademe )
    {
        if (kademe == 4) return true ;
        if (kademe >= 2) {
             switch (iPrev) {
            case 0xc781: case 0xc785: case 0xc78d: case 0xc791: case 0xc79d: case 0xc7a1:
            case 0xc7a5: case 0xc7a9: case 0xc7ad: case 0xc7b1: case 0xc7b5: case 0xc7b9:
            case 0xc803: case 0xc807: case 0xc80b: case 0xc80f: case 0xc813: case 0xc817:
            case 0xc81b: case 0xc82b: case 0xc842: case 0xc846:
                return true ;
            default:
                return false;
        } }
        else return false ;
    }

    /**
     * Font kodundaki karakteri Unicode sunum biçimi karşılığına dönüştürür.
     */
    private static char nurToUnicode( char char_ )
        {
            // Chars up to 0x9c40 pass unchanged, and digit codes move down by 49416 to
            // 0x660–0x669. Codes raised by levels or offsets map to the same form as their base,
            // and unknown codes give ' ' rather than 0.
            if (char_ <= 0x9c40) return char_ ;
            if (char_ >= 0xc768 && char_ <= 0xc771)
                return (char) (char_ - 49416) ;
            switch (char_)
            {
                case 0xbfad: case 0xbfae: case 0xc395: case 0xc589: case 0xc77d: case 0xcb65: case 0xcf4d: case 0xd1a5:
                case 0xd1a6: case 0xd335: case 0xd71d:
                    return 0xfe91 ;
                case 0xbfb1: case 0xbfb2: case 0xc399: case 0xc58d: case 0xc781: case 0xcb69: case 0xcf51: case 0xd1a9:
                case 0xd1aa: case 0xd339: case 0xd721:
                    return 0xfe97 ;
                case 0xbfb5: case 0xbfb6: case 0xc39d: case 0xc591: case 0xc785: case 0xcb6d: case 0xcf55: case 0xd1ad:
                case 0xd1ae: case 0xd33d: case 0xd725:
                    return 0xfe9b ;
                case 0xc033: case 0xc034: case 0xc803: case 0xcbeb: case 0xcfd3: case 0xd1c7: case 0xd3bb: case 0xd7a3:
                    return 0xfed3 ;
                case 0xc037: case 0xc038: case 0xc807: case 0xcbef: case 0xcfd7: case 0xd1cb: case 0xd3bf: case 0xd7a7:
                    return 0xfed7 ;
                case 0xc03b: case 0xc03c: case 0xc617: case 0xc621: case 0xc62b: case 0xc635: case 0xc80b: case 0xcbf3:
                case 0xcfdb: case 0xd1cf: case 0xd3c3: case 0xd7ab:
                    return 0xfedb ;
                case 0xc03f: case 0xc040: case 0xc427: case 0xc80f: case 0xcbf7: case 0xcfdf: case 0xd1d3: case 0xd3c7:
                case 0xd7af:
                    return 0xfedf ;
                case 0xc042: case 0xc812:
                    return 0xfee2 ;
                case 0xc044: case 0xc045: case 0xc814: case 0xcbfc: case 0xcfe4: case 0xd3cc: case 0xd7b4:
                    return 0xfee4 ;
                case 0xc047: case 0xc048: case 0xc42f: case 0xc623: case 0xc817: case 0xcbff: case 0xcfe7: case 0xd23f:
                case 0xd240: case 0xd3cf: case 0xd7b7:
                    return 0xfee7 ;
                case 0xc050: case 0xc820:
                    return 0xfef0 ;
                case 0xc052: case 0xc822:
                    return 0xfef2 ;
                case 0xc053: case 0xc054: case 0xc43b: case 0xc62f: case 0xc823: case 0xcc0b: case 0xcff3: case 0xd24b:
                case 0xd24c: case 0xd3db: case 0xd7c3:
                    return 0xfef3 ;
                case 0xc05a: case 0xc82a:
                    return 0xfe8a ;
                case 0xc05b: case 0xc05c: case 0xc443: case 0xc637: case 0xc82b: case 0xcc13: case 0xcffb: case 0xd253:
                case 0xd254: case 0xd3e3: case 0xd7cb:
                    return 0xfe8b ;
                case 0xc06c: case 0xc06d: case 0xc454: case 0xc648: case 0xc83c: case 0xcc24: case 0xd00c: case 0xd264:
                case 0xd265: case 0xd3f4: case 0xd7dc:
                    return 0xfb58 ;
                case 0xc072: case 0xc073: case 0xc64f: case 0xc659: case 0xc663: case 0xc66d: case 0xc843: case 0xcc2b:
                case 0xd013: case 0xd3fb: case 0xd7e3:
                    return 0xfb95 ;
                case 0xc076: case 0xc077: case 0xc652: case 0xc65c: case 0xc666: case 0xc670: case 0xc846: case 0xcc2e:
                case 0xd016: case 0xd20a: case 0xd3fe: case 0xd7e6:
                    return 0xfbd5 ;
                case 0xc392: case 0xc393: case 0xc77a:
                    return 0xfe8e ;
                case 0xc3ab: case 0xc793: return 0xfea9 ;
                case 0xc3ac: case 0xc794: return 0xfeaa ;
                case 0xc3ad: case 0xc795: return 0xfeab ;
                case 0xc3ae: case 0xc796: return 0xfeac ;
                case 0xc3af: case 0xc797: return 0xfead ;
                case 0xc3b0: case 0xc798: case 0xcb80: return 0xfeae ;
                case 0xc3b1: case 0xc799: return 0xfeaf ;
                case 0xc3b2: case 0xc79a: return 0xfeb0 ;
                case 0xc428: case 0xc810: case 0xcbf8: case 0xcfe0: case 0xd3c8: case 0xd7b0:
                    return 0xfee0 ;
                case 0xc432: case 0xc81a: return 0xfeea ;
                case 0xc435: case 0xc81d: return 0xfeed ;
                case 0xc436: case 0xc81e: return 0xfeee ;
                case 0xc456: case 0xc83e: return 0xfb8a ;
                case 0xc457: case 0xc83f: return 0xfb8b ;
                case 0xc594: case 0xc595: case 0xc596: case 0xc597: case 0xc789: case 0xcb71: case 0xcf59: case 0xd14d:
                case 0xd341: case 0xd729:
                    return 0xfe9f ;
                case 0xc598: case 0xc599: case 0xc59a: case 0xc59b: case 0xc78d: case 0xcb75: case 0xcf5d: case 0xd151:
                case 0xd345: case 0xd72d:
                    return 0xfea3 ;
                case 0xc59c: case 0xc59d: case 0xc59e: case 0xc59f: case 0xc791: case 0xcb79: case 0xcf61: case 0xd155:
                case 0xd349: case 0xd731:
                    return 0xfea7 ;
                case 0xc618: case 0xc622: case 0xc62c: case 0xc636: case 0xc80c: case 0xcbf4: case 0xcfdc: case 0xd3c4:
                case 0xd7ac:
                    return 0xfedc ;
                case 0xc643: case 0xc644: case 0xc645: case 0xc646: case 0xc838: case 0xcc20: case 0xd008: case 0xd1fc:
                case 0xd3f0: case 0xd7d8:
                    return 0xfb7c ;
                case 0xc64e: case 0xc658: case 0xc662: case 0xc66c: case 0xc842: case 0xcc2a: case 0xd012: case 0xd206:
                case 0xd3fa: case 0xd7e2:
                    return 0xfb94 ;
                case 0xc653: case 0xc65d: case 0xc667: case 0xc671: case 0xc847: case 0xcc2f: case 0xd017: case 0xd3ff:
                case 0xd7e7:
                    return 0xfbd6 ;
                case 0xc739: return '!' ;
                case 0xc73a: return ')' ;
                case 0xc73b: return '(' ;
                case 0xc73c: return '-' ;
                case 0xc73d: return '"' ;
                case 0xc73e: return '/' ;
                case 0xc740: return '[' ;
                case 0xc741: return ']' ;
                case 0xc779: return 0xfe8d ;
                case 0xc77b: return 0xfe8f ;
                case 0xc77c: return 0xfe90 ;
                case 0xc77e: case 0xc972: case 0xc973: case 0xc974: case 0xc975: case 0xc976: case 0xcb66: case 0xcf4e:
                case 0xd336: case 0xd71e:
                    return 0xfe92 ;
                case 0xc77f: return 0xfe95 ;
                case 0xc780: return 0xfe96 ;
                case 0xc782: case 0xc977: case 0xc978: case 0xc979: case 0xc97a: case 0xc97b: case 0xcb6a: case 0xcf52:
                case 0xd33a: case 0xd722:
                    return 0xfe98 ;
                case 0xc783: return 0xfe99 ;
                case 0xc784: return 0xfe9a ;
                case 0xc786: case 0xc97c: case 0xc97d: case 0xc97e: case 0xc97f: case 0xc980: case 0xcb6e: case 0xcf56:
                case 0xd33e: case 0xd726:
                    return 0xfe9c ;
                case 0xc787: return 0xfe9d ;
                case 0xc788: case 0xd14c: return 0xfe9e ;
                case 0xc78a: case 0xcb72: case 0xcf5a: case 0xd342: case 0xd72a: return 0xfea0 ;
                case 0xc78b: return 0xfea1 ;
                case 0xc78c: case 0xd150: return 0xfea2 ;
                case 0xc78e: case 0xcb76: case 0xcf5e: case 0xd346: case 0xd72e: return 0xfea4 ;
                case 0xc78f: return 0xfea5 ;
                case 0xc790: case 0xd154: return 0xfea6 ;
                case 0xc792: case 0xcb7a: case 0xcf62: case 0xd34a: case 0xd732: return 0xfea8 ;
                case 0xc79b: return 0xfeb1 ;
                case 0xc79c: return 0xfeb2 ;
                case 0xc79d: case 0xcb85: case 0xcf6d: case 0xd161: case 0xd162: case 0xd163: case 0xd355: case 0xd73d:
                    return 0xfeb3 ;
                case 0xc79e: case 0xcb86: case 0xcf6e: case 0xd164: case 0xd356: case 0xd73e:
                    return 0xfeb4 ;
                case 0xc79f: return 0xfeb5 ;
                case 0xc7a0: return 0xfeb6 ;
                case 0xc7a1: case 0xcb89: case 0xcf71: case 0xd165: case 0xd166: case 0xd167: case 0xd359: case 0xd741:
                    return 0xfeb7 ;
                case 0xc7a2: case 0xcb8a: case 0xcf72: case 0xd168: case 0xd35a: case 0xd742:
                    return 0xfeb8 ;
                case 0xc7a3: return 0xfeb9 ;
                case 0xc7a4: return 0xfeba ;
                case 0xc7a5: case 0xcb8d: case 0xcf75: case 0xd35d: case 0xd745: return 0xfebb ;
                case 0xc7a6: case 0xcb8e: case 0xcf76: case 0xd35e: case 0xd746: return 0xfebc ;
                case 0xc7a7: return 0xfebd ;
                case 0xc7a8: return 0xfebe ;
                case 0xc7a9: case 0xcb91: case 0xcf79: case 0xd361: case 0xd749: return 0xfebf ;
                case 0xc7aa: case 0xcb92: case 0xcf7a: case 0xd362: case 0xd74a: return 0xfec0 ;
                case 0xc7ab: return 0xfec1 ;
                case 0xc7ac: return 0xfec2 ;
                case 0xc7ad: case 0xcb95: case 0xcf7d: case 0xd171: case 0xd365: case 0xd74d: return 0xfec3 ;
                case 0xc7ae: case 0xcb96: case 0xcf7e: case 0xd366: case 0xd74e: return 0xfec4 ;
                case 0xc7af: return 0xfec5 ;
                case 0xc7b0: return 0xfec6 ;
                case 0xc7b1: case 0xcb99: case 0xcf81: case 0xd175: case 0xd369: case 0xd751: return 0xfec7 ;
                case 0xc7b2: case 0xcb9a: case 0xcf82: case 0xd36a: case 0xd752: return 0xfec8 ;
                case 0xc7b3: return 0xfec9 ;
                case 0xc7b4: return 0xfeca ;
                case 0xc7b5: case 0xcb9d: case 0xcf85: case 0xd179: case 0xd36d: case 0xd755: return 0xfecb ;
                case 0xc7b6: case 0xcb9e: case 0xcf86: case 0xd36e: case 0xd756: return 0xfecc ;
                case 0xc7b7: return 0xfbe4 ;
                case 0xc7b8: return 0xfbe5 ;
                case 0xc7b9: return 0xfbe6 ;
                case 0xc7ba: return 0xfbe7 ;
                case 0xc7bb: return 0xfbd7 ;
                case 0xc7bc: return 0xfbd8 ;
                case 0xc7bd: return 0xfbdb ;
                case 0xc7be: return 0xfbdc ;
                case 0xc7bf: return 0xfbd9 ;
                case 0xc7c0: return 0xfbda ;
                case 0xc7c1: return 0xfbe2 ;
                case 0xc7c2: return 0xfbe3 ;
                case 0xc7c3: return 0xfef3 ;
                case 0xc7c4: return 0xfef4 ;
                case 0xc7fd: return 0xfecd ;
                case 0xc7fe: return 0xfece ;
                case 0xc7ff: case 0xcbe7: case 0xcfcf: case 0xd1c3: case 0xd3b7: case 0xd79f: return 0xfecf ;
                case 0xc800: case 0xcbe8: case 0xcfd0: case 0xd3b8: case 0xd7a0: return 0xfed0 ;
                case 0xc801: return 0xfed1 ;
                case 0xc802: return 0xfed2 ;
                case 0xc804: case 0xcbec: case 0xcfd4: case 0xd3bc: case 0xd7a4: return 0xfed4 ;
                case 0xc805: return 0xfed5 ;
                case 0xc806: return 0xfed6 ;
                case 0xc808: case 0xcbf0: case 0xcfd8: case 0xd3c0: case 0xd7a8: return 0xfed8 ;
                case 0xc809: return 0xfed9 ;
                case 0xc80a: return 0xfeda ;
                case 0xc80d: return 0xfedd ;
                case 0xc80e: return 0xfede ;
                case 0xc811: return 0xfee1 ;
                case 0xc813: case 0xcbfb: case 0xcfe3: case 0xd1d7: case 0xd3cb: case 0xd7b3: return 0xfee3 ;
                case 0xc815: return 0xfee5 ;
                case 0xc816: case 0xcbfe: return 0xfee6 ;
                case 0xc818: case 0xca0c: case 0xca0d: case 0xca0e: case 0xca0f: case 0xca10: case 0xcc00: case 0xcfe8:
                case 0xd3d0: case 0xd7b8:
                    return 0xfee8 ;
                case 0xc819: return 0xfee9 ;
                case 0xc81b: case 0xcc03: case 0xcfeb: case 0xd1df: case 0xd3d3: case 0xd7bb: return 0xfeeb ;
                case 0xc81c: case 0xcc04: case 0xcfec: case 0xd3d4: case 0xd7bc: return 0xfeec ;
                case 0xc81f: return 0xfeef ;
                case 0xc821: return 0xfef1 ;
                case 0xc824: case 0xca18: case 0xca19: case 0xca1a: case 0xca1b: case 0xca1c: case 0xcbac: case 0xcc0c:
                case 0xcff4: case 0xd3dc: case 0xd7c4:
                    return 0xfef4 ;
                case 0xc825: return 0xfefb ;
                case 0xc826: return 0xfefc ;
                case 0xc827: return 0xfe93 ;
                case 0xc828: return 0xfe94 ;
                case 0xc829: return 0xfe89 ;
                case 0xc82c: case 0xca20: case 0xca21: case 0xca22: case 0xca23: case 0xca24: case 0xcc14: case 0xcffc:
                case 0xd3e4: case 0xd7cc:
                    return 0xfe8c ;
                case 0xc82d: return 0xfe85 ;
                case 0xc82e: return 0xfe86 ;
                case 0xc82f: return 0xfe80 ;
                case 0xc830: return 0xfe83 ;
                case 0xc831: case 0xce1b: case 0xce1c: return 0xfe84 ;
                case 0xc832: return 0xfe81 ;
                case 0xc833: case 0xce1d: case 0xce1e: return 0xfe82 ;
                case 0xc834: return 0xfe87 ;
                case 0xc835: case 0xce1f: case 0xce20: return 0xfe88 ;
                case 0xc836: return 0xfb7a ;
                case 0xc837: case 0xd1fb: return 0xfb7b ;
                case 0xc839: case 0xcc21: case 0xd009: case 0xd3f1: case 0xd7d9: return 0xfb7d ;
                case 0xc83a: return 0xfb56 ;
                case 0xc83b: return 0xfb57 ;
                case 0xc83d: case 0xca31: case 0xca32: case 0xca33: case 0xca34: case 0xca35: case 0xcc25: case 0xd00d:
                case 0xd3f5: case 0xd7dd:
                    return 0xfb59 ;
                case 0xc840: return 0xfb92 ;
                case 0xc841: return 0xfb93 ;
                case 0xc844: return 0xfbd3 ;
                case 0xc845: return 0xfbd4 ;
                case 0xc84c: case 0xcc34: return 0x640 ;
                // 0xc84d gives 0x200C here, while nurToAutoUnicode turns it into a space.
                case 0xc84d: return 0x200c ;
                case 0xc84e: return 0xfef5 ;
                case 0xc84f: return 0xfef6 ;
                case 0xc850: return 0xfef7 ;
                case 0xc851: return 0xfef8 ;
                case 0xc852: return 0xfef9 ;
                case 0xc853: return 0xfefa ;
                case 0xc85a: return 0x60c ;
                case 0xc85b: return 0x61b ;
                case 0xc85c: return 0x61f ;
                case 0xc85d: return 0xfd3e ;
                case 0xc85e: return ' ' ;
                case 0xc85f: return 0xfd3f ;
                case 0xc860: return 0x66d ;
                case 0xc861: return ':' ;
                case 0xc862: return '.' ;
                case 0xc864: case 0xc878: return 0x64b ;
                case 0xc865: case 0xc879: return 0x64c ;
                case 0xc866: case 0xc87a: return 0x64d ;
                case 0xc867: case 0xc87b: return 0x64e ;
                case 0xc868: case 0xc87c: return 0x64f ;
                case 0xc869: case 0xc87d: return 0x650 ;
                case 0xc86a: case 0xc87e: return 0x651 ;
                case 0xc86b: case 0xc87f: return 0x652 ;
                case 0xc86c: case 0xc880: return 0x670 ;
                case 0xc86d: case 0xc881: return 0x650 ;
                case 0xc86e: case 0xc882: return 0x653 ;
                case 0xc86f: return 0x654 ;
                case 0xc870: return 0x655 ;
                case 0xce24: return 0xfb8e ;
                case 0xce25: return 0xfb8f ;
                case 0xce26: return 0xfb90 ;
                case 0xce27: return 0xfb91 ;
                case 0xce2c: return 0xfbfc ;
                case 0xce2d: return 0xfbfd ;
                case 0xce2e: return 0xfbfe ;
                case 0xce2f: return 0xfbff ;
                // Unknown codes give ' ', so nurFontToUnicode keeps them as spaces instead of
                // dropping them.
                default: return ' ' ;
            }
        }


    /**
     * Uses the same two-offset check as basTirnakli with its own set; 68 stands for 0xc77c at
     * level 0 and for 0xcb64 after a +1000 rewrite.
     */
    static boolean sonTirnakli( char charAt )
    {
        int chr ;
        {chr = charAt - 51000 ;
        if (chr == 68 || chr == 72 ||
            chr == 76 || chr == 222 || chr == 259 )
            return true ;
        }
        {chr = charAt - 52000 ;
            if (chr == 68 || chr == 72 ||
                    chr == 76 || chr == 222 || chr == 259 )
                return true ;
        }
        return false ;
    }

    /**
     * 0xcb86 and 0xcb8a are 0xc79e and 0xc7a2 raised by 1000, so the check covers both level-0 and
     * level-1 writes.
     */
    static boolean ortaSinli( char c )
    {
        switch (c)
        {
            case 0xc79e: case 0xC7A2:
            case 0xCB86: case 0xCB8A:
                return true ;
            default: return false ;
        }
    }

        /**
         * Uses the same two-offset check for the codes rikaAyari moves into the block 500 higher;
         * 70 is 0xc77e and 74 is 0xc782.
         */
        static boolean ortaTirnakli( char charAt )
    {
        int chr ;
        {chr = charAt - 51000 ;
        if (chr == 70|| chr == 74 ||
            chr == 78 || chr == 224 || chr == 236 || chr == 244 || chr == 261 )
            return true ;
        }

        {chr = charAt - 52000 ;
        if (chr == 70|| chr == 74 ||
                chr == 78 || chr == 224 || chr == 236 || chr == 244 || chr == 261 )
            return true ;
        }
        return false ;
    }
    /**
     * Folds the Unicode presentation forms 0xFE81–0xFEF4 to the base letters 0x622–0x64A.
     * Everything else, including 0xFE80 and the ligatures 0xFEF5–0xFEFC, is returned unchanged.
     */
    private static char toAutoUnicode( char charAt )
    {
        switch (charAt)
        {
            case 0xFE81: case 0xFE82: return 0x622 ;
            case 0xFE83: case 0xFE84: return 0x623 ;
            case 0xFE85: case 0xFE86: return 0x624 ;
            case 0xFE87: case 0xFE88: return 0x625 ;
            case 0xFE89: case 0xFE8A: case 0xFE8B: case 0xFE8C: return 0x626 ;
            case 0xFE8D: case 0xFE8E: return 0x627 ;
            case 0xFE8F: case 0xFE90: case 0xFE91: case 0xFE92: return 0x628 ;
            case 0xFE93: case 0xFE94: return 0x629 ;
            case 0xFE95: case 0xFE96: case 0xFE97: case 0xFE98: return 0x62A ;
            case 0xFE99: case 0xFE9A: case 0xFE9B: case 0xFE9C: return 0x62B ;
            case 0xFE9D: case 0xFE9E: case 0xFE9F: case 0xFEA0: return 0x62C ;
            case 0xFEA1: case 0xFEA2: case 0xFEA3: case 0xFEA4: return 0x62D ;
            case 0xFEA5: case 0xFEA6: case 0xFEA7: case 0xFEA8: return 0x62E ;
            case 0xFEA9: case 0xFEAA: return 0x62F ;
            case 0xFEAB: case 0xFEAC: return 0x630 ;
            case 0xFEAD: case 0xFEAE: return 0x631 ;
            case 0xFEAF: case 0xFEB0: return 0x632 ;
            case 0xFEB1: case 0xFEB2: case 0xFEB3: case 0xFEB4: return 0x633 ;
            case 0xFEB5: case 0xFEB6: case 0xFEB7: case 0xFEB8: return 0x634 ;
            case 0xFEB9: case 0xFEBA: case 0xFEBB: case 0xFEBC: return 0x635 ;
            case 0xFEBD: case 0xFEBE: case 0xFEBF: case 0xFEC0: return 0x636 ;
            case 0xFEC1: case 0xFEC2: case 0xFEC3: case 0xFEC4: return 0x637 ;
            case 0xFEC5: case 0xFEC6: case 0xFEC7: case 0xFEC8: return 0x638 ;
            case 0xFEC9: case 0xFECA: case 0xFECB: case 0xFECC: return 0x639 ;
            case 0xFECD: case 0xFECE: case 0xFECF: case 0xFED0: return 0x63A ;
            case 0xFED1: case 0xFED2: case 0xFED3: case 0xFED4: return 0x641 ;
            case 0xFED5: case 0xFED6: case 0xFED7: case 0xFED8: return 0x642 ;
            case 0xFED9: case 0xFEDA: case 0xFEDB: case 0xFEDC: return 0x643 ;
            case 0xFEDD: case 0xFEDE: case 0xFEDF: case 0xFEE0: return 0x644 ;
            case 0xFEE1: case 0xFEE2: case 0xFEE3: case 0xFEE4: return 0x645 ;
            case 0xFEE5: case 0xFEE6: case 0xFEE7: case 0xFEE8: return 0x646 ;
            case 0xFEE9: case 0xFEEA: case 0xFEEB: case 0xFEEC: return 0x647 ;
            case 0xFEED: case 0xFEEE: return 0x648 ;
            case 0xFEEF: case 0xFEF0: return 0x649 ;
            case 0xFEF1: case 0xFEF2: case 0xFEF3: case 0xFEF4: return 0x64A ;
            default:
        return charAt ;
        }
    }

    /**
     * Treats the byte as a 7-bit code. {, |, } and [, \, ] are tested before the >= 'A' shift so
     * they stay as they are, and other codes from 65 up move by 975, so 'A' (65) becomes 1040
     * (0x410). Codes below 65 go through the table, and unlisted ones come back unchanged.
     */
    static char toRussian( byte b )
    {
        int ch = b ;
        if (ch >= '{' && ch <= '}')
            return (char) ch ;
        if (ch >= '[' && ch <= ']')
            return (char) ch ;
        if (ch >= 'A')
            return (char) (ch + 975) ;
        switch (ch)
        {
            case 1: ch = 0x401 ; break ;
            case 2: ch = 0x451 ; break ;
            case 3: ch = 0x42a ; break ;
            case 4: ch = 0x44a ; break ;
            case 5: ch = 0x42b ; break ;
            case 6: ch = 0x44b ; break ;
            case 7: ch = 0x42c ; break ;
            case 8: ch = 0x44c ; break ;
            case 11: ch = 0x42d ; break ;
            case 12: ch = 0x44d ; break ;
            case 14: ch = 0x42e ; break ;
            case 15: ch = 0x44e ; break ;
            case 16: ch = 0x42f ; break ;
            case 17: ch = 0x44f ; break ;
            // These seven codes become spaces; toTurkce blanks the same set plus 124.
            case 29: case 30: case 31: case 37: case 38: case 60: case 62: ch = ' ' ; break ;
        }
        return (char) ch ;
    }

    /**
     * Base table for the converters that do not use toRussian. Codes 1–8, 11, 12 and 14–25 become
     * letters; 29–31, 37, 38, 60, 62 and 124 become spaces; other bytes are cast to char. Codes 9,
     * 10 and 13 therefore come back as tab, newline and carriage return.
     */
    public static char toTurkce( byte chByte )
    {
        switch (chByte)
        {
            case 1: return 'â' ; case 2: return 'Â' ;
            case 3: return 'û' ; case 4: return 'Û' ;
            case 5: return 'ô' ; case 6: return 'Ô' ;
            case 7: return 'î' ; case 8: return 'Î' ;
            case 11: return 'ê' ; case 12: return 'Ê' ;
            case 14: return 'ş' ; case 15: return 'Ş' ;
            case 16: return 'ç' ; case 17: return 'Ç' ;
            case 18: return 'ğ' ; case 19: return 'Ğ' ;
            case 20: return 'ı' ; case 21: return 'İ' ;
            case 22: return 'ö' ; case 23: return 'Ö' ;
            case 24: return 'ü' ; case 25: return 'Ü' ;
            case 29: case 30: case 31: case 37: case 38: case 60: case 62: case 124: return ' ' ;
            // byte is signed, so a value of 0x80 or more arrives negative and the cast
            // sign-extends it: -1 gives 0xFFFF.
            default: return (char) chByte ;
        }
    }

    /**
     * Maps Unicode presentation forms, marks, the digits 0x660–0x669 and a few signs to glyph
     * codes. The presentation-form cases invert nurToUnicode for the base codes, so 0xFE91 gives
     * 0xc77d. Anything unmatched gives ' '.
     */
    public static char unicodeToNurFontCh( char c )
    {
        switch (c)
        {
            case ' ': return ' ' ;
            case '.': return 0xc862 ;
            case 0x60c: return 0xc85a ;
            case 0x61b: return 0xc85b ;
            case 0x61f: return 0xc85c ;
            case 0x640: return 0xc84c ;
            case 0x66d: return 0xc860 ;
            case 0x222b: return 0xc861 ;
            case 0xfe80: return 0xc82f ; case 0xfe81: return 0xc832 ; case 0xfe82: return 0xc833 ;
            case 0xfe83: return 0xc830 ; case 0xfe84: return 0xc831 ; case 0xfe85: return 0xc82d ;
            case 0xfe86: return 0xc82e ; case 0xfe87: return 0xc834 ; case 0xfe88: return 0xc835 ;
            case 0xfe89: return 0xc829 ; case 0xfe8a: return 0xc82a ; case 0xfe8b: return 0xc82b ;
            case 0xfe8c: return 0xc82c ; case 0xfe8d: return 0xc779 ; case 0xfe8e: return 0xc77a ;
            case 0xfe8f: return 0xc77b ; case 0xfe90: return 0xc77c ; case 0xfe91: return 0xc77d ;
            case 0xfe92: return 0xc77e ; case 0xfe93: return 0xc827 ; case 0xfe94: return 0xc828 ;
            case 0xfe95: return 0xc77f ; case 0xfe96: return 0xc780 ; case 0xfe97: return 0xc781 ;
            case 0xfe98: return 0xc782 ; case 0xfe99: return 0xc783 ; case 0xfe9a: return 0xc784 ;
            case 0xfe9b: return 0xc785 ; case 0xfe9c: return 0xc786 ; case 0xfe9d: return 0xc787 ;
            case 0xfe9e: return 0xc788 ; case 0xfe9f: return 0xc789 ; case 0xfea0: return 0xc78a ;
            case 0xfea1: return 0xc78b ; case 0xfea2: return 0xc78c ; case 0xfea3: return 0xc78d ;
            case 0xfea4: return 0xc78e ; case 0xfea5: return 0xc78f ; case 0xfea6: return 0xc790 ;
            case 0xfea7: return 0xc791 ; case 0xfea8: return 0xc792 ; case 0xfea9: return 0xc793 ;
            case 0xfeaa: return 0xc794 ; case 0xfeab: return 0xc795 ; case 0xfeac: return 0xc796 ;
            case 0xfead: return 0xc797 ; case 0xfeae: return 0xc798 ; case 0xfeaf: return 0xc799 ;
            case 0xfeb0: return 0xc79a ; case 0xfeb1: return 0xc79b ; case 0xfeb2: return 0xc79c ;
            case 0xfeb3: return 0xc79d ; case 0xfeb4: return 0xc79e ; case 0xfeb5: return 0xc79f ;
            case 0xfeb6: return 0xc7a0 ; case 0xfeb7: return 0xc7a1 ; case 0xfeb8: return 0xc7a2 ;
            case 0xfeb9: return 0xc7a3 ; case 0xfeba: return 0xc7a4 ; case 0xfebb: return 0xc7a5 ;
            case 0xfebc: return 0xc7a6 ; case 0xfebd: return 0xc7a7 ; case 0xfebe: return 0xc7a8 ;
            case 0xfebf: return 0xc7a9 ; case 0xfec0: return 0xc7aa ; case 0xfec1: return 0xc7ab ;
            case 0xfec2: return 0xc7ac ; case 0xfec3: return 0xc7ad ; case 0xfec4: return 0xc7ae ;
            case 0xfec5: return 0xc7af ; case 0xfec6: return 0xc7b0 ; case 0xfec7: return 0xc7b1 ;
            case 0xfec8: return 0xc7b2 ; case 0xfec9: return 0xc7b3 ; case 0xfeca: return 0xc7b4 ;
            case 0xfecb: return 0xc7b5 ; case 0xfecc: return 0xc7b6 ; case 0xfecd: return 0xc7fd ;
            case 0xfece: return 0xc7fe ; case 0xfecf: return 0xc7ff ; case 0xfed0: return 0xc800 ;
            case 0xfed1: return 0xc801 ; case 0xfed2: return 0xc802 ; case 0xfed3: return 0xc803 ;
            case 0xfed4: return 0xc804 ; case 0xfed5: return 0xc805 ; case 0xfed6: return 0xc806 ;
            case 0xfed7: return 0xc807 ; case 0xfed8: return 0xc808 ; case 0xfed9: return 0xc809 ;
            case 0xfeda: return 0xc80a ; case 0xfedb: return 0xc80b ; case 0xfedc: return 0xc80c ;
            case 0xfedd: return 0xc80d ; case 0xfede: return 0xc80e ; case 0xfedf: return 0xc80f ;
            case 0xfee0: return 0xc810 ; case 0xfee1: return 0xc811 ; case 0xfee2: return 0xc812 ;
            case 0xfee3: return 0xc813 ; case 0xfee4: return 0xc814 ; case 0xfee5: return 0xc815 ;
            case 0xfee6: return 0xc816 ; case 0xfee7: return 0xc817 ; case 0xfee8: return 0xc818 ;
            case 0xfee9: return 0xc819 ; case 0xfeea: return 0xc81a ; case 0xfeeb: return 0xc81b ;
            case 0xfeec: return 0xc81c ; case 0xfeed: return 0xc81d ; case 0xfeee: return 0xc81e ;
            case 0xfeef: return 0xc81f ; case 0xfef0: return 0xc820 ; case 0xfef1: return 0xc821 ;
            case 0xfef2: return 0xc822 ; case 0xfef3: return 0xc823 ; case 0xfef4: return 0xc824 ;
            case 0xfef5: return 0xc84e ; case 0xfef6: return 0xc84f ; case 0xfef7: return 0xc850 ;
            case 0xfef8: return 0xc851 ; case 0xfef9: return 0xc852 ; case 0xfefa: return 0xc853 ;
            // 0xFEFB and 0xFEFC map to 0xc825 and 0xc826, which nurToUnicode turns back into the
            // same two forms.
            case 0xfefb: return 0xc825 ; case 0xfefc: return 0xc826 ;
            case 0x64b: return 0xc864 ; case 0x64c: return 0xc865 ; case 0x64d: return 0xc866 ;
            case 0x64e: return 0xc867 ; case 0x64f: return 0xc868 ; case 0x650: return 0xc869 ;
            case 0x651: return 0xc86a ; case 0x652: return 0xc86b ; case 0x653: return 0xc86e ;
            case 0x654: return 0xc86f ; case 0x655: return 0xc870 ;
            case 0xfb56: return 0xc83a ; case 0xfb57: return 0xc83b ; case 0xfb58: return 0xc83c ; case 0xfb59: return 0xc83d ;
            case 0xfb7a: return 0xc836 ; case 0xfb7b: return 0xc837 ; case 0xfb7c: return 0xc838 ; case 0xfb7d: return 0xc839 ;
            case 0xfb8a: return 0xc83e ; case 0xfb8b: return 0xc83f ;
            case 0xfb8e: return 0xce24 ; case 0xfb8f: return 0xce25 ; case 0xfb90: return 0xce26 ; case 0xfb91: return 0xce27 ;
            case 0xfb92: return 0xc840 ; case 0xfb93: return 0xc841 ; case 0xfb94: return 0xc842 ; case 0xfb95: return 0xc843 ;
            case 0xfbd7: return 0xc7bb ; case 0xfbd8: return 0xc7bc ; case 0xfbd9: return 0xc7bf ;
            case 0xfbda: return 0xc7c0 ; case 0xfbdb: return 0xc7bd ; case 0xfbdc: return 0xc7be ;
            case 0xfbe2: return 0xc7c1 ; case 0xfbe3: return 0xc7c2 ; case 0xfbe4: return 0xc7b7 ;
            case 0xfbe5: return 0xc7b8 ; case 0xfbe6: return 0xc7b9 ; case 0xfbe7: return 0xc7ba ;
            case 0xfbfc: return 0xce2c ; case 0xfbfd: return 0xce2d ; case 0xfbfe: return 0xce2e ; case 0xfbff: return 0xce2f ;
            case 0xfd3e: return 0xc85f ; case 0xfd3f: return 0xc85d ;
            default:
                // 0x660 + 49416 = 51048 (0xc768), the inverse of the digit step in nurToUnicode.
                if (c >= 0x660 && c <= 0x669)
                    return (char) (c + 49416) ;
                return ' ' ;
        }
    }

    /**
     * Lists offsets from 51000, mostly in neighbouring pairs such as 69 and 70, which stand for
     * 0xc77d and 0xc77e.
     */
    static boolean y_ekseniDegisenHarfleriTarama( char charAt )
    {
        switch (charAt-51000)
        {
            case 69: case 70: case 73: case 74: case 77: case 78: case 81: case 82: case 85: case 86:
            case 89: case 90: case 101: case 102: case 105: case 106: case 109: case 110: case 113: case 114:
            case 117: case 118: case 121: case 122: case 125: case 126: case 139: case 140:
            case 199: case 200: case 203: case 204: case 207: case 208: case 219: case 220:
            case 223: case 224: case 227: case 228: case 235: case 236: case 243: case 244:
            case 256: case 257: case 260: case 261: case 276:
                return true;
        }
        return false ;
    }

    /**
     * Another fixed set of offsets from 51000; 96 stands for 0xc798 and 222 for 0xc816.
     */
    static boolean y_ekseniYuksekHarfler( char charAt )
    {
        switch (charAt-51000)
        {
            case 96: case 98: case 100: case 104: case 108: case 112: case 206: case 214:
            case 218: case 222: case 230: case 232: case 234: case 242: case 246: case 263:
                return true;
        }
        return false ;
    }

}
