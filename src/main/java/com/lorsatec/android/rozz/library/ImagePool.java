/*
 * Loads a fixed set of game images from Android drawable resources into an in-memory Bitmap array
 * when constructed, and hands them out by small integer codes or by .gif file names. Construction
 * walks every code from 0 to TOTAL_IMAGES-1, looks up its drawable in mImageResIds and decodes it
 * through loadImageResource, so the whole pool is filled before any get call can run. get(String)
 * turns a file name into a code with mapImageID and then defers to get(int), which falls back to
 * the IMAGE_NOIMAGE bitmap for out-of-range codes. Static helpers mapImageRes and mapFlagRes
 * translate file names and country names straight to drawable resource IDs without touching the
 * pool, and they cover scene and flag drawables that the pool never loads.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Each instance decodes all of its bitmaps once, in the constructor, and afterwards only reads its
 * images array. Two instances built from the same Context each hold their own full set of decoded
 * bitmaps, so each new pool repeats the 59 decodes and the memory they use.
 */
public class ImagePool {

    /**
     * Kept for the life of the pool because loadImageResource asks it for Resources on every call.
     * This covers the constructor's bulk load and any later public call to loadImageResource.
     */
    private Context mContext;

    // map for image codes to image resource IDs
    private Integer[] mImageResIds = {
            R.drawable.ads,         // 0
            R.drawable.aid,         // 1
            R.drawable.armor,       // 2
            R.drawable.bomber,      // 3
            R.drawable.setunready,  // 4
            R.drawable.close,       // 5
            R.drawable.cc,          // 6
            R.drawable.corr,        // 7
            R.drawable.crosshair,   // 8
            R.drawable.star_red,    // 9
            R.drawable.noimage,     // 10
            R.drawable.explode1,    // 11
            R.drawable.explode2,    // 12
            R.drawable.explode3,    // 13
            R.drawable.explode4,    // 14
            R.drawable.explode5,    // 15
            R.drawable.explode6,    // 16
            R.drawable.gov,         // 17
            R.drawable.hq,          // 18
            R.drawable.ic,          // 19
            R.drawable.inf,         // 20
            R.drawable.iu,          // 21
            R.drawable.jet,         // 22
            R.drawable.lrnuke,      // 23
            R.drawable.lrnute,      // 24
            R.drawable.mds,         // 25
            R.drawable.mrnuke,      // 26
            R.drawable.mrnute,      // 27
            R.drawable.noimage,     // 28
            R.drawable.patriot,     // 29
            R.drawable.srnuke,      // 30
            R.drawable.srnute,      // 31
            R.drawable.star_dim,    // 32
            R.drawable.star_lit,    // 33
            R.drawable.stealth,     // 34
            R.drawable.tableft,     // 35
            R.drawable.tabright,    // 36
            R.drawable.trans,       // 37
            R.drawable.trap,        // 38
            R.drawable.chkmrk,      // 39
            R.drawable.chkbox,      // 40
            R.drawable.xbox,        // 41
            R.drawable.noimage,     // 42
            R.drawable.noimage,     // 43
            R.drawable.setready,    // 44
            R.drawable.eye,         // 45
            R.drawable.eye1,        // 46
            R.drawable.eye2,        // 47
            R.drawable.eye3,        // 48
            R.drawable.eye4,        // 49
            R.drawable.eye5,        // 50
            R.drawable.eye6,        // 51
            R.drawable.eye7,        // 52
            R.drawable.eye8,        // 53
            R.drawable.eye9,        // 54
            R.drawable.eye10,       // 55
            R.drawable.waitready,   // 56
            R.drawable.cont,        // 57
            R.drawable.boat         // 58
    };

