/*
 * Keeps ten DES-encrypted strings that are decrypted twice before use. The static block reads
 * 16-char-first, length-prefixed blocks and decrypts them into strings under a seed-derived key.
 * getMessage combines seed, the caller's number and a per-kind constant into a key and a slot, and
 * decrypt decrypts that slot again. The text is cached so the same slot is never decrypted twice.
 * Kinds 1 and 4 to 11 are accepted, and anything else ends in an IllegalArgumentException.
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

public class EncryptedStringTable {
  private static final long seed;
  /**
   * Each element is ciphertext held as chars, converted back to bytes one for one with ISO-8859-1
   * when decrypt needs it.
   */
  private static final String[] strings = new String[10];

  // Per-thread cipher, key factory and IV, keyed by thread id
  private static final Map threadCiphers;
  /**
   * Lazily filled plain text indexed like strings; a null entry means the slot has not been
   * decrypted yet.
   */
  private static final String[] cache;

  static{
    seed = gb.a(4584790290637377642L, 7993963481854794723L, null).a(252690332738598L);

    threadCiphers = new HashMap(13);

    try {
      long key = seed ^ 0x283aedc5ea51L;
      Cipher desCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      // Byte 0 comes from the top eight bits of key, and each later byte comes from the next eight
      // bits down, giving a big-endian 8-byte DES key.
      keyBytes[0] = (byte)(key >>> 56);
      for (int i = 1; i < 8; i++) {
        keyBytes[i] = (byte)((key << (i * 8)) >>> 56);
      }
      desCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));

      // Each block is preceded by its length; the first block is 16 chars long
      int index = 0;
      String data = "";

      int l = data.length();
      char blockSize = 16;
      // The pos++ at the top of each pass skips a length char, and starting at -1 makes the first
      // pass begin at 0, where no length char precedes the first block.
      int pos = -1;
      while(true) {
        pos++;
        String str = decodeUtf8(desCipher.doFinal(data.substring(pos, pos+blockSize).getBytes("ISO-8859-1"))).intern();
        EncryptedStringTable.strings[index++] = str;

        pos+=blockSize;

        if(pos>=l) break;

        // The char right after a block is read as a number, so a value of 24 means the next block
        // is the following 24 chars.
        blockSize = data.charAt(pos);
      }

      data = "";

      l = data.length();
      blockSize = 16;
      pos = -1;
      while(true){
        pos++;
        String str = decodeUtf8(desCipher.doFinal(data.substring(pos, pos+blockSize).getBytes("ISO-8859-1"))).intern();
        EncryptedStringTable.strings[index++] = str;

        pos+=blockSize;

        if(pos>=l) break;

        blockSize = data.charAt(pos);
      }

      // Sized like strings so that every slot index decrypt accepts also exists in cache.
      cache = new String[EncryptedStringTable.strings.length];
    }
    catch(Throwable t){
      throw(rethrow(t));
    }
  }

  public static String getMessage(long nr, int kind){
    // seed is mixed into every key, so the same nr and kind always lead to the same slot within
    // one run.
    long hash = seed ^ nr;

    try {
      switch (kind) {
        case 1:
          return decrypt(7817,0x4cecc35ffbbaa77aL ^ hash);
        case 4:
          return decrypt(28694,0x1e87b4745dbdc9e4L ^ hash);
        case 5:
          return decrypt(17521,0x767eaa34cb2c7d80L ^ hash);
        case 6:
          return decrypt(11172,0x31d27b35d3a09254L ^ hash);
        case 7:
          return decrypt(11219,0x6b1a62ebd0831224L ^ hash);
        case 8:
          return decrypt(14222,0x29f466a617538e78L ^ hash);
        case 9:
          return decrypt(28882,0x5685ea277fa3c927L ^ hash);
        case 10:
          return decrypt(16303,0x7f663d05ea0d065bL ^ hash);
        case 11:
          return decrypt(23115,0x1f0ca16cf08ae3b0L ^ hash);
        default:
          // The message prefix for an unsupported kind is itself a decrypted entry, and kind is
          // appended as a number.
          throw (new IllegalArgumentException(decrypt(29399,0x4be3bc6c0377cb2dL ^ hash)+kind));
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
   * Decodes one-, two- and three-byte UTF-8 sequences into chars; a three-byte lead too close to
   * the end is skipped and produces no char.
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
      // The slot comes from nr XORed with key's low 15 bits and 31116. When those bits are zero
      // and nr is 7817, the result is 26373, outside the ten slots, so a caller's key must cancel
      // this down to 0 to 9.
      nr = (nr ^ ((int) (key & 32767)))^31116;
      if(EncryptedStringTable.cache[nr]==null){
        Object[] cipherElements;

        try {
          // The thread id picks this thread's own Cipher set, so one thread's init cannot change
          // another's Cipher state between init and doFinal.
          Long thread = Long.valueOf(Thread.currentThread().getId());
          cipherElements = (Object[]) EncryptedStringTable.threadCiphers.get(thread);
          if (cipherElements == null){
            cipherElements = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                          SecretKeyFactory.getInstance("DES"),
                                          new IvParameterSpec(new byte[8])};
            EncryptedStringTable.threadCiphers.put(thread, cipherElements);
          }
        } catch(Exception e){
          throw(new RuntimeException("com/intellij/h/Y/d", e));
        }
        byte[] keyBytes = new byte[8];
        keyBytes[0] = (byte) (key >>> 56);
        for(int i=1; i<8; i++) keyBytes[i] = (byte) (((key << (i * 8)) >>> 56));
        DESKeySpec spec = new DESKeySpec(keyBytes);
        SecretKey secretKey = ((SecretKeyFactory) cipherElements[1]).generateSecret(spec);
        ((Cipher) cipherElements[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec) cipherElements[2]);
        byte[] inputBytes = EncryptedStringTable.strings[nr].getBytes("ISO-8859-1");
        byte[] resultBytes = ((Cipher) cipherElements[0]).doFinal(inputBytes);
        // Only a successful doFinal fills the slot; an exception leaves it null, and the next call
        // retries.
        EncryptedStringTable.cache[nr] = decodeUtf8(resultBytes);
      }

      return EncryptedStringTable.cache[nr];
    }
    catch(Throwable t){
      throw(rethrow(t));
    }
  }

/**
 * The cast to T is unchecked, so any Throwable, checked or not, leaves through callers that
 * declare nothing.
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable t1) throws T{
  throw (T)(t1);
}

}
