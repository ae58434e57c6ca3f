/*
 * Reads a whole InputStream into one byte array. Data is filled into a deque of growing buffers,
 * and concatBuffers then joins them into an array of exactly the byte count read. The total is
 * capped just below the largest array size. Loading the class also creates a NullOutputStream.
 */
package app.io;

import d0.CoroutineAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
  static {
    new NullOutputStream();
  }
  
  /**
   * Takes buffers from the head of the deque until paramInt bytes are copied. If the first buffer
   * alone holds exactly paramInt bytes, it is returned without copying. Example: buffers of 128
   * and 512 with a total of 300 copy 128 bytes, then 172 from the second buffer.
   */
  public static byte[] concatBuffers(ArrayDeque<byte[]> paramDeque, int paramInt) {
    if (paramDeque.isEmpty()) return new byte[0]; 
    byte[] arrayOfByte = paramDeque.remove();
    if (arrayOfByte.length == paramInt) return arrayOfByte; 
    int remaining = paramInt - arrayOfByte.length;
    arrayOfByte = Arrays.copyOf(arrayOfByte, paramInt);
    while (remaining > 0) {
      byte[] arrayOfByte1 = paramDeque.remove();
      int i = Math.min(remaining, arrayOfByte1.length);
      System.arraycopy(arrayOfByte1, 0, arrayOfByte, paramInt - remaining, i);
      remaining -= i;
    } 
    return arrayOfByte;
  }
  
  public static byte[] toByteArray(InputStream paramInputStream) throws IOException {
    ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
    // Integer.highestOneBit(0) is 0, so the first buffer always holds 128 bytes.
    int i = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int j = 0;
    while (j < 2147483639) {
      int k = Math.min(i, 2147483639 - j);
      byte[] arrayOfByte = new byte[k];
      arrayDeque.add(arrayOfByte);
      int i1 = 0;
      while (i1 < k) {
        int m = paramInputStream.read(arrayOfByte, i1, k - i1);
        // At end of stream, exactly j bytes have been read, and only those are joined.
        if (m == -1) return concatBuffers(arrayDeque, j); 
        i1 += m;
        j += m;
      } 
      // Buffers grow fourfold while small, then double.
      i = CoroutineAdapter.toIntClamped((long) i * (i < 4096 ? 4 : 2));
    } 
    // The cap was reached. One more read tells a stream that ends exactly there from one that is
    // too large.
    if (paramInputStream.read() == -1) return concatBuffers(arrayDeque, 2147483639); 
    throw new OutOfMemoryError("input is too large to fit in a byte array");
  }
}