    // image ID resources
    public static final int IMAGE_ADS = 0;
    public static final int IMAGE_AID = 1;
    public static final int IMAGE_ARMOR = 2;
    public static final int IMAGE_BOMBER = 3;
    public static final int IMAGE_SETUNREADY = 4;
    public static final int IMAGE_CLOSE = 5;
    public static final int IMAGE_CC = 6;
    public static final int IMAGE_CORR = 7;
    public static final int IMAGE_CROSSHAIR = 8;
    public static final int IMAGE_STARRED = 9;
    /**
     * Code 10 sits at index 10 of mImageResIds, which holds R.drawable.noimage. Asking for
     * IMAGE_DRAGTO therefore yields the same kind of picture as IMAGE_NOIMAGE, although it is
     * decoded into its own slot.
     */
    public static final int IMAGE_DRAGTO = 10;
    public static final int IMAGE_EXPLODE1 = 11;
    public static final int IMAGE_EXPLODE2 = 12;
    public static final int IMAGE_EXPLODE3 = 13;
    public static final int IMAGE_EXPLODE4 = 14;
    public static final int IMAGE_EXPLODE5 = 15;
    public static final int IMAGE_EXPLODE6 = 16;
    public static final int IMAGE_GOV = 17;
    public static final int IMAGE_HQ = 18;
    public static final int IMAGE_IC = 19;
    public static final int IMAGE_INF = 20;
    public static final int IMAGE_IU = 21;
    public static final int IMAGE_JET = 22;
    public static final int IMAGE_LRNUKE = 23;
    public static final int IMAGE_LRNUTE = 24;
    public static final int IMAGE_MDS = 25;
    public static final int IMAGE_MRNUKE = 26;
    public static final int IMAGE_MRNUTE = 27;
    /**
     * Fallback code: mapImageID returns it for any unmatched name, and get(int) returns this slot
     * for any out-of-range code. Its entry in mImageResIds, index 28, is R.drawable.noimage.
     */
    public static final int IMAGE_NOIMAGE = 28;
    public static final int IMAGE_PATRIOT = 29;
    public static final int IMAGE_SRNUKE = 30;
    public static final int IMAGE_SRNUTE = 31;
    public static final int IMAGE_STARDIM = 32;
    public static final int IMAGE_STARLIT = 33;
    public static final int IMAGE_STEALTH = 34;
    public static final int IMAGE_TABLEFT = 35;
    public static final int IMAGE_TABRIGHT = 36;
    public static final int IMAGE_TRANS = 37;
    public static final int IMAGE_TRAP = 38;
    public static final int IMAGE_CHKMRK = 39;
    public static final int IMAGE_CHKBOX = 40;
    public static final int IMAGE_XBOX = 41;
    /**
     * Codes 42 and 43 both point at R.drawable.noimage in mImageResIds, so IMAGE_READYUP and
     * IMAGE_READYDOWN currently draw the same picture as IMAGE_NOIMAGE.
     */
    public static final int IMAGE_READYUP = 42;
    public static final int IMAGE_READYDOWN = 43;
    public static final int IMAGE_SETREADY = 44;
    public static final int IMAGE_EYE = 45;
    public static final int IMAGE_EYE1 = 46;
    public static final int IMAGE_EYE2 = 47;
    public static final int IMAGE_EYE3 = 48;
    public static final int IMAGE_EYE4 = 49;
    public static final int IMAGE_EYE5 = 50;
    public static final int IMAGE_EYE6 = 51;
    public static final int IMAGE_EYE7 = 52;
    public static final int IMAGE_EYE8 = 53;
    public static final int IMAGE_EYE9 = 54;
    public static final int IMAGE_EYE10 = 55;
    public static final int IMAGE_WAITREADY = 56;
    public static final int IMAGE_CONTINUE = 57;
    /**
     * Highest code. TOTAL_IMAGES is computed from it as 58 + 1 = 59, and that count sets both the
     * size of the images array and the loop bound in loadImages. A new code must get a matching
     * entry at the same index in mImageResIds. If TOTAL_IMAGES grows past the array's length, the
     * constructor throws ArrayIndexOutOfBoundsException.
     */
    public static final int IMAGE_BOAT = 58;

    // total images
    public static final int TOTAL_IMAGES = IMAGE_BOAT + 1; // 59

