/*
 * Discards every byte written. The array overloads still reject a null array and an out-of-range
 * slice.
 */
package app.io;

import d0.CoroutineAdapter;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  @Override
  public final void write(byte[] paramArrayOfbyte) {
    // getClass() throws NullPointerException on a null array.
    paramArrayOfbyte.getClass();
  }
  
  @Override
  public final void write(byte[] paramArrayOfbyte, int paramInt1, int paramInt2) {
    paramArrayOfbyte.getClass();
    // The slice from paramInt1 to paramInt1+paramInt2 must lie within the array.
    CoroutineAdapter.checkPositionIndexes(paramInt1, paramInt1 + paramInt2, paramArrayOfbyte.length);
  }
  
  @Override
  public final void write(int paramInt) {}
  
  @Override
  public final String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
