/*
 * Builds exponent and logarithm tables for a binary finite field from its size and reducing
 * polynomial. Multiplication and inversion are then done by table lookup. The zero and one
 * ActionMenuBuilder objects are created from this field after its tables are filled.
 */
package galois;

import menu.ActionMenuBuilder;

public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final ActionMenuBuilder onePolynomial;
    public final int primitive;
    public final int size;
    public final ActionMenuBuilder zeroPolynomial;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fill the exponent table, reducing by the primitive polynomial on overflow
        int x = 1;
        // Each step doubles x, and once x reaches size it is XORed with primitive and masked to
        // size - 1. For example, with size 16 and primitive 19 the values run 1, 2, 4, 8, and then
        // 16 becomes (16 ^ 19) & 15 = 3.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only size - 1 entries are written because the exponent sequence repeats after that.
        // logTable[0] keeps its default of 0, which is why multiply and inverse handle zero
        // separately.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPolynomial = new ActionMenuBuilder(this, new int[]{0});
        this.onePolynomial = new ActionMenuBuilder(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse of a is exp[(size - 1) - log a], because exponents wrap modulo size - 1.
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the two logarithms modulo size - 1, the length of the exponent cycle.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