    // country mapping
    private static String[] countries = {
        "UNKNOWN",
        "AFGHANISTAN",
        "ALBANIA",
        "ALGERIA",
        "ANDORRA",
        "ANGOLA",
        "ANTIGUABARBUDA",
        "ARGENTINA",
        "ARMENIA",
        "AUSTRALIA",
        "AUSTRIA",
        "AZERBAIJAN",
        "BAHAMAS",
        "BAHRAIN",
        "BANGLADESH",
        "BARBADOS",
        "BELARUS",
        "BELGIUM",
        "BELIZE",
        "BENIN",
        "BHUTAN",
        "BOLIVIA",
        "BOSNIA_HERZEGOVINA",
        "BOTSWANA",
        "BRAZIL",
        "BRUNEI",
        "BULGARIA",
        "BURKINA",
        "BURMA",
        "BURUNDI",
        "CAMBODIA",
        "CAMEROON",
        "CANADA",
        "CENTRALAFRICANREP",
        "CHAD",
        "CHILE",
        "CHINA",
        "COLOMBIA",
        "COMOROS",
        "CONGO",
        "COSTARICA",
        "CROATIA",
        "CUBA",
        "CYPRUS",
        "CZECHREPUBLIC",
        "DEMREPCONGO",
        "DENMARK",
        "DJIBOUTI",
        "DOMINICA",
        "DOMINICANREP",
        "ECUADOR",
        "EGYPT",
        "ELSALVADOR",
        "EQ_GUINEA",
        "ERITREA",
        "ESTONIA",
        "ETHIOPIA",
        "MICRONESIA",
        "FIJI",
        "FINLAND",
        "FRANCE",
        "GABON",
        "GAMBIA",
        "GEORGIA",
        "GERMANY",
        "GHANA",
        "GREECE",
        "GRENADA",
        "GUATEMALA",
        "GUINEA",
        "GUINEABISSAU",
        "GUYANA",
        "HAITI",
        "HONDURAS",
        "HONG_KONG",
        "HUNGARY",
        "ICELAND",
        "INDIA",
        "INDONESIA",
        "IRAN",
        "IRAQ",
        "IRELAND",
        "ISRAEL",
        "ITALY",
        "IVORYCOAST",
        "JAMAICA",
        "JAPAN",
        "JORDAN",
        "KAZAKHSTAN",
        "KENYA",
        "KIRIBATI",
        "KUWAIT",
        "KYRGYZSTAN",
        "LAOS",
        "LATVIA",
        "LEBANON",
        "LIBERIA",
        "LIBYA",
        "LIECHTENSTEIN",
        "LITHUANIA",
        "LUXEMBOURG",
        "MACEDONIA",
        "MACAU",
        "MADAGASCAR",
        "MALAWI",
        "MALAYSIA",
        "MALDIVES",
        "MALI",
        "MALTA",
        "MAURITANIA",
        "MAURITIUS",
        "MEXICO",
        "MOLDOVA",
        "MONACO",
        "MONGOLIA",
        "MOROCCO",
        "MOZAMBIQUE",
        "NAMIBIA",
        "NAURU",
        "NEPAL",
        "NETHERLANDS",
        "NETH_ANTILLES",
        "NEWZEALAND",
        "NICARAGUA",
        "NIGER",
        "NIGERIA",
        "NORTH_KOREA",
        "NORWAY",
        "OMAN",
        "PAKISTAN",
        "PANAMA",
        "PAPUANEWGUINEA",
        "PARAGUAY",
        "PERU",
        "PHILIPPINES",
        "POLAND",
        "PORTUGAL",
        "PUERTORICO",
        "QATAR",
        "RAWANDA",
        "ROMANIA",
        "ROZZ",
        "RUSSIA",
        "STKITTS_NEVIS",
        "STLUCIA",
        "GRENADINES",
        "SAO_TOME",
        "SAUDIARABIA",
        "SENEGAL",
        "SERBIA",
        "SEYCHELLES",
        "SIERRALEONE",
        "SINGAPORE",
        "SLOVAKIA",
        "SLOVENIA",
        "SOLOMON_ISLANDS",
        "SOMALIA",
        "SOUTHAFRICA",
        "SOUTH_KOREA",
        "SPAIN",
        "SRILANKA",
        "SUDAN",
        "SURINAME",
        "SWEDEN",
        "SWITZERLAND",
        "SYRIA",
        "TAIWAN",
        "TAJIKISTAN",
        "TANZANIA",
        "THAILAND",
        "TOGO",
        "TONGA",
        "TRINIDADANDTOBAGO",
        "TUNISIA",
        "TURKEY",
        "TURKMENISTAN",
        "TUVALA",
        "UGANDA",
        "UKRAINE",
        "UAE",
        "USSR",
        "UK",
        "USA",
        "URUGUAY",
        "UZBEKISTAN",
        "VANUATU",
        "VENEZUELA",
        "VIETNAM",
        "WESTERN_SAMOA",
        "YEMEN",
        "YUGOSLAVIA",
        "ZAIRE",
        "ZAMBIA",
        "ZIMBABWE"
    };

