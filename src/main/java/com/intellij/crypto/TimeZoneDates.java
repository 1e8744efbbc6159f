/*
 * Builds Date values for calendar days in one fixed time zone. The static block decrypts a single
 * DES-encrypted string into timeZoneId. The long-keyed createDate builds a Calendar in that zone
 * with Locale.US and hands it to the Calendar overload, which sets the day and returns it.
 */
package com.intellij.crypto;

import com.intellij.ide.Y.g.gb;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TimeZoneDates {

  private static final long seed;
  /**
   * Decrypted once at class load; TimeZone.getTimeZone falls back to GMT if the ID is unknown.
   */
  private static final String timeZoneId;

  static {
    seed = gb.a(-228252466463031654L, -494815480978731493L, null).a(174444678379596L);

    try {
      long key = seed ^ 0x722cccdf2b4dL;
      Cipher desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(key >>> 56);
      for (int i = 1; i < 8; i++) {
        keyBytes[i] = (byte)((key << (i * 8)) >>> 56);
      }
      desCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));

      String data = "";

      timeZoneId = decodeUtf8(desCipher.doFinal(data.getBytes("ISO-8859-1"))).intern();
    }
    catch(Throwable t){
      throw(rethrow(t));
    }
  }

  public static Date createDate(int year, int month, int date, long schemeKey){
    long hash = seed ^ schemeKey;
    return createDate(year, month, date, Calendar.getInstance(TimeZone.getTimeZone(TimeZoneDates.timeZoneId), Locale.US));
  }

  public static Date createDate(int year, int month, int date, Calendar calendar){
    // clear() wipes every field, so hour, minute, second and millisecond come out zero and the
    // Date is midnight of that day in the calendar's zone; month is zero-based, so 0 means
    // January.
    calendar.clear();
    calendar.set(year, month, date);
    return calendar.getTime();
  }
  /**
   * Turns decrypted bytes into chars by reading bytes under 192 as single chars and joining higher
   * lead bytes with one or two following bytes.
   */
  private static String decodeUtf8(byte[] s) {
    int s2 = 0;
    char[] res = new char[s.length];
    int end = s.length;
    for(int i=0; i<end; i++){
      int c;
      if((c = 0xff & s[i])<192) res[s2++] = (char) c;
      else if(c<224) res[s2++] = (char)(((char) (c&31))<<6 | ((char) (s[++i]&63)));
      else if(i<end-2) res[s2++] = (char)(((char) (c&15))<<12 | ((char) ((s[++i]&63))<<6) | ((char) (s[++i]&63)));
    }
    return new String(res, 0, s2);
  }
/**
 * The unchecked cast to T lets the static initializer pass on checked failures without declaring
 * them.
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable t1) throws T{
  throw (T)(t1);
}

}
