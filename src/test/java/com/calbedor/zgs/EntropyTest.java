/*
 * JUnit 4 checks of Entropy.operation: standardisation by per-column direction flag, per-column
 * entropies and weights, row scores, that the caller's array is left unchanged, and a null result
 * for null input.
 */
package com.calbedor.zgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EntropyTest {

    @Test
    public void operationWeighsTheStandardisedColumns() throws Exception {
        double[][] data = {{6, 2, 5}, {2, 6, 5}, {4, 4, 5}};
        EntropyResult r = Entropy.operation(data, new int[] {1, 0, 1});

        // Direction 1 maps {2, 4, 6} to 1, 1.4, 1.8 and direction 0 to 1.8, 1.4, 1.
        double[][] standard = r.getStartardDatas();
        assertArrayEquals(new double[] {1.8, 1.8, 1}, standard[0], 1e-12);
        assertArrayEquals(new double[] {1, 1, 1}, standard[1], 1e-12);
        assertArrayEquals(new double[] {1.4, 1.4, 1}, standard[2], 1e-12);

        // The first two columns carry the same information; the constant one has entropy 1.
        assertEquals(1, r.getEntropyArray()[2], 1e-12);
        assertArrayEquals(new double[] {0.5, 0.5, 0}, r.getRightArray(), 1e-12);
        // Each score is a weighted row sum of the standardised data; for row 0 this is 0.5·1.8 +
        // 0.5·1.8 + 0·1 = 1.8.
        assertArrayEquals(new double[] {1.8, 1, 1.4}, r.getScoreArray(), 1e-12);
        // operation must not write its standardised values back into the caller's array.
        assertArrayEquals(new double[] {6, 2, 5}, data[0], 0);
    }

    @Test
    public void operationReturnsNullForNullData() throws Exception {
        assertNull(Entropy.operation(null, new int[] {1}));
    }
}