    /**
     * Parallel to countries: the flag at index i belongs to the name at index i. mapFlagRes
     * depends on this pairing, so an entry must be added or removed in both arrays at the same
     * position. If countries ever became longer than this array, a match near its end would index
     * past the end here. Index 0 pairs "UNKNOWN" with flag_unknown, the same drawable used as the
     * no-match default.
     */
    private static int[] countryIDs = {
            R.drawable.flag_unknown,
            R.drawable.flag_afghanistan,
            R.drawable.flag_albania,
            R.drawable.flag_algeria,
            R.drawable.flag_andorra,
            R.drawable.flag_angola,
            R.drawable.flag_antiguabarbuda,
            R.drawable.flag_argentina,
            R.drawable.flag_armenia,
            R.drawable.flag_australia,
            R.drawable.flag_austria,
            R.drawable.flag_azerbaijan,
            R.drawable.flag_bahamas,
            R.drawable.flag_bahrain,
            R.drawable.flag_bangladesh,
            R.drawable.flag_barbados,
            R.drawable.flag_belarus,
            R.drawable.flag_belgium,
            R.drawable.flag_belize,
            R.drawable.flag_benin,
            R.drawable.flag_bhutan,
            R.drawable.flag_bolivia,
            R.drawable.flag_bosnia_herzegovina,
            R.drawable.flag_botswana,
            R.drawable.flag_brazil,
            R.drawable.flag_brunei,
            R.drawable.flag_bulgaria,
            R.drawable.flag_burkinafaso,
            R.drawable.flag_burma,
            R.drawable.flag_burundi,
            R.drawable.flag_cambodia,
            R.drawable.flag_cameroon,
            R.drawable.flag_canada,
            R.drawable.flag_centralafricanrep,
            R.drawable.flag_chad,
            R.drawable.flag_chile,
            R.drawable.flag_china,
            R.drawable.flag_colombia,
            R.drawable.flag_comoros,
            R.drawable.flag_congo,
            R.drawable.flag_costarica,
            R.drawable.flag_croatia,
            R.drawable.flag_cuba,
            R.drawable.flag_cyprus,
            R.drawable.flag_czechrepublic,
            R.drawable.flag_demrepcongo,
            R.drawable.flag_denmark,
            R.drawable.flag_djibouti,
            R.drawable.flag_dominica,
            R.drawable.flag_dominicanrep,
            R.drawable.flag_ecuador,
            R.drawable.flag_egypt,
            R.drawable.flag_elsalvador,
            R.drawable.flag_eq_guinea,
            R.drawable.flag_eritrea,
            R.drawable.flag_estonia,
            R.drawable.flag_ethiopia,
            R.drawable.flag_micronesia,
            R.drawable.flag_fiji,
            R.drawable.flag_finland,
            R.drawable.flag_france,
            R.drawable.flag_gabon,
            R.drawable.flag_gambia,
            R.drawable.flag_georgia,
            R.drawable.flag_germany,
            R.drawable.flag_ghana,
            R.drawable.flag_greece,
            R.drawable.flag_grenada,
            R.drawable.flag_guatemala,
            R.drawable.flag_guinea,
            R.drawable.flag_guineabissau,
            R.drawable.flag_guyana,
            R.drawable.flag_haiti,
            R.drawable.flag_honduras,
            R.drawable.flag_hong_kong,
            R.drawable.flag_hungary,
            R.drawable.flag_iceland,
            R.drawable.flag_india,
            R.drawable.flag_indonesia,
            R.drawable.flag_iran,
            R.drawable.flag_iraq,
            R.drawable.flag_ireland,
            R.drawable.flag_israel,
            R.drawable.flag_italy,
            R.drawable.flag_ivorycoast,
            R.drawable.flag_jamaica,
            R.drawable.flag_japan,
            R.drawable.flag_jordan,
            R.drawable.flag_kazakhstan,
            R.drawable.flag_kenya,
            R.drawable.flag_kiribati,
            R.drawable.flag_kuwait,
            R.drawable.flag_kyrgyzstan,
            R.drawable.flag_laos,
            R.drawable.flag_latvia,
            R.drawable.flag_lebanon,
            R.drawable.flag_liberia,
            R.drawable.flag_libya,
            R.drawable.flag_liechtenstein,
            R.drawable.flag_lithuania,
            R.drawable.flag_luxembourg,
            R.drawable.flag_macedonia,
            R.drawable.flag_macau,
            R.drawable.flag_madagascar,
            R.drawable.flag_malawi,
            R.drawable.flag_malaysia,
            R.drawable.flag_maldives,
            R.drawable.flag_mali,
            R.drawable.flag_malta,
            R.drawable.flag_mauritania,
            R.drawable.flag_mauritius,
            R.drawable.flag_mexico,
            R.drawable.flag_moldova,
            R.drawable.flag_monaco,
            R.drawable.flag_mongolia,
            R.drawable.flag_morocco,
            R.drawable.flag_mozambique,
            R.drawable.flag_namibia,
            R.drawable.flag_nauru,
            R.drawable.flag_nepal,
            R.drawable.flag_netherlands,
            R.drawable.flag_neth_antilles,
            R.drawable.flag_newzealand,
            R.drawable.flag_nicaragua,
            R.drawable.flag_niger,
            R.drawable.flag_nigeria,
            R.drawable.flag_north_korea,
            R.drawable.flag_norway,
            R.drawable.flag_oman,
            R.drawable.flag_pakistan,
            R.drawable.flag_panama,
            R.drawable.flag_papuanewguinea,
            R.drawable.flag_paraguay,
            R.drawable.flag_peru,
            R.drawable.flag_philippines,
            R.drawable.flag_poland,
            R.drawable.flag_portugal,
            R.drawable.flag_puertorico,
            R.drawable.flag_qatar,
            R.drawable.flag_rawanda,
            R.drawable.flag_romania,
            R.drawable.flag_rozz,
            R.drawable.flag_russia,
            R.drawable.flag_stkitts_nevis,
            R.drawable.flag_stlucia,
            R.drawable.flag_grenadines,
            R.drawable.flag_sao_tome,
            R.drawable.flag_saudiarabia,
            R.drawable.flag_senegal,
            R.drawable.flag_serbia,
            R.drawable.flag_seychelles,
            R.drawable.flag_sierraleone,
            R.drawable.flag_singapore,
            R.drawable.flag_slovakia,
            R.drawable.flag_slovenia,
            R.drawable.flag_solomon_islands,
            R.drawable.flag_somalia,
            R.drawable.flag_southafrica,
            R.drawable.flag_south_korea,
            R.drawable.flag_spain,
            R.drawable.flag_srilanka,
            R.drawable.flag_sudan,
            R.drawable.flag_suriname,
            R.drawable.flag_sweden,
            R.drawable.flag_switzerland,
            R.drawable.flag_syria,
            R.drawable.flag_taiwan,
            R.drawable.flag_tajikistan,
            R.drawable.flag_tanzania,
            R.drawable.flag_thailand,
            R.drawable.flag_togo,
            R.drawable.flag_tonga,
            R.drawable.flag_trinidadandtobago,
            R.drawable.flag_tunisia,
            R.drawable.flag_turkey,
            R.drawable.flag_turkmenistan,
            R.drawable.flag_tuvala,
            R.drawable.flag_uganda,
            R.drawable.flag_ukraine,
            R.drawable.flag_uae,
            R.drawable.flag_ussr,
            R.drawable.flag_uk,
            R.drawable.flag_usa,
            R.drawable.flag_uruguay,
            R.drawable.flag_uzbekistan,
            R.drawable.flag_vanuatu,
            R.drawable.flag_venezuela,
            R.drawable.flag_vietnam,
            R.drawable.flag_western_samoa,
            R.drawable.flag_yemen,
            R.drawable.flag_yugoslavia,
            R.drawable.flag_zaire,
            R.drawable.flag_zambia,
            R.drawable.flag_zimbabwe
    };

