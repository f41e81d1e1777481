package com.ralvinor.okumamulti;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * The shelf's book tables and the letter codes of the book files. Group g of butunKitaplarF holds
 * the file names (without ".and") and the same place of butunKitaplarK their display names; "" is
 * an empty slot. Groups: 0 Arab, 1 Kurd, 2 Farsça, 3 Eng, 4 Rus, 5 Malay, 6 German, 7 Indones,
 * 8 Spanish, 9 Kazak, 10 Uygur, 11 Kirgiz, 12 Tacik, 13 Ozbek, 14 Turkmen, 15 Holland, 16 Bosna,
 * 17 Yunan, 18 Kiswahili, 19 Frans, 20 Urdu, 21 Cince, 22 Isvecce, 23 KurtArab.
 */
public class statikler {

    private static final String[] BOS = {""};

    static String[][] butunKitaplarF = {
            {"ar_ornek", "os_ornek"}, BOS, BOS, {"eng_garden", "eng_river"}, BOS, BOS, {"al_haus"}, BOS,
            BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS};
    static String[][] butunKitaplarK = {
            {"Arapça Örnek", "Osmanlıca Örnek"}, BOS, BOS, {"The Small Garden", "The River Town"}, BOS, BOS,
            {"Das kleine Haus"}, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS, BOS,
            BOS, BOS, BOS, BOS};
    private static final int[] SIFIR = {0};
    static int[][] butunKitaplarIlkSayfa = {
            {1, 1}, SIFIR, SIFIR, {1, 1}, SIFIR, SIFIR, {1}, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR,
            SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR};
    static int[][] butunKitaplarSonSayfa = {
            {2, 2}, SIFIR, SIFIR, {3, 2}, SIFIR, SIFIR, {2}, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR,
            SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR, SIFIR};

    static String[] arapcaFName = butunKitaplarF[0];
    static String[] kurtceFName = butunKitaplarF[1];
    static String[] farscaFName = butunKitaplarF[2];

    // The groups checked by default in the Latin and in the Arabic search.
    static boolean[] seciliArrayLatin = {false, true, false, true, true, true, true, true, true,
            true, false, true, true, true, true, true, true, true, true, true, false, true, true, false};
    static boolean[] seciliArrayArabic = {true, false, true, false, false, false, false, false,
            false, false, true, false, false, false, false, false, false, false, false, false, true,
            false, false, true};

    // The colour palette (0xRRGGBB) of the reader settings.
    static int[] renkRGB = {0x000000, 0x404040, 0xE0E0E0, 0xC00000, 0x0000C0, 0x006000, 0x800080,
            0x804000, 0x607080, 0xFFFFE0, 0xFFFFFF, 0xF5F0DC, 0x202020, 0xFF6060, 0x80C0FF, 0x80FF80,
            0xFFC080, 0xF0F0F0};

    // Books stored in two (buyuk) or three (cok buyuk) part files, and the sizes of downloaded parts.
    private static final String[] buyukDosyalar = {};
    private static final String[] cokBuyukDosyalar = {};
    private static final String[] hariciDosyalar = {};
    private static final int[] hariciDosyaBoylari = {};

    static String fileNameBul(String kitapAdi) {
        for (int i = 0; i < butunKitaplarK.length; i++)
            for (int u = 0; u < butunKitaplarK[i].length; u++)
                if (!kitapAdi.isEmpty() && butunKitaplarK[i][u].equals(kitapAdi))
                    return butunKitaplarF[i][u];
        return kitapAdi;
    }

    static boolean dosyaBuyukMu(String dosyaAdi) {
        return listedeMi(buyukDosyalar, dosyaAdi) || dosyaCokBuyukMu(dosyaAdi);
    }

    static boolean dosyaCokBuyukMu(String dosyaAdi) {
        return listedeMi(cokBuyukDosyalar, dosyaAdi);
    }

    private static boolean listedeMi(String[] liste, String dosyaAdi) {
        for (String s : liste) if (s.equals(dosyaAdi)) return true;
        return false;
    }

    /** The expected size of a downloaded part file; 0 when it is not to be checked. */
    static int externalFileSizes(String dosyaAdi) {
        for (int i = 0; i < hariciDosyalar.length; i++)
            if (hariciDosyalar[i].equals(dosyaAdi)) return hariciDosyaBoylari[i];
        return 0;
    }

    static boolean isGoogleServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The book code of a letter in the group whose language is given: the inverse of its textFuncs decoder. */
    static byte kodVer(char c, Locale locale) {
        String dil = locale == null ? "" : locale.getLanguage();
        if (c < 128 && c > 0 && coz((byte) c, dil) == c) return (byte) c;
        for (int b = 1; b < 128; b++)
            if (coz((byte) b, dil) == c) return (byte) b;
        return (byte) c;
    }

    private static char coz(byte b, String dil) {
        switch (dil) {
            case "de": return textFuncs.toAlmanca(b);
            case "ru": return textFuncs.toRussian(b);
            case "kk": case "ky": return textFuncs.toKazak(b);
            case "tg": return textFuncs.toTacik(b);
            case "uz": return textFuncs.toOzbek(b);
            case "es": return textFuncs.toIspanyolca(b);
            case "se": return textFuncs.toIsvecce(b);
            case "tk": return textFuncs.toTurkmence(b);
            case "nl": return textFuncs.toHollandaca(b);
            case "ba": return textFuncs.toBosnakca(b);
            case "fr": return textFuncs.toFransizca(b);
            case "gr": return textFuncs.toYunanca(b);
            default: return textFuncs.toTurkce(b);
        }
    }

    static byte toUpper(char c, Locale locale) {
        return kodVer(String.valueOf(c).toUpperCase(locale).charAt(0), locale);
    }

    static byte toLower(char c, Locale locale) {
        return kodVer(String.valueOf(c).toLowerCase(locale).charAt(0), locale);
    }

    private static final Locale TR = new Locale("tr");

    /** The circumflexed ("takke") form of a vowel: a → â, i → î, u → û, o → ô, e → ê. */
    static byte takkeToLower(char c) {
        switch (Character.toLowerCase(c)) {
            case 'a': case 'â': return kodVer('â', TR);
            case 'i': case 'î': return kodVer('î', TR);
            case 'u': case 'û': return kodVer('û', TR);
            case 'o': case 'ô': return kodVer('ô', TR);
            case 'e': case 'ê': return kodVer('ê', TR);
            default: return toLower(c, TR);
        }
    }

    static byte takkeToUpper(char c) {
        switch (Character.toLowerCase(c)) {
            case 'a': case 'â': return kodVer('Â', TR);
            case 'i': case 'î': return kodVer('Î', TR);
            case 'u': case 'û': return kodVer('Û', TR);
            case 'o': case 'ô': return kodVer('Ô', TR);
            case 'e': case 'ê': return kodVer('Ê', TR);
            default: return toUpper(c, TR);
        }
    }

    /** The second variant of 'a', the grave à (À); other letters as takkeToLower/Upper. */
    static byte takkeToLowerOzelA(char c) {
        if (Character.toLowerCase(c) == 'a') return kodVer('à', Locale.FRENCH);
        return takkeToLower(c);
    }

    static byte takkeToUpperOzelA(char c) {
        if (Character.toLowerCase(c) == 'a') return kodVer('À', Locale.FRENCH);
        return takkeToUpper(c);
    }
}
