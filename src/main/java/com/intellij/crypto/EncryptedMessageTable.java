/*
 * Holds a table of DES-encrypted strings and hands them out by a numeric kind. The static
 * initializer decrypts length-prefixed blocks into strings with a key mixed from seed, and sizes
 * the empty cache to match. getMessage XORs seed with the caller's number, then picks a table
 * position and a second key for each kind. decrypt runs DES a second time on the chosen entry and
 * keeps the plain text in cache for later calls. decodeUtf8 turns decrypted bytes into text, and
 * rethrow lets checked failures escape without a throws clause.
 */
package com.intellij.crypto;

import com.intellij.ide.Y.g.gb;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncryptedMessageTable {
  private static final long seed;
  /**
   * Second-layer ciphertext, one entry per slot, later turned back into bytes through ISO-8859-1,
   * which maps each char from 0 to 255 to exactly one byte.
   */
  private static final String[] strings = new String[9];

  // Per-thread cipher, key factory and IV, keyed by thread id
  private static final Map threadCiphers;
  /**
   * Plain text per slot, filled lazily by decrypt; a slot is decrypted only on first use, so the
   * first key that reaches it fixes the cached text.
   */
  private static final String[] cache;

  static{
    seed = gb.a(6471830144518610304L, -4000428452960822279L, null).a(76206766135072L);

    threadCiphers = new HashMap(13);

    try {
      long key = seed ^ 0x513c15040aa4L;
      Cipher desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      // The long is split big-endian into the eight DES key bytes: shifting left by i*8 and then
      // unsigned right by 56 leaves byte i alone, so i = 1 yields bits 55 to 48.
      keyBytes[0] = (byte)(key >>> 56);
      for (int i = 1; i < 8; i++) {
        keyBytes[i] = (byte)((key << (i * 8)) >>> 56);
      }
      desCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));

      // Each block is preceded by its length; the first block is 32 chars long
      int index = 0;
      String data = "";

      int l = data.length();
      char blockSize = 32;
      // Starting at -1 lets the pos++ at the top of every pass step over a length char, while the
      // first pass lands on 0 because the first block has no length char before it.
      int pos = -1;
      while(true) {
        pos++;
        String str = decodeUtf8(desCipher.doFinal(data.substring(pos, pos+blockSize).getBytes("ISO-8859-1"))).intern();
        EncryptedMessageTable.strings[index++] = str;

        pos+=blockSize;

        if(pos>=l) break;

        // A length value of 8 read at position 32 makes the next pass read chars 33 to 40 and then
        // look for a length at 41.
        blockSize = data.charAt(pos);
      }

      data = "";

      l = data.length();
      blockSize = 32;
      pos = -1;
      while(true){
        pos++;
        String str = decodeUtf8(desCipher.doFinal(data.substring(pos, pos+blockSize).getBytes("ISO-8859-1"))).intern();
        EncryptedMessageTable.strings[index++] = str;

        pos+=blockSize;

        if(pos>=l) break;

        blockSize = data.charAt(pos);
      }

      cache = new String[EncryptedMessageTable.strings.length];
    }
    catch(Throwable t){
      throw(rethrow(t));
    }
  }

  public static String getMessage(long nr, int kind){
    // Each case XORs its own constant into this hash, so the key passed to decrypt depends on
    // seed, nr and kind together.
    long hash = seed ^ nr;

    try {
      switch (kind) {
        case 0:
          return decrypt(11017,0x54ec9e7a99c1f629L ^ hash);
        case 1:
          return decrypt(2618,0x3178a9b681275719L ^ hash);
        case 2:
          return decrypt(7155,0x15877d6ab17bc6d7L ^ hash);
        case 3:
          return decrypt(27059,0x61433352afccb492L ^ hash);
        case 4:
          return decrypt(13597,0x76e22297b00a6838L ^ hash);
        case 5:
          return decrypt(32502,0x50ed27c49b3b23d4L ^ hash);
        case 6:
          return decrypt(763,0x50aece8de740dfddL ^ hash);
        case 7:
          return decrypt(23960,0x5e894a95e4600bfL ^ hash);
        default:
          // An unknown kind still decrypts a table entry, which becomes the message text in front
          // of the kind number.
          throw (new IllegalArgumentException(decrypt(872,0x235b28328dc95e40L ^ hash)+kind));
      }
    }
    catch(IllegalArgumentException t){
      throw(unwrap(t));
    }
  }
  private static IllegalArgumentException unwrap(IllegalArgumentException t) {
    return t;
  }
  /**
   * Bytes below 192 become chars unchanged, and a lead byte below 224 joins one following byte. A
   * higher lead byte joins two following bytes only when two remain, and is dropped otherwise. For
   * example, 0xC3 0xA9 gives (3 << 6) | 41 = 233.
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
  // Decrypts the table entry selected by nr and key, caching the result
  private static String decrypt(int nr, long key) {
    try{
      // The low 15 bits of key and a fixed constant are XORed into nr, and the result must fall
      // inside the table. With zero low bits the result would be 11017 ^ 20822 = 31327, so only
      // keys whose low bits bring it down to 0 to 8 succeed.
      nr = (nr ^ ((int) (key & 32767)))^20822;
      if(EncryptedMessageTable.cache[nr]==null){
        Object[] cipherElements;

        try {
          // A Cipher keeps state between init and doFinal, so each thread gets its own Cipher,
          // factory and IV instead of sharing one.
          Long thread = Long.valueOf(Thread.currentThread().getId());
          cipherElements = (Object[]) EncryptedMessageTable.threadCiphers.get(thread);
          if (cipherElements == null){
            cipherElements = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                          SecretKeyFactory.getInstance("DES"),
                                          new IvParameterSpec(new byte[8])};
            EncryptedMessageTable.threadCiphers.put(thread, cipherElements);
          }
        } catch(Exception e){
          throw(new RuntimeException("com/intellij/h/Y/h", e));
        }
        byte[] keyBytes = new byte[8];
        keyBytes[0] = (byte) (key >>> 56);
        for(int i=1; i<8; i++) keyBytes[i] = (byte) (((key << (i * 8)) >>> 56));
        DESKeySpec spec = new DESKeySpec(keyBytes);
        SecretKey secretKey = ((SecretKeyFactory) cipherElements[1]).generateSecret(spec);
        ((Cipher) cipherElements[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec) cipherElements[2]);
        byte[] inputBytes = EncryptedMessageTable.strings[nr].getBytes("ISO-8859-1");
        byte[] resultBytes = ((Cipher) cipherElements[0]).doFinal(inputBytes);
        EncryptedMessageTable.cache[nr] = decodeUtf8(resultBytes);
      }

      return EncryptedMessageTable.cache[nr];
    }
    catch(Throwable t){
      throw(rethrow(t));
    }
  }

/**
 * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The method
 * never returns; its RuntimeException return type only lets callers write throw rethrow(t).
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable t1) throws T{
  throw (T)(t1);
}

}