    // a buffered pool of images
    private Bitmap[] images = new Bitmap[TOTAL_IMAGES];

    // constructor
    public ImagePool(Context context) {
        // Must be assigned before loadImages runs, because every decode goes through
        // mContext.getResources().
        mContext = context;
        // Eager load: when the constructor returns, every slot from 0 to 58 holds either a decoded
        // Bitmap or null if that resource failed to decode. Nothing is loaded lazily later, so
        // get(int) never triggers I/O.
        loadImages();
    }

    // read in the images
    private void loadImages() {
        // Fills slots in code order, 0 up to TOTAL_IMAGES-1. Each step reads mImageResIds[i], so
        // this loop assumes that array has at least TOTAL_IMAGES entries. A decode failure does
        // not stop the loop; it only leaves a null in that slot.
        for (int i=0; i<TOTAL_IMAGES; i++)
            images[i] = loadImage(i);
    }

    /**
     * Translates a pool code into its drawable ID through mImageResIds and decodes it. For
     * example, code 22 (IMAGE_JET) reads R.drawable.jet. The code is not range-checked here;
     * loadImages only passes 0..58.
     */
    private Bitmap loadImage(int imageID) {
        Bitmap image = loadImageResource(mImageResIds[imageID]);
        return image;
    }

    /**
     * Decodes a fresh Bitmap every time it is called and does not store the result in the pool.
     * Callers that load scene or flag resources found through mapImageRes or mapFlagRes receive a
     * new object per call.
     */
    public Bitmap loadImageResource(int resourceID) {
        Resources res = mContext.getResources();
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded rather
        // than throwing, so the null check below is the only failure signal.
        Bitmap image = BitmapFactory.decodeResource(res, resourceID);
        // On failure the numeric resource ID is logged and null is still returned. Callers, and
        // slots in images filled during construction, must therefore tolerate a null Bitmap.
        if (image == null)
            AndroidUtil.log("ImagePool.loadImageResource", "Could not load image " + resourceID + "!");
        return image;
    }

