/*
 * JUnit 4 checks of AHP's static helpers: the weights and consistency figures sqrtweight returns,
 * the text main prints, and how round handles halves and rejects a negative scale.
 */
package com.calbedor.zgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AHPTest {

    @Test
    public void sqrtweightGivesGeometricMeanWeightsAndConsistency() {
        // Row geometric means: (1/15)^(1/3), 15^(1/3), 1, normalised.
        AHPResult r = AHP.sqrtweight(new double[][] {{1, 0.2, 1. / 3.}, {5, 1, 3}, {3, 1. / 3., 1}});
        assertArrayEquals(new double[] {0.1047, 0.6370, 0.2583}, r.getWeights(), 1e-4);
        // For n = 3 the expected figures are RI 0.52, CI = (lamta − 3) / (3 − 1) and CR = CI / RI.
        assertEquals(0.52, r.getRI(), 0);
        assertEquals((r.getLamta() - 3) / 2, r.getCI(), 1e-12);
        assertEquals(r.getCI() / 0.52, r.getCR(), 1e-12);

        // a[i][j] = w[i]/w[j] with w = 4, 2, 1 is perfectly consistent.
        r = AHP.sqrtweight(new double[][] {{1, 2, 4}, {0.5, 1, 2}, {0.25, 0.5, 1}});
        assertArrayEquals(new double[] {4. / 7, 2. / 7, 1. / 7}, r.getWeights(), 1e-12);
        // For a consistent matrix A·w = n·w, e.g. row 0 gives 4/7 + 2·2/7 + 4·1/7 = 12/7 = 3 ·
        // 4/7, so lamta is exactly 3 and CI is zero.
        assertEquals(3, r.getLamta(), 1e-12);
        assertEquals(0, r.getCI(), 1e-12);
    }

    @Test
    public void sqrtweightLeavesConsistencyAtZeroForTwoRows() {
        // Two rows still get geometric-mean weights, √0.2 : √5 = 1 : 5, i.e. 1/6 and 5/6, but CI,
        // RI and CR must all stay at zero.
        AHPResult r = AHP.sqrtweight(new double[][] {{1, 0.2}, {5, 1}});
        assertArrayEquals(new double[] {1. / 6, 5. / 6}, r.getWeights(), 1e-12);
        assertEquals(0, r.getCI(), 0);
        assertEquals(0, r.getRI(), 0);
        assertEquals(0, r.getCR(), 0);
    }

    @Test
    public void mainPrintsTheResultOfItsMatrix() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Standard output goes to a buffer so the printed text can be inspected; the finally block
        // restores the real stream even if main throws.
        System.setOut(new PrintStream(buffer));
        try {
            AHP.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString();
        // The output must begin with AHPResult's string form, with a first weight starting 0.104
        // and an RI of 0.52.
        assertTrue(printed, printed.startsWith("AHPResult [weights=[0.104"));
        assertTrue(printed, printed.contains("RI=0.52"));
    }

    @Test
    public void roundIsHalfUpOnTheDecimalForm() {
        // Both lie just below the half in binary; 1.005 also tells half-up from half-even.
        assertEquals(2.68, AHP.round(2.675, 2), 0);
        assertEquals(1.01, AHP.round(1.005, 2), 0);
        try {
            // A negative scale must raise IllegalArgumentException; if no exception is thrown, the
            // AssertionError on the next line fails the test.
            AHP.round(1.5, -1);
            throw new AssertionError("a negative scale must throw");
        } catch (IllegalArgumentException expected) {
        }
    }
}