    /**
     * Matches unit image file names case-insensitively against a fixed list and returns the
     * matching pool code; for example "JET.gif" gives IMAGE_JET, 22. Only unit names are matched,
     * so icons such as crosshair or eye, and any scene name, fall through to IMAGE_NOIMAGE, 28.
     * Comparison is on the whole string, so a name carrying a path prefix such as "img/jet.gif"
     * does not match. A null argument throws NullPointerException at the first equalsIgnoreCase
     * call.
     */
    public static int mapImageID(String image) {
        // Checks run top to bottom and the first equal name wins, but no name appears twice, so
        // the order does not change the result.
        if      (image.equalsIgnoreCase("ads.gif")) return IMAGE_ADS;
        else if (image.equalsIgnoreCase("aid.gif")) return IMAGE_AID;
        else if (image.equalsIgnoreCase("armor.gif")) return IMAGE_ARMOR;
        else if (image.equalsIgnoreCase("bomber.gif")) return IMAGE_BOMBER;
        else if (image.equalsIgnoreCase("cc.gif")) return IMAGE_CC;
        else if (image.equalsIgnoreCase("corr.gif")) return IMAGE_CORR;
        else if (image.equalsIgnoreCase("gov.gif")) return IMAGE_GOV;
        else if (image.equalsIgnoreCase("hq.gif")) return IMAGE_HQ;
        else if (image.equalsIgnoreCase("ic.gif")) return IMAGE_IC;
        else if (image.equalsIgnoreCase("inf.gif")) return IMAGE_INF;
        else if (image.equalsIgnoreCase("iu.gif")) return IMAGE_IU;
        else if (image.equalsIgnoreCase("jet.gif")) return IMAGE_JET;
        else if (image.equalsIgnoreCase("lrnuke.gif")) return IMAGE_LRNUKE;
        else if (image.equalsIgnoreCase("lrnute.gif")) return IMAGE_LRNUTE;
        else if (image.equalsIgnoreCase("mds.gif")) return IMAGE_MDS;
        else if (image.equalsIgnoreCase("mrnuke.gif")) return IMAGE_MRNUKE;
        else if (image.equalsIgnoreCase("mrnute.gif")) return IMAGE_MRNUTE;
        else if (image.equalsIgnoreCase("patriot.gif")) return IMAGE_PATRIOT;
        else if (image.equalsIgnoreCase("srnuke.gif")) return IMAGE_SRNUKE;
        else if (image.equalsIgnoreCase("srnute.gif")) return IMAGE_SRNUTE;
        else if (image.equalsIgnoreCase("stealth.gif")) return IMAGE_STEALTH;
        else if (image.equalsIgnoreCase("trans.gif")) return IMAGE_TRANS;
        else if (image.equalsIgnoreCase("trap.gif")) return IMAGE_TRAP;
        else if (image.equalsIgnoreCase("boat.gif")) return IMAGE_BOAT;
        else return IMAGE_NOIMAGE;
    }

    /**
     * Like mapImageID, but returns an Android drawable resource ID instead of a pool code, and
     * also knows the scene images, which have no slot in the pool. A result from here is meant for
     * loadImageResource, not for get(int); for example "city.gif" returns R.drawable.scene_city.
     * Unmatched names return R.drawable.noimage, and a null argument throws NullPointerException.
     */
    public static int mapImageRes(String image) {
        // The unit-name branches here mirror those in mapImageID one for one. A name added to one
        // method is not seen by the other unless it is added there too.
        if      (image.equalsIgnoreCase("ads.gif")) return R.drawable.ads;
        else if (image.equalsIgnoreCase("aid.gif")) return R.drawable.aid;
        else if (image.equalsIgnoreCase("armor.gif")) return R.drawable.armor;
        else if (image.equalsIgnoreCase("bomber.gif")) return R.drawable.bomber;
        else if (image.equalsIgnoreCase("cc.gif")) return R.drawable.cc;
        else if (image.equalsIgnoreCase("corr.gif")) return R.drawable.corr;
        else if (image.equalsIgnoreCase("gov.gif")) return R.drawable.gov;
        else if (image.equalsIgnoreCase("hq.gif")) return R.drawable.hq;
        else if (image.equalsIgnoreCase("ic.gif")) return R.drawable.ic;
        else if (image.equalsIgnoreCase("inf.gif")) return R.drawable.inf;
        else if (image.equalsIgnoreCase("iu.gif")) return R.drawable.iu;
        else if (image.equalsIgnoreCase("jet.gif")) return R.drawable.jet;
        else if (image.equalsIgnoreCase("lrnuke.gif")) return R.drawable.lrnuke;
        else if (image.equalsIgnoreCase("lrnute.gif")) return R.drawable.lrnute;
        else if (image.equalsIgnoreCase("mds.gif")) return R.drawable.mds;
        else if (image.equalsIgnoreCase("mrnuke.gif")) return R.drawable.mrnuke;
        else if (image.equalsIgnoreCase("mrnute.gif")) return R.drawable.mrnute;
        else if (image.equalsIgnoreCase("patriot.gif")) return R.drawable.patriot;
        else if (image.equalsIgnoreCase("srnuke.gif")) return R.drawable.srnuke;
        else if (image.equalsIgnoreCase("srnute.gif")) return R.drawable.srnute;
        else if (image.equalsIgnoreCase("stealth.gif")) return R.drawable.stealth;
        else if (image.equalsIgnoreCase("trans.gif")) return R.drawable.trans;
        else if (image.equalsIgnoreCase("trap.gif")) return R.drawable.trap;
        else if (image.equalsIgnoreCase("boat.gif")) return R.drawable.boat;

        // scene images
        else if (image.equalsIgnoreCase("basic2.gif")) return R.drawable.scene_basic2;
        else if (image.equalsIgnoreCase("basic3.gif")) return R.drawable.scene_basic3;
        else if (image.equalsIgnoreCase("basic4.gif")) return R.drawable.scene_basic4;
        else if (image.equalsIgnoreCase("basic5.gif")) return R.drawable.scene_basic5;
        else if (image.equalsIgnoreCase("basic6.gif")) return R.drawable.scene_basic6;
        else if (image.equalsIgnoreCase("big2.gif")) return R.drawable.scene_big2;
        else if (image.equalsIgnoreCase("big3.gif")) return R.drawable.scene_big3;
        else if (image.equalsIgnoreCase("big4.gif")) return R.drawable.scene_big4;
        else if (image.equalsIgnoreCase("city.gif")) return R.drawable.scene_city;
        else if (image.equalsIgnoreCase("default.gif")) return R.drawable.scene_default;
        else if (image.equalsIgnoreCase("koh.gif")) return R.drawable.scene_koh;
        else if (image.equalsIgnoreCase("pockets.gif")) return R.drawable.scene_pockets;
        else if (image.equalsIgnoreCase("solo.gif")) return R.drawable.scene_solo;
        else if (image.equalsIgnoreCase("stealth3.gif")) return R.drawable.scene_stealth3;
        else if (image.equalsIgnoreCase("train.gif")) return R.drawable.scene_train;
        else if (image.equalsIgnoreCase("wide3.gif")) return R.drawable.scene_wide3;
        else if (image.equalsIgnoreCase("mideast3.gif")) return R.drawable.scene_mideast3;
        else if (image.equalsIgnoreCase("mideast12.gif")) return R.drawable.scene_mideast12;
        else if (image.equalsIgnoreCase("world7.gif")) return R.drawable.scene_world7;
        else if (image.equalsIgnoreCase("islands3.gif")) return R.drawable.scene_islands3;
        else if (image.equalsIgnoreCase("chess.gif")) return R.drawable.scene_chess;

        // default to no image
        else return R.drawable.noimage;
    }

    /**
     * Linear, case-insensitive search of countries; on the first equal name it returns the flag at
     * the same index in countryIDs. For example "usa" or "USA" gives R.drawable.flag_usa. Any name
     * not in the list, including an empty string, ends with flag_unknown. A null flag throws
     * NullPointerException on the first comparison.
     */
    public static int mapFlagRes(String flag) {
        // The scan is O(n) over all country names per call. No name in countries is repeated, so
        // stopping at the first match is equivalent to finding the only one.
        for (int i=0; i<countries.length; i++)
            if (flag.equalsIgnoreCase(countries[i]))
                return countryIDs[i];

        // default
        return R.drawable.flag_unknown;
    }

    /**
     * Resolves a .gif file name through mapImageID, so any unrecognised name yields the
     * IMAGE_NOIMAGE slot rather than an error. The throws Exception clause obliges every caller to
     * catch or declare Exception, even though the body itself only raises NullPointerException for
     * a null name.
     */
    public Bitmap get(String imageLocation) throws Exception {
        return get(mapImageID(imageLocation));
    }
    
    /**
     * Returns the cached bitmap for a pool code; nothing is decoded here. The result can still be
     * null if that slot's resource failed to decode at construction.
     */
    public Bitmap get(int imageID) {
        // Valid codes are 0 through TOTAL_IMAGES-1, that is 0..58. Anything else, such as -1 or
        // 59, is redirected to slot 28 instead of throwing ArrayIndexOutOfBoundsException.
        if ((imageID < 0) || (imageID > TOTAL_IMAGES-1))
            return images[IMAGE_NOIMAGE];
        // The same Bitmap object is returned on every call for a given code, so a caller that
        // recycles or mutates it affects every other user of that code.
        return images[imageID];
    }
}
